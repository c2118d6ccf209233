/*
 * One stored answer: its text, with optional question id and creation time.
 */
package com.ixtadex.mobile.domain.model.survey

import java.util.Date

interface ISurveyAnswerForCurrentUser {    val createdAt: Date?
    val questionId: String?
    val text: String
}
