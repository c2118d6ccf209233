/*
 * Maps a survey JSON object onto the domain ISurvey contract through a Moshi-generated adapter,
 * with @Json renaming each snake_case key to its Kotlin property. Dates, counts and flags are
 * non-null, so the payload must carry them. Title, description, companyWide and both current-user
 * answer fields may be absent or null.
 */
package com.ixtadex.mobile.network.model.survey

import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Survey(
    override val id: String,
    @Json(name = "created_at")
    override val createdAt: Date,
    override val active: Boolean,
    override val answered: Boolean,
    @Json(name = "answer_for_current_user")
    override val answerForCurrentUser: Map<String, Any>?,
    @Json(name = "answers_for_current_user")
    override val answersForCurrentUser: List<SurveyQuestionResponse>?,
    @Json(name = "end_date")
    override val endDate: Date,
    @Json(name = "num_possible_responses")
    override val numPossibleResponses: Int,
    @Json(name = "num_responses")
    override val numResponses: Int,
    @Json(name = "num_filtered_responses")
    override val numFilteredResponses: Int,
    @Json(name = "planned_num_days")
    override val plannedNumDays: Int,
    @Json(name = "show_results")
    override val showResults: Boolean,
    override val title: String?,
    @Json(name = "type")
    val typeFromApi: SurveyType,
    @Json(name = "company_wide")
    override val companyWide: Boolean?,
    @Json(name = "permit_comments")
    override val permitComments: Boolean,
    override val questions: List<SurveyQuestion>,
    override val description: String?
) : ISurvey {

    /**
     * The wire value stays in typeFromApi, and each read of type derives the domain value from it
     * through domainType instead of storing a second copy.
     */
    override val type: ISurveyType
        get() = typeFromApi.domainType
}
