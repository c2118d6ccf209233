/*
 * Describes one action row: icon and tint resources, a title, an optional tag beneath it, and
 * optional row, primary and secondary handlers with texts.
 */
package com.ixtadex.actions.models

import com.ixtadex.common_ui.util.UiString

data class ActionItemData(
    val icon: Int,
    val iconTint: Int,
    val title: UiString,
    val underneathTag: UiString? = null,
    val itemClickAction: (() -> Unit)? = null,
    val primaryActionText: UiString? = null,
    val primaryClickAction: (() -> Unit)? = null,
    val secondaryActionText: UiString? = null,
    val secondaryClickAction: (() -> Unit)? = null
)
