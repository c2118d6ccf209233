/*
 * Holds the viewer, the claim rows and an optional toolbar action for the claimed-items screen.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.feed.R
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.UUID

data class ClaimedIncentivesState(
        override val id: String = UUID.randomUUID().toString(),
        val viewer: IUser = IUser.ANONYMOUS_USER,
        val claims: List<ContentClaimState> = emptyList(),
        val toolbarAction: (() -> Unit)? = null)
    : Identifiable {

    val titleText = UiString.StringResource(R.string.all_claimed)

    /**
     * With the defaults (anonymous viewer, no claims) this starts true, and it turns false once
     * either field is set.
     */
    val isLoading get() = viewer == IUser.ANONYMOUS_USER && claims.isEmpty()
}
