/*
 * Shows one submitted feedback response one question at a time. A 1-based cursor walks the
 * template's questions, and the screen state is published through a BehaviorSubject. The
 * constructor builds the first state, with the submitter's name and the first question. Next and
 * back clicks move the cursor and copy in the new question's title, type, answers and number tag.
 * A step past the last question or before the first one sets the exit flag instead.
 */
package com.ixtadex.feedback.view.response

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.UiString.DynamicString
import com.ixtadex.common_ui.util.UiString.StringResource
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.domain.model.feedback.MultiChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.RatingAnswer
import com.ixtadex.mobile.domain.model.feedback.SingleChoiceAnswer
import com.ixtadex.mobile.domain.model.feedback.StarRatingAnswer
import com.ixtadex.mobile.domain.model.feedback.TextAnswer
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.pushUpdate
import com.ixtadex.ui_feedback.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

class ResponseDetailViewModel(
    private val userManager: IUserManager,
    private val feedback: IFeedbackDetail
) : RxViewModel() {
    
    companion object {
        /**
         * Passed to every answer mapper in responsesForQuestion, so all rows get the same
         * timestamp pattern.
         */
        private const val DATE_FORMAT_PATTERN = "h:mm a | MMM dd"
    }
    
    // Declared before dataSubject, since mapToInitialState() assigns them during its initialization
    private var currentQuestion: Int? = null
    private var questionAmount: Int? = null
    private val questions = feedback.template.questions
    private val dataSubject: BehaviorSubject<ResponseDetailData> = BehaviorSubject.createDefault(
        mapToInitialState()
    )
    
    /**
     * A null amount counts as valid and a null cursor counts as 1. With amount 0 the data is
     * corrupt, and with amount 3 and cursor 4 it is corrupt too.
     */
    private fun isDataCorrupt() = questionAmount?.let { it <= 0 || (currentQuestion ?: 1) > it } ?: false
    
    fun observeData(): Observable<ResponseDetailData> = dataSubject
    
    internal fun onNextActionClick() {
        // For an empty template, questionAmount is 0, so this returns and the cursor never moves.
        if ((currentQuestion?.let { it <= 0 } == true) || isDataCorrupt()) return
        // On the last question (for example 3 of 3) the screen exits instead of advancing.
        currentQuestion?.let { if (it == (questionAmount ?: 0)) { exitScreen(); return } }
        currentQuestion = currentQuestion?.plus(1) ?: 1
        onQuestionChangeScreenDataUpdate()
    }
    
    internal fun onBackActionClick() {
        // There is no return after exiting here, so from question 1 the cursor still drops to 0.
        // The update below then skips the push because its cursor is not positive.
        currentQuestion?.let { if (it <= 1) exitScreen() }
        if (isDataCorrupt()) { exitScreen(); return }
        currentQuestion = currentQuestion?.minus(1) ?: 1
        onQuestionChangeScreenDataUpdate()
    }
    
    /**
     * Only the exit flag changes; the lambda copies every other field from the current state.
     */
    internal fun exitScreen() = dataSubject.pushUpdate { data -> data.copy(exitScreen = true) }
    
    private fun onQuestionChangeScreenDataUpdate() {
        val question = currentQuestion ?: return
        if (question <= 0) return
        // The cursor is 1-based and the question list is 0-based. Cursor 2 reads index 1 but still
        // tags the question as number 2.
        dataSubject.pushUpdate { data ->
            data.copy(
                question = titleForQuestion(question - 1),
                typeText = questionTypeFor(question - 1),
                responses = responsesForQuestion(question - 1),
                questionNumberTag = numberTagForQuestion(question)
            )
        }
    }
    
    private fun mapToInitialState(): ResponseDetailData {
        // A null lookup falls back to the anonymous user, so subjectName always has a value.
        val submittedBy = userManager.getUserById(feedback.subjectHgId) ?: IUser.ANONYMOUS_USER
        val questionAmount = feedback.template.questions.size
        this.questionAmount = questionAmount
        // An empty template leaves the cursor null, so the question fields start null, responses
        // start empty and there is no number tag.
        this.currentQuestion = if (questionAmount > 0) 1 else null
        return ResponseDetailData(
            id = feedback.id,
            data = feedback,
            subjectId = feedback.subjectHgId,
            subjectName = DynamicString(submittedBy.name),
            responseTitle = feedback.template.title?.let { DynamicString(it) },
            question = titleForQuestion(currentQuestion?.minus(1)),
            typeText = questionTypeFor(currentQuestion?.minus(1)),
            responses = responsesForQuestion(currentQuestion?.minus(1)),
            questionNumberTag = numberTagForQuestion(currentQuestion),
            primaryActionText = StringResource(R.string._continue),
            primaryClickAction = ::onNextActionClick,
            backClickAction = ::onBackActionClick,
            exitClickAction = ::exitScreen
        )
    }
    
    private fun titleForQuestion(index: Int?): UiString? {
        if (index == null || index < 0) return null
        return questions.getOrNull(index)?.title?.let { DynamicString(it) }
    }
    
    private fun questionTypeFor(index: Int?): UiString? {
        if (index == null || index < 0) return null
        // A type named STAR_RATING is shown as "Star rating".
        return questions.getOrNull(index)?.type?.name?.replace("_", " ")
            ?.lowercase()?.capitalize(Locale.ROOT)?.let { DynamicString(it) }
    }
    
    private fun responsesForQuestion(index: Int?): List<ResponseAnswerData> {
        if (index == null || index < 0) return emptyList()
        val question = questions.getOrNull(index) ?: return emptyList()
        // Answers are keyed by question id, and a missing key yields an empty list. Each answer
        // resolves its own submitter, and a null memberId or a failed lookup becomes anonymous.
        return feedback.answers[question.id]?.map { response ->
            val submitter = response.memberId?.let { userManager.getUserById(it) }
                ?: IUser.ANONYMOUS_USER
            // Answer subtypes not listed map to null and are dropped by mapNotNull below.
            when (response) {
                is TextAnswer ->
                    response.toTextResponseData(submitter, DATE_FORMAT_PATTERN)
                is MultiChoiceAnswer ->
                    question.toMultiSelectData(submitter, DATE_FORMAT_PATTERN, response)
                is SingleChoiceAnswer ->
                    question.toSingleSelectData(submitter, DATE_FORMAT_PATTERN, response)
                is StarRatingAnswer ->
                    response.toStarResponseData(submitter, DATE_FORMAT_PATTERN)
                is RatingAnswer ->
                    response.toNumericResponseData(submitter, DATE_FORMAT_PATTERN)
                else -> null
            }
        }?.mapNotNull { it } ?: listOf()
    }
    
    private fun numberTagForQuestion(number: Int?): UiString? {
        if (number == null || number <= 0) return null
        if (isDataCorrupt()) return null
        // With 5 questions and number 2 this gives the "question x of y" string with 2 and 5.
        return questionAmount?.let { StringResource(R.string.question_x_of_y, number, it) }
    }
}
