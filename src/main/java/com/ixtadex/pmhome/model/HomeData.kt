/*
 * Holds the full home state: announcement text, action entries, and an optional link with its
 * callback.
 */
package com.ixtadex.pmhome.model

import com.ixtadex.common_ui.util.UiString

internal data class HomeData(
    val title: UiString? = null,
    val message: UiString? = null,
    val actionsList: List<HomeActionData> = emptyList(),
    val linkTextTag: UiString? = null,
    val linkTextAction: (() -> Unit)? = null,
)
