/*
 * Holds one action's display title and the callback it runs.
 */
package com.ixtadex.pmhome.model

import com.ixtadex.common_ui.util.UiString

internal data class HomeActionData(
    val title: UiString? = null,
    val onClickAction: (() -> Unit)? = null,
)
