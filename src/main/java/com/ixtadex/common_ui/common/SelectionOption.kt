package com.ixtadex.common_ui.common

import com.ixtadex.mobile.domain.interfaces.DisplayableTitle

/**
 * Pairs an item with a mutable selection flag, false by default.
 */
data class SelectionOption<T: DisplayableTitle>(
    val item: T,
    var isSelected: Boolean = false
)
