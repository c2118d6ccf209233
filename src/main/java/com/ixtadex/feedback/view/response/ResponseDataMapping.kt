/*
 * Turns submitted feedback answers into ResponseAnswerData rows for one respondent, formatting
 * each submission date with a caller-supplied pattern through dateToUiString. Each row's id is the
 * hashCode of its answer as a string. The multi-choice and single-choice mappers are called on a
 * question and return null when it is not of the matching subtype. Options are carried as pairs of
 * a selection flag or key with the option title.
 */
@file:JvmName("ResponseDataMappingKt")

package com.ixtadex.feedback.view.response

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.mobile.domain.model.feedback.FeedbackQuestion
import com.ixtadex.mobile.domain.model.feedback.MultiChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.MultiChoiceQuestion
import com.ixtadex.mobile.domain.model.feedback.RatingAnswer
import com.ixtadex.mobile.domain.model.feedback.SingleChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.SingleChoiceQuestion
import com.ixtadex.mobile.domain.model.feedback.StarRatingAnswer
import com.ixtadex.mobile.domain.model.feedback.TextAnswer
import com.ixtadex.mobile.domain.model.user.IUser
import java.util.Date

internal fun TextAnswer.toTextResponseData(
    respondent: IUser,
    datePattern: String
): ResponseAnswerData.TextResponseData {
    return ResponseAnswerData.TextResponseData(
        id = hashCode().toString(),
        respondent = respondent,
        timestamp = dateToUiString(date = submissionDate, pattern = datePattern),
        message = UiString.DynamicString(value)
    )
}

internal fun StarRatingAnswer.toStarResponseData(
    respondent: IUser,
    datePattern: String
): ResponseAnswerData.StarRatingResponseData {
    // A missing selected key becomes 0.0 stars, the star count comes from numberOfAnswerKeys, and
    // a null comment gives no tag.
    return ResponseAnswerData.StarRatingResponseData(
        id = hashCode().toString(),
        respondent = respondent,
        timestamp = dateToUiString(date = submissionDate, pattern = datePattern),
        numberOfStars = numberOfAnswerKeys,
        selectedStars = selectedAnswerKey?.toDouble() ?: 0.0,
        underneathTag = comment?.let { UiString.DynamicString(it) }
    )
}

internal fun FeedbackQuestion.toMultiSelectData(
    respondent: IUser,
    dataPattern: String,
    answer: MultiChoiceAnswer
): ResponseAnswerData.MultiSelectResponseData? =
    (this as? MultiChoiceQuestion)?.let { question ->
        ResponseAnswerData.MultiSelectResponseData(
            id = answer.hashCode().toString(),
            respondent = respondent,
            timestamp = dateToUiString(answer.submissionDate, dataPattern),
            itemData = question.possibleAnswers.map {
                // Each option becomes a pair of whether the answer contains its comparableKey and
                // its title, in the order of possibleAnswers.
                answer.contains(it.comparableKey) to UiString.DynamicString(it.title)
            }
        )
    }

internal fun FeedbackQuestion.toSingleSelectData(
    respondent: IUser,
    dataPattern: String,
    answer: SingleChoiceAnswer
): ResponseAnswerData.SingleSelectResponseData? =
    (this as? SingleChoiceQuestion)?.let { question ->

        var selectedId: String? = null

        // Built first so the selected item id is known before constructing the data
        val answers = question.possibleAnswers.map {
            // This hashCode string is the key that selectedItemId is later matched against, as in
            // isItemSelected.
            val itemKey = it.hashCode().toString()
            if (answer.isKeySelected(it.comparableKey)) {
                // If several options report as selected, the last one in possibleAnswers wins; if
                // none does, selectedId stays null.
                selectedId = itemKey
            }
            itemKey to UiString.DynamicString(it.title)
        }

        ResponseAnswerData.SingleSelectResponseData(
            id = answer.hashCode().toString(),
            respondent = respondent,
            timestamp = dateToUiString(answer.submissionDate, dataPattern),
            selectedItemId = selectedId,
            itemData = answers
        )
    }

internal fun RatingAnswer.toNumericResponseData(
    respondent: IUser, datePattern: String
): ResponseAnswerData.NumericResponseData {

    // The scale is fixed at 1 to 10 whatever the question. For example, a selectedAnswerKey of 7
    // marks only the seventh pair true, and a null key marks none.
    return ResponseAnswerData.NumericResponseData(
        id = hashCode().toString(),
        respondent = respondent,
        timestamp = dateToUiString(submissionDate, datePattern),
        itemData = (1..10).map {
            (selectedAnswerKey == it) to UiString.DynamicString(it.toString())
        },
        underneathTag = comment?.let { UiString.DynamicString(it) }
    )
}

/**
 * A null date yields a null timestamp instead of a string.
 */
internal fun dateToUiString(date: Date?, pattern: String): UiString? = date?.formatted(pattern)
    ?.let { UiString.DynamicString(it) }
