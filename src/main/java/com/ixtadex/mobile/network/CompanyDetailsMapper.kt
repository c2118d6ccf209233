/*
 * Builds company details by combining a company details query result with branding, as an RxJava
 * function applied to the branding value.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.company.IBranding
import com.ixtadex.mobile.network.model.company.CompanyDetails
import com.ixtadex.mobile.network.model.company.toModel
import com.ixtadex.network.CompanyDetailsQuery

import io.reactivex.rxjava3.functions.Function

class CompanyDetailsMapper(private val data: CompanyDetailsQuery.Data) :
    Function<IBranding, CompanyDetails> {

    /**
     * The query data is fixed at construction, so every branding passed in is combined with that
     * same data.
     */
    override fun apply(branding: IBranding): CompanyDetails {
        return data.toModel(branding)
    }

}
