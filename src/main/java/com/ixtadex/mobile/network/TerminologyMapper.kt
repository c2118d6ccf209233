package com.ixtadex.mobile.network

import com.ixtadex.networkapi.GetCustomTermsQuery
import io.reactivex.rxjava3.functions.Function

/**
 * Maps results from a Custom Terms query to a map
 */
internal object TerminologyMapper : Function<GetCustomTermsQuery.Data, Map<String, String?>> {

    /**
     * Values may be null. If a key repeats, toMap keeps the last value seen for it.
     */
    override fun apply(data: GetCustomTermsQuery.Data): Map<String, String?> {
        return data.customTerms.map {
            it.customTermsFragment.key to it.customTermsFragment.value
        }.toMap()
    }
}
