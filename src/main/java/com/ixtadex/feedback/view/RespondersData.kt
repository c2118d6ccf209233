/*
 * Holds one responder row for display: resolved name, status text, icon and color, plus the source
 * ParticipantData, kept private.
 */
package com.ixtadex.feedback.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.model.feedback.ParticipantData

data class RespondersData(
    private val data: ParticipantData,
    val respondentId: String,
    val respondentName: UiString,
    val underneathTag: UiString? = null,
    val statusText: UiString,
    @DrawableRes val statusIcon: Int?,
    @ColorRes val statusColor: Int,
)
