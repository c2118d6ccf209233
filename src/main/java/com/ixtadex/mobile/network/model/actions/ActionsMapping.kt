/*
 * Turns the GraphQL action types into IActionItem models. Each mapper picks an ActionType by
 * case-insensitive substring tests on a type string. The newer fragment also builds an
 * ActionBodyText from its keyed variables: it chooses a TextFormType from the body key and
 * collects display names for the placeholders. The legacy mapper keeps its title as-is, under
 * LEGACY_TITLE.
 */
package com.ixtadex.mobile.network.model.actions

import com.ixtadex.mobile.domain.model.actions.ActionBodyText
import com.ixtadex.mobile.domain.model.actions.ActionType
import com.ixtadex.mobile.domain.model.actions.IActionItem
import com.ixtadex.mobile.domain.model.actions.TextFormType
import com.ixtadex.mobile.network.util.toDate
import com.ixtadex.networkapi.GetLegacyActionsQuery
import com.ixtadex.networkapi.fragment.ActionItemFields

fun ActionItemFields.toModel(): IActionItem {
    // The flags are tested in order below. A raw value that matches several, such as one
    // containing both "survey" and "check_in", becomes SURVEY. A raw value that matches none gives
    // a null type.
    val isSurvey = module.rawValue.contains("survey", ignoreCase = true)
    val isCheckIn = module.rawValue.contains("check_in", ignoreCase = true)
    val isFeedback = module.rawValue.contains("feedback", ignoreCase = true)
    val isAwards = module.rawValue.contains("award", ignoreCase = true)

    return ActionItem(
        id = id,
        count = 0,
        type = when {
            isSurvey -> ActionType.SURVEY
            isCheckIn -> ActionType.CHECK_IN
            isFeedback -> ActionType.FEEDBACK
            isAwards -> ActionType.AWARDS
            else -> null
        },
        bodyText = this.bodyText.convertToBodyText(),
        dueDate = expirationDate?.toDate(),
        redirectUrl = actionLinkUrl
    )
}

fun ActionItemFields.BodyText.convertToBodyText(): ActionBodyText {
    // Names from initiator or respondent variables come first, in their original order, followed
    // by one subject name. Example: variables initiatorName=X and subjectPersonName=Y give [X, Y].
    // With no subject variable they give [X, ""], and null variables give [""].
    val placeholders = variables?.filter { it.containsUser }?.map { it.value }?.toMutableList()
        ?: mutableListOf()
    // The subject person always goes last, empty if there is none
    placeholders.add(
        variables?.firstOrNull { it.containsSubjectUser }?.value.orEmpty()
    )
    return ActionBodyText(
        textFormType = when {
            // Branches are tried from top to bottom, and each key can match anywhere, ignoring
            // case. finalizeSelfEval shares COMPLETE_CHECK_IN with checkInCompleteSelf, and
            // unmatched keys fall through to UNDEFINED.
            key.contains("provideFeedbackAboutSelf", ignoreCase = true) -> {
                TextFormType.FEEDBACK_REQUEST_FROM_YOU
            }
            key.contains("provideFeedbackAboutSomeone", ignoreCase = true) -> {
                TextFormType.FEEDBACK_REQUEST_ABOUT_SOMEONE
            }
            key.contains("respondentSentFeedbackAboutSelf", ignoreCase = true) -> {
                TextFormType.ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SELF
            }
            key.contains("respondentSentFeedbackAboutSomeone", ignoreCase = true) -> {
                TextFormType.ONE_RESPONDENT_SENT_FEEDBACK_ABOUT_SOMEONE
            }
            key.contains("respondentsSentFeedbackAboutSelf", ignoreCase = true) -> {
                TextFormType.MANY_RESPONDENTS_SENT_FEEDBACK_ABOUT_SELF
            }
            key.contains("checkInCompleteSelf", ignoreCase = true) -> {
                TextFormType.COMPLETE_CHECK_IN
            }
            key.contains("completeCheckInWithReports", ignoreCase = true) -> {
                TextFormType.COMPLETE_CHECK_IN_WITH_REPORTS
            }
            key.contains("finalizeSelfEval", ignoreCase = true) -> {
                TextFormType.COMPLETE_CHECK_IN
            }
            key.contains("completeENPSSurvey", ignoreCase = true) -> {
                TextFormType.COMPLETE_ENPS_SURVEY
            }
            key.contains("completePulseSurvey", ignoreCase = true) -> {
                TextFormType.COMPLETE_PULSE_SURVEY
            }
            key.contains("nominateSomeone", ignoreCase = true) -> {
                TextFormType.NOMINATE_SOMEONE_AWARD
            }
            else -> TextFormType.UNDEFINED
        },
        text = variables?.firstOrNull { it.containsTitle }?.value,
        usersList = placeholders
    )
}

/**
 * Unlike the body-key tests, these key checks are case-sensitive. The first variable that passes
 * this test supplies the title text, or the title is null if none does.
 */
val ActionItemFields.Variable1.containsTitle: Boolean
    get() = key.contains(other = "checkInTitle") ||
            key.contains(other = "feedbackFormName") ||
            key.contains(other = "surveyTitle") ||
            key.contains(other = "nominationFormName") ||
            key.contains(other = "checkInName")

val ActionItemFields.Variable1.containsUser: Boolean
    get() = key.contains(other = "initiatorName") ||
            key.contains(other = "respondentName")

val ActionItemFields.Variable1.containsSubjectUser: Boolean
    get() = key.contains(other = "subjectPersonName")

fun GetLegacyActionsQuery.LegacyYeiAction.toModel(): IActionItem {
    val isSurvey = type.name.contains("survey", ignoreCase = true)
    // The legacy name is matched against "checkin" without an underscore, and there is no awards
    // case here.
    val isCheckIn = type.name.contains("checkin", ignoreCase = true)
    val isFeedback = type.name.contains("feedback", ignoreCase = true)

    return ActionItem(
        id = hashCode().toString(),
        type = when {
            isSurvey -> ActionType.SURVEY
            isCheckIn -> ActionType.CHECK_IN
            isFeedback -> ActionType.FEEDBACK
            else -> null
        },
        count = count ?: 0,
        bodyText = ActionBodyText(
            textFormType = TextFormType.LEGACY_TITLE,
            text = title,
            usersList = emptyList()
        ),
        dueDate = dueDate?.toDate(),
        redirectUrl = buttonUrl
    )
}
