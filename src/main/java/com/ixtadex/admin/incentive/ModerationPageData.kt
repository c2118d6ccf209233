/*
 * Holds the state of the incentive moderation screen: select mode, whether approve and deny
 * actions show, the chosen claims, a dialog loading flag and optional callbacks for the screen to
 * invoke. Getters derive the select button's text and colours from isInSelectMode, so a copy with
 * that flag flipped changes how the button looks.
 */
package com.ixtadex.admin.incentive

import com.ixtadex.admin.R
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim

/**
 * Data class equality also compares the callback lambdas, so two copies made with separately
 * created lambdas are unequal even when every flag matches.
 */
data class ModerationPageData(
    override val id: String,
    val isInSelectMode: Boolean = false,
    val approveActionsShown: Boolean = false,
    val selectedItems: Set<IIncentiveClaim> = emptySet(),
    val showDialogLoading: Boolean = false,
    val onSelectAction: (() -> Unit)? = null,
    val onRefreshAction: (() -> Unit)? = null,
    val onBackPressAction: (() -> Unit)? = null,
    val onApproveAction: (() -> Unit)? = null,
    val onDenyAction: (() -> Unit)? = null
) : Identifiable {
    val pageTitle: UiString = UiString.StringResource(R.string.admin_incentives_toolbar_title)

    /**
     * These getters recompute on each read: in select mode the button reads cancel in blue on
     * white, otherwise select in black on Transparent_Asphalt.
     */
    val selectButtonText: UiString
        get() = UiString.StringResource(if (isInSelectMode) R.string.cancel else R.string.select)

    val selectButtonBackground: Int
        get() = if (isInSelectMode) R.color.white else R.color.Transparent_Asphalt

    val selectButtonTextColor: Int
        get() = if (isInSelectMode) R.color.system_blue else R.color.black

    val emptyStateTitle: UiString = UiString.StringResource(R.string.admin_incentives_empty_state_title)
    val emptyStateSubtitle: UiString = UiString.StringResource(R.string.admin_incentives_empty_state_message)

    /**
     * Deny sits on the left in red and approve on the right in green, the same in every instance.
     */
    val leftActionText: UiString = UiString.StringResource(R.string.deny)
    val leftActionColor: Int = R.color.system_red
    val rightActionText: UiString = UiString.StringResource(R.string.approve)
    val rightActionColor: Int = R.color.system_green
}
