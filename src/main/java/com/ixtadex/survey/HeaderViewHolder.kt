/*
 * Binds the question text into the header row of a multi-answer results list by writing the given
 * string to its question_text view.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import android.widget.TextView
import com.ixtadex.common_ui.util.SimpleViewHolder

/**
 * Header ViewHolder for a multi answer question.
 */
internal class HeaderViewHolder(parent: ViewGroup) : SimpleViewHolder<String>(R.layout.item_custom_multi_choice_survey_question_header, parent) {

    override fun bindItem(questionText: String) {
        itemView.findViewById<TextView>(R.id.question_text).text = questionText
    }
}
