package com.ixtadex.menu.push

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable

/**
 * The content plus the types of actions that will have to be done.
 */
data class PushOptionState(
    override val id: String,
    val itemText: UiString? = null,
    val showAsHeader: Boolean = false, // Otherwise shown with a switch
    val isSwitchChecked: Boolean = false, // When showAsHeader is false
    val onSwitchCheckAction: ((Boolean) -> Unit)? = null
) : Identifiable
