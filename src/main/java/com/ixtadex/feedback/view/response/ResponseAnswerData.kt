/*
 * Holds one respondent's answer as one of five immutable variants, each with the id that
 * Identifiable requires, the respondent, an optional timestamp and its own answer content. The
 * class is sealed, so a when over it can cover every variant without an else branch.
 */
package com.ixtadex.feedback.view.response

import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser

sealed class ResponseAnswerData : Identifiable {
    abstract val respondent: IUser
    /**
     * Every variant defaults this to null, so callers may omit it.
     */
    abstract val timestamp: UiString?

    data class NumericResponseData(
        override val id: String,
        override val respondent: IUser,
        override val timestamp: UiString? = null,
        val itemData: List<Pair<Boolean, UiString>>,
        val underneathTag: UiString? = null
    ) : ResponseAnswerData()

    /**
     * The total is an Int but the selection is a Double, so a value such as 3.5 of 5 can be held.
     */
    data class StarRatingResponseData(
        override val id: String,
        override val respondent: IUser,
        override val timestamp: UiString? = null,
        val numberOfStars: Int,
        val selectedStars: Double,
        val underneathTag: UiString? = null
    ) : ResponseAnswerData()

    data class TextResponseData(
        override val id: String,
        override val respondent: IUser,
        override val timestamp: UiString? = null,
        val message: UiString,
    ) : ResponseAnswerData()

    /**
     * The choice is a separate nullable id next to String-keyed options, and it defaults to null.
     */
    data class SingleSelectResponseData(
        override val id: String,
        override val respondent: IUser,
        override val timestamp: UiString? = null,
        val selectedItemId: String? = null,
        val itemData: List<Pair<String, UiString>>,
    ) : ResponseAnswerData()

    /**
     * Each option has its own Boolean flag, so any number may be marked.
     */
    data class MultiSelectResponseData(
        override val id: String,
        override val respondent: IUser,
        override val timestamp: UiString? = null,
        val itemData: List<Pair<Boolean, UiString>>,
    ) : ResponseAnswerData()
}
