/*
 * Builds a RespondersData row from a participant by looking up the user and deriving status text,
 * icon and color.
 */
package com.ixtadex.feedback.view

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.feedback.ParticipantData
import com.ixtadex.mobile.domain.model.feedback.hasDeclined
import com.ixtadex.mobile.domain.model.feedback.hasResponded
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.ui_feedback.R

fun ParticipantData.toResponderData(userManager: IUserManager): RespondersData {
    // A null memberId is looked up as an empty string. If no user is found, the row falls back to
    // IUser.ANONYMOUS_USER, and respondentId becomes that user's id.
    val user = userManager.getUserById(memberId.orEmpty()) ?: IUser.ANONYMOUS_USER
    return RespondersData(
        data = this,
        respondentId = user.id,
        respondentName = UiString.DynamicString(user.name),
        underneathTag = null,
        statusText = statusText(),
        statusIcon = statusIcon(),
        statusColor = statusColor(),
    )
}

/**
 * All three status functions check responded before declined, so a participant flagged as both
 * shows as responded. A participant with neither flag gets no_response, no icon and the Night
 * color.
 */
fun ParticipantData.statusText(): UiString = when {
    hasResponded -> R.string.responded
    hasDeclined -> R.string.declined
    else -> R.string.no_response
}.let { UiString.StringResource(it) }

fun ParticipantData.statusIcon(): Int? = when {
    hasResponded -> R.drawable.icn_check
    hasDeclined -> R.drawable.icn_clear
    else -> null
}

fun ParticipantData.statusColor(): Int = when {
    hasResponded -> R.color.system_blue
    hasDeclined -> R.color.status_red
    else -> R.color.Night
}
