/*
 * Binds a footer row whose item is a respondent count, formatted through a quantity string so the
 * wording follows the count's plural form.
 */
package com.ixtadex.survey

import android.view.ViewGroup
import android.widget.TextView
import com.ixtadex.common_ui.util.SimpleViewHolder

internal class FooterViewHolder(parent: ViewGroup) : SimpleViewHolder<Int>(R.layout.item_custom_multi_choice_survey_question_footer, parent) {

    override fun bindItem(item: Int) {
        itemView.findViewById<TextView>(R.id.footer_text).text = itemView.context.resources.getQuantityString(R.plurals.people_responded, item, item)
    }
}
