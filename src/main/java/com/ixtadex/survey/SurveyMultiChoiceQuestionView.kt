/*
 * Builds the view for one choice-type survey question: it inflates its layout, turns the
 * question's possible keys into display labels, shows them as radio pills, and records which key
 * the user picks. For ENPS and PULSE surveys the key order is reversed. Radio positions map back
 * into sortedPossibleKeys, so labels and keys stay aligned by index. When the last key is "other",
 * its pill gets a free-text input whose text is stored separately. Every change to the selection
 * or to the other-text calls answerChangedCallback, after which the host can query isAnswerValid,
 * buildAnswer and getCommentText.
 */
package com.ixtadex.survey

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.widgets.container.RadioPillGroup
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.model.survey.ISurveyAnswerResponse
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion
import com.ixtadex.mobile.domain.model.survey.ISurveyType
import com.ixtadex.mobile.domain.model.survey.SurveyAnswerInput
import com.ixtadex.mobile.domain.util.nullIfEmpty
import com.ixtadex.survey.databinding.SurveyQuestionViewBinding

internal class SurveyMultiChoiceQuestionView(
    context: Context,
    surveyType: ISurveyType,
    permitComments: Boolean,
    question: ISurveyQuestion,
    answerChangedCallback: () -> Unit
) : SurveyInputView(context, surveyType, question, answerChangedCallback) {

    /**
     * Keys in display order; index i here matches the i-th radio option and
     * formattedPossibleValues[i].
     */
    private val sortedPossibleKeys: List<String>
    private var otherAnswerText: String? = null
    private var selectedAnswerKey: String? = null
    private val formattedPossibleValues: List<String>
    /**
     * Inflated on first access, which happens inside init; LazyThreadSafetyMode.NONE skips
     * synchronization, so access must stay on one thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        SurveyQuestionViewBinding.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    init {
        // For example, keys ["1","2","3"] on a PULSE survey become ["3","2","1"]; a null
        // possibleValues list becomes an empty list.
        sortedPossibleKeys = when (surveyType) {
            ISurveyType.ENPS,
            ISurveyType.PULSE -> question.possibleValues?.reversed()
            else -> question.possibleValues
        } ?: emptyList()

        // A key known to MultiChoiceConfig is shown as its string resource; an unknown key is
        // shown as the raw key.
        formattedPossibleValues = sortedPossibleKeys.map { key ->
            MultiChoiceConfig.find(key)
                ?.let {
                    context.getString(it.textId)
                }
                ?: key
        }

        // Set question
        viewBinding.inputStub
            .apply {
                // layoutResource must be set before inflate(), which replaces the stub with the
                // multi-choice input layout.
                layoutResource = R.layout.survey_multi_choice_input
            }
            .inflate()

        // Required questions show their text as is; optional ones are wrapped in
        // optional_question_template.
        viewBinding.questionTitle.setText(
            if (question.required) {
                question.text
            } else {
                context.getString(R.string.optional_question_template, question.text)
            }
        )

        val choices = formattedPossibleValues.map {
            SelectionOption(DisplayableTitle.ofString(it))
        }

        // The tapped position indexes sortedPossibleKeys; an out-of-range position gives null,
        // which clears the selection.
        val radioOptions = findViewById<RadioPillGroup>(R.id.survey_radio_group).showOptions(
                choices
        ) { position, _ ->
            val answerKey = sortedPossibleKeys.getOrNull(position)
            setSelectedAnswerKey(answerKey)
        }

        // Only the last option can become the "other" field, and this relies on showOptions
        // returning options in the same order as choices.
        if (hasOtherOption) {
            radioOptions.last().apply {
                setupCustomInput()
                (getCustomInput() as TextView).addTextChangedListener(object: TextWatcher {
                    // Empty text is stored as null, so isAnswerValid treats it the same as no
                    // text.
                    override fun afterTextChanged(s: Editable?) {
                        setOtherAnswerText(
                            s?.toString()?.nullIfEmpty()
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        }

        // Set comments
        if (permitComments) {
            // Comments appear only when permitted; otherwise getCommentText finds no input and
            // returns null.
            findViewById<ViewStub>(R.id.survey_comments_stub)
                .inflate()
        }
    }

    /**
     * "other" needs non-blank text, no selection is invalid, and any other key is valid. For
     * example, "other" with text "  " gives false.
     */
    override fun isAnswerValid(): Boolean {
        val key = selectedAnswerKey
        return when {
            key == "other" -> !otherAnswerText.isNullOrBlank()
            key == null -> false
            else -> true
        }
    }

    /**
     * False for an empty key list, because lastIndex is -1 and getOrNull gives null.
     */
    private val hasOtherOption: Boolean
        get() = isOtherIndex(sortedPossibleKeys.lastIndex)

    private fun setOtherAnswerText(answerText: String?) {
        otherAnswerText = answerText
        answerChangedCallback()
    }

    private fun setSelectedAnswerKey(index: String?) {
        selectedAnswerKey = index
        answerChangedCallback()
    }

    private fun isOtherIndex(index: Int) = sortedPossibleKeys.getOrNull(index) == "other"

    /**
     * For "other", the free text goes in otherText and may be null; any other key is sent as text;
     * with no selection the result is null.
     */
    override fun buildAnswer(): ISurveyAnswerResponse? {
        return if (selectedAnswerKey == "other")
            SurveyAnswerInput(
                questionId = question.id,
                otherText = otherAnswerText
            )
        else
            selectedAnswerKey
                ?.let {
                    SurveyAnswerInput(
                        questionId = question.id,
                        text = selectedAnswerKey
                    )
                }
    }

    /**
     * Null when the comments stub was never inflated or the field is empty.
     */
    override fun getCommentText() = findViewById<TextInputEditText>(R.id.survey_comment_input)
        ?.text
        ?.toString()
        ?.nullIfEmpty()
}
