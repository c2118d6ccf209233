/*
 * A set of answers plus an optional comment; either part may be null.
 */
package com.ixtadex.mobile.domain.model.survey

interface ISurveyAnswers {
    val answers: List<ISurveyAnswerResponse>?
    val comment: String?
}
