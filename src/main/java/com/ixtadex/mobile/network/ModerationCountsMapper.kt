/*
 * Wraps the mapped moderation counts in a MaybeSource, so that an RxJava flat-map step can end
 * without a value when the counts are missing.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.ModerationCountsQuery
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

internal object ModerationCountsMapper :
    Function<ModerationCountsQuery.Data, MaybeSource<AdminModerationCounts>> {
    override fun apply(it: ModerationCountsQuery.Data): MaybeSource<AdminModerationCounts> {
        // A null counts block gives Maybe.empty, which completes without a value instead of
        // failing; otherwise fromCallable emits the value that was already mapped.
        return it.yeiApi_moderationCounts?.toModel()?.let { Maybe.fromCallable { it } } ?: Maybe.empty()
    }
}
