/*
 * Shows a static row from a fixed layout; it carries no data, so binding with Unit changes
 * nothing.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import com.ixtadex.common_ui.util.SimpleViewHolder

class NotEnoughAnswersItemViewHolder(parent: ViewGroup) :
    SimpleViewHolder<Unit>(R.layout.item_custom_not_enough_answer_for_survey_question, parent) {

    override fun bindItem(ignored: Unit) {
        // Nothing to do here
    }
}
