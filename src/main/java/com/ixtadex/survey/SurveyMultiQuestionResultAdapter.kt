/*
 * Flattens a survey's questions into one results list, where each question contributes a header, a
 * body and a footer with its response count. Items are built once in init and submitted to the
 * ListAdapter, which diffs them through IdentifiableDiffCallback using the id strings built here.
 * getItemViewType maps each item class to a view-type constant, and onCreateViewHolder picks the
 * holder for that constant. onBindViewHolder then casts the item back to the class that matches
 * its holder.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion

internal class SurveyMultiQuestionResultAdapter(
        survey: ISurvey) :
        ListAdapter<SurveyAdapterItem, RecyclerView.ViewHolder>(IdentifiableDiffCallback())  {
    init {
        submitList(
                survey.questions.flatMap { question ->
                    getResponseItem(survey, question)
                }
        )
    }

    /**
     * Any item class not listed here, including SurveyMultiAnswerItem, falls through to
     * ITEM_TYPE_MULTI_ANSWER.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SurveyHeaderItem -> ITEM_TYPE_HEADER
        is SurveyTextAnswerItem -> ITEM_TYPE_TEXT_ANSWER
        is SurveyNotEnoughAnswersItem -> ITEM_TYPE_NOT_ENOUGH_ANSWERS
        is SurveyFooterItem -> ITEM_TYPE_FOOTER
        else -> ITEM_TYPE_MULTI_ANSWER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_TYPE_HEADER -> HeaderViewHolder(parent)
        ITEM_TYPE_TEXT_ANSWER -> TextAnswerItemViewHolder(parent)
        ITEM_TYPE_MULTI_ANSWER -> MultiAnswerItemViewHolder(parent)
        ITEM_TYPE_MULTI_TEXT_ANSWER -> TextAnswerItemViewHolder(parent)
        ITEM_TYPE_NOT_ENOUGH_ANSWERS -> NotEnoughAnswersItemViewHolder(parent)
        ITEM_TYPE_FOOTER -> FooterViewHolder(parent)
        else -> MultiAnswerItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because the holder was created from this item's own view type; a
        // mismatch would throw ClassCastException.
        with (getItem(position)) {
            when(holder) {
                is HeaderViewHolder -> holder.bindItem((this as SurveyHeaderItem).questionText)
                is MultiAnswerItemViewHolder -> holder.bindItem((this as SurveyMultiAnswerItem).answer)
                is TextAnswerItemViewHolder -> holder.bindItem((this as SurveyTextAnswerItem).answer)
                is NotEnoughAnswersItemViewHolder -> Unit
                is FooterViewHolder -> holder.bindItem((this as SurveyFooterItem).respondentCount)
                else -> Unit
            }
        }
    }

    /**
     * Builds the header, body and footer items for a single question.
     */
    private fun getResponseItem(
            surveyResults: ISurvey,
            question: ISurveyQuestion): List<SurveyAdapterItem> {
        val items = mutableListOf<SurveyAdapterItem>().apply {
            add(SurveyHeaderItem(
                "${question.id}header",
                question.text))
        }

        // Text questions count their answer entries. Other questions sum each response's count,
        // with null counting as 0; for example, counts 3, null and 4 give 7. No answers gives 0.
        val questionIsOfTextType = question.type == "text"
        val answers = question.answers
        val count = if (questionIsOfTextType) {
            answers?.count()
        } else {
            answers?.sumOf { response -> response.count ?: 0 }
        } ?: 0

        when {
            // A choice question with fewer than 5 total responses shows only a notice and no
            // breakdown. For example, a count of 4 gives a notice followed by a footer showing 4.
            !questionIsOfTextType && count < 5 -> {
                items.add(
                        SurveyNotEnoughAnswersItem(
                                "${question.id}_not_enough_answers"))
            }
            // Text questions show only the current user's first answer to this question; nothing
            // is added if there is none.
            questionIsOfTextType -> {
                surveyResults.answersForCurrentUser
                    ?.firstOrNull {
                        it.questionId == question.id
                    }
                    ?.let {
                        // Ids join the question id and the answer text, so answers with the same
                        // text under one question share an id.
                        items.add(SurveyTextAnswerItem("${question.id}${it.text}", it))
                    }
            }
            else -> {
                answers?.let {
                    items.addAll(
                            answers.map {
                                SurveyMultiAnswerItem("${question.id}${it.text}", it)
                    })
                }
            }
        }

        // The footer is always added with the count, even when the breakdown is replaced by the
        // notice.
        items.add(SurveyFooterItem("${question.id}footer", count))

        return items
    }

    companion object {
        private const val ITEM_TYPE_HEADER = 1
        private const val ITEM_TYPE_MULTI_ANSWER = 2
        private const val ITEM_TYPE_MULTI_TEXT_ANSWER = 3
        private const val ITEM_TYPE_TEXT_ANSWER = 4
        private const val ITEM_TYPE_NOT_ENOUGH_ANSWERS = 5
        private const val ITEM_TYPE_FOOTER = 6
    }
}
