/*
 * Abstract scrollable base for answer input: subclasses get a survey type, a question and a change
 * callback, then report comment text, validity and the answer.
 */
package com.ixtadex.survey

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.ixtadex.mobile.domain.model.survey.ISurveyAnswerResponse
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion
import com.ixtadex.mobile.domain.model.survey.ISurveyType

abstract class SurveyInputView(
    context: Context,
    protected val surveyType: ISurveyType,
    val question: ISurveyQuestion,
    protected val answerChangedCallback: () -> Unit,
) : NestedScrollView(context) {

    abstract fun getCommentText(): String?
    abstract fun isAnswerValid(): Boolean
    /**
     * The result is nullable, so a subclass can yield no answer.
     */
    abstract fun buildAnswer(): ISurveyAnswerResponse?
}
