/*
 * Maps the admin note from a create-redemption-note mutation into a domain note, wrapped as a
 * MaybeSource for an RxJava flat-map step.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.CreateRedemptionNoteMutation
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

internal object RedemptionNoteMapper :
    Function<CreateRedemptionNoteMutation.Data, MaybeSource<IAdminNote>> {
    override fun apply(it: CreateRedemptionNoteMutation.Data): MaybeSource<IAdminNote> {
        // A null anywhere along the createAdminNote, adminNote, adminNoteFragment chain gives
        // Maybe.empty, so the stream completes with no note rather than failing.
        return it.yeiApi_createAdminNote?.adminNote?.adminNoteFragment?.toModel()?.let {
            Maybe.fromCallable { it }
        } ?: Maybe.empty()
    }
}
