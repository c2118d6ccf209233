/*
 * Binds one answer row of a multi-answer result, showing the answer text, a formatted percent and
 * a progress bar filled to the same percent.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse
import com.ixtadex.survey.databinding.ItemCustomMultiChoiceSurveyQuestionBinding

/**
 * Answer ViewHolder for a multi answer question.
 */
internal class MultiAnswerItemViewHolder(parent: ViewGroup) : SimpleViewHolder<ISurveyQuestionResponse>(
    R.layout.item_custom_multi_choice_survey_question,
    parent,
) {
    /**
     * Bound lazily to the existing itemView, so the binding is created once per holder, on the
     * first bind.
     */
    private val itemBinding by lazy {
        ItemCustomMultiChoiceSurveyQuestionBinding.bind(itemView)
    }

    override fun bindItem(answer: ISurveyQuestionResponse) = with(itemBinding) {
        answerText.text = answer.text
        // A missing percent is shown and drawn as 0.
        val percent = answer.percent ?: 0
        percentageText.text = itemView.resources.getString(R.string.percent, percent)
        progressBar.progress = percent
    }
}
