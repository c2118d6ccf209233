/*
 * Holds what the feedback view shows: optional texts, responder rows and an optional primary click
 * action, plus extension checks for whether responders or a responder's status icon are present.
 */
package com.ixtadex.feedback.view

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail

data class ViewFeedbackData(
    override val id: String,
    private val data: IFeedbackDetail,

    val title: UiString? = null,
    val description: UiString? = null,
    val cardTitle: UiString? = null,
    val respondersData: List<RespondersData>,
    val privacyTag: UiString? = null,
    val primaryActionText: UiString? = null,
    val primaryClickAction: (() -> Unit)? = null

    ) : Identifiable

/**
 * The list has no default and cannot be null, so this is false only for an empty list.
 */
val ViewFeedbackData.hasRespondersData:Boolean get() = respondersData.isNotEmpty()

val RespondersData.hasStatusIcon:Boolean get() = statusIcon != null
