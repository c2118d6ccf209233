/*
 * One answer to send: required question id, optional chosen text and optional other text.
 */
package com.ixtadex.mobile.domain.model.survey

interface ISurveyAnswerResponse {    val otherText: String?
    val questionId: String
    val text: String?
}
