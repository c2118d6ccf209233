/*
 * Binds a survey question response by writing its text into single_answer_text of the
 * single-choice item layout.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import android.widget.TextView
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse

class TextAnswerItemViewHolder(parent: ViewGroup) : SimpleViewHolder<ISurveyQuestionResponse>(R.layout.item_custom_single_choice_survey_question, parent) {
   override fun bindItem(item: ISurveyQuestionResponse) {
      itemView.findViewById<TextView>(R.id.single_answer_text).text = item.text
   }
}
