package com.ixtadex.survey

import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyType.*
import com.ixtadex.survey.SurveyState.*

internal fun ISurvey.getState(): SurveyState = when {
    // Branches are checked in order and the first match wins. An active, unanswered survey is
    // always answerable, and results take precedence over waiting once the viewing requirements
    // are met.
    active && !answered -> CAN_ANSWER
    showResults && areResultViewingRequirementsAchieved() -> VIEW_RESULTS
    active && answered -> WAITING_FOR_MORE_RESULTS
    !showResults && answered -> SUBMITTED_BUT_SHOULD_NOT_SHOW_RESULTS
    else -> ENDED_NOT_ENOUGH_RESULTS
}

/**
 * Results need at least five responses and the user's own answer. Text surveys never qualify.
 */
internal fun ISurvey.areResultViewingRequirementsAchieved(): Boolean =
    when (type) {
        TERNARY, PULSE -> {
            answered && numResponses >= 5
        }
        ENPS -> {
            // ENPS results also wait until the survey is no longer active.
            !active && answered && numResponses >= 5
        }
        TEXT -> false
        MULTIPLE_CHOICE -> answered && numResponses >= 5
        CUSTOM -> answered && numResponses >= 5
    }

internal fun ISurvey.getHelperTextForState(state: SurveyState): Int? = when {
    type == TEXT -> null // no helper text for text surveys
    state == WAITING_FOR_MORE_RESULTS -> {
        if (type == ENPS) R.string.survey_helper_message_waiting_for_responses_and_complete
        else R.string.survey_helper_message_waiting_for_responses
    }
    state == ENDED_NOT_ENOUGH_RESULTS -> R.string.survey_helper_message_ended_and_not_enough_responses
    else -> null
}
