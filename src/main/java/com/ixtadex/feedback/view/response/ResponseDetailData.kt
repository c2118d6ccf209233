/*
 * Holds the state of a response detail screen: headers, question text, the answer rows and the
 * callbacks for primary, back and exit actions.
 */
package com.ixtadex.feedback.view.response

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail

/**
 * As a data class, equals also compares the private IFeedbackDetail and the callback lambdas, the
 * lambdas by reference.
 */
data class ResponseDetailData(
    override val id: String,
    private val data: IFeedbackDetail,
    val exitScreen: Boolean = false,
    val subjectId: String,
    val subjectName: UiString? = null,
    val responseTitle: UiString? = null,
    val question: UiString? = null,
    val typeText: UiString? = null,
    val responses: List<ResponseAnswerData> = listOf(),
    val questionNumberTag: UiString? = null,
    val primaryActionText: UiString? = null,
    val primaryClickAction: (() -> Unit)? = null,
    val backClickAction: (() -> Unit)? = null,
    val exitClickAction: (() -> Unit)? = null
) : Identifiable
