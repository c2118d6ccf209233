/*
 * Result for one answer option: its text, with count and percent only when present.
 */
package com.ixtadex.mobile.domain.model.survey

import java.util.Date

interface ISurveyQuestionResponse {
    val count: Int?
    val createdAt: Date?
    val percent: Int?
    val questionId: String?
    val text: String
}
