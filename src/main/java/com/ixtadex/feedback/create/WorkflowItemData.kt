/*
 * Describes one workflow choice row in which only id is required; a tap runs primaryClickAction
 * when one is set, and the fragment gates the icon, title and description on whether each is
 * present.
 */
package com.ixtadex.feedback.create

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable

data class WorkflowItemData(
    override val id: String,
    val title: UiString? = null,
    val icon: Int? = null,
    val iconColor: Int? = null,
    val description: UiString? = null,
    val primaryClickAction: (() -> Unit)? = null,
) : Identifiable
