/*
 * Contract for one survey question: its text, whether it is required, optional choice values, an
 * optional other option and any per-answer results.
 */
package com.ixtadex.mobile.domain.model.survey

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface ISurveyQuestion : Identifiable {
    override val id: String
    val createdAt: Date
    val hasLongAnswer: Boolean?
    val possibleValues: List<String>?
    val required: Boolean
    val text: String
    val other: Boolean?
    val type: String?
    val answers: List<ISurveyQuestionResponse>?

    companion object {
        const val QUESTION_TYPE_MULTI_ANSWER = "radio"
        const val QUESTION_TYPE_TEXT = "text"
    }
}
