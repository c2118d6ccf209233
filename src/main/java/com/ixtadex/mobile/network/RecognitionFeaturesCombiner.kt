/*
 * Combines two query results into RecognitionFeatures for RxJava operators that take a BiFunction:
 * the recognition-features data is converted with toModel and given companyRecognitionInfo from
 * the other result.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.company.RecognitionFeatures
import com.ixtadex.mobile.network.model.company.toModel
import com.ixtadex.network.RecognitionFeaturesQuery
import com.ixtadex.networkapi.GetKwRecognitionInfoQuery
import io.reactivex.rxjava3.functions.BiFunction

object RecognitionFeaturesCombiner : BiFunction<GetKwRecognitionInfoQuery.Data, RecognitionFeaturesQuery.Data, RecognitionFeatures> {
    /**
     * The argument order is fixed, with the recognition-info result first.
     */
    override fun apply(recognitionInfo: GetKwRecognitionInfoQuery.Data, gqlData: RecognitionFeaturesQuery.Data): RecognitionFeatures {
        return gqlData.toModel(recognitionInfo.companyRecognitionInfo)
    }
}
