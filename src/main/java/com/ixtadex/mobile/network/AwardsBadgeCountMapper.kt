/*
 * Extracts the total award count; a null awards block throws NullPointerException through !!,
 * which an RxJava map reports as an error.
 */
package com.ixtadex.mobile.network

import com.ixtadex.network.AwardsBadgeCountQuery
import io.reactivex.rxjava3.functions.Function

internal object AwardsBadgeCountMapper : Function<AwardsBadgeCountQuery.Data, Int> {
    override fun apply(it: AwardsBadgeCountQuery.Data): Int {
        return it.yeiApi_awards!!.totalCount
    }
}
