/*
 * An optional icon and title for a pill, and either may be absent.
 */
package com.ixtadex.feed.models

import com.ixtadex.common_ui.util.UiString

data class PillItem(
    val icon: Int? = null,
    val title: UiString? = null
)
