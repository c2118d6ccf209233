/*
 * Read-only contract for a survey: its title and settings, response counts, planned length and end
 * date, and its questions. It exposes the current user's answers in two forms, a loosely typed map
 * and a list of typed responses, and either may be null.
 */
package com.ixtadex.mobile.domain.model.survey

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface ISurvey : Identifiable {
    override val id: String
    val title: String?
    val description: String?
    val active: Boolean
    val companyWide: Boolean?
    val answered: Boolean
    val showResults: Boolean
    val permitComments: Boolean
    val type: ISurveyType
    val plannedNumDays: Int
    val numResponses: Int
    val numPossibleResponses: Int
    val numFilteredResponses: Int
    val answerForCurrentUser: Map<String, Any?>?
    val answersForCurrentUser: List<ISurveyQuestionResponse>?
    val createdAt: Date
    val endDate: Date
    val questions: List<ISurveyQuestion>
}
