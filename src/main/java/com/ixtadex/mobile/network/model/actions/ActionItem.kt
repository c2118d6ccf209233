/*
 * Value holder implementing IActionItem, filled by the ActionsMapping mappers. dueDate defaults to
 * null, while type and redirectUrl must be passed even when they are null.
 */
package com.ixtadex.mobile.network.model.actions

import com.ixtadex.mobile.domain.model.actions.ActionBodyText
import com.ixtadex.mobile.domain.model.actions.ActionType
import com.ixtadex.mobile.domain.model.actions.IActionItem
import java.util.Date

data class ActionItem (
    override val id: String,
    override val count: Int,
    override val bodyText: ActionBodyText,
    override val dueDate: Date? = null,
    override val type: ActionType?,
    override val redirectUrl: String?
): IActionItem
