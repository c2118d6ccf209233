/*
 * Renders one respondent's answer as a list row: the respondent's avatar and name, an optional
 * timestamp, then one answer widget chosen by the answer's subtype. bindItem fills the shared
 * header first, then hides every answer container, then shows only the one matching the item.
 * Because of that order, a reused row never keeps views from an earlier answer type. Option lists
 * and numeric buttons are rebuilt on each bind by clearing their container before adding children,
 * and the controls created are disabled, so the row shows answers but takes no input.
 */
package com.ixtadex.feedback.view.response

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.hide
import com.ixtadex.common_ui.util.show
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.button.CircleActionButton
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.ItemFeedbackResponseBinding

class ResponseViewHolder(
    private val imageLoader: ImageLoader,
    private val parent: ViewGroup
) : SimpleViewHolder<ResponseAnswerData>(R.layout.item_feedback_response, parent) {

    /**
     * Created on first access and reused for every later bind of this holder.
     */
    private val itemBinding: ItemFeedbackResponseBinding by lazy {
        ItemFeedbackResponseBinding.bind(itemView)
    }

    private val context by lazy { itemView.context }

    override fun bindItem(item: ResponseAnswerData) {
        bindUser(item.respondent)
        bindTimestamp(item.timestamp?.asString(context))
        // Must run before the type-specific binder, since each binder only shows its own
        // container; without it a row reused from a star answer could still show star buttons
        // under a text answer.
        onViewRecycledHide()
        when (item) {
            is ResponseAnswerData.TextResponseData -> {
                bindTextAnswer(item)
            }
            is ResponseAnswerData.MultiSelectResponseData -> {
                bindMultiSelectData(item)
            }
            is ResponseAnswerData.SingleSelectResponseData -> {
                bindSingleSelectData(item)
            }
            is ResponseAnswerData.StarRatingResponseData -> {
                bindStarRatingAnswer(item)
            }
            is ResponseAnswerData.NumericResponseData -> {
                bindNumericAnswer(item)
            }
        }
    }

    private fun bindUser(user: IUser) = with(itemBinding) {
        profileImageView.loadUser(user, imageLoader)
        nameTextView.text = user.name
    }

    private fun bindTimestamp(stamp: String?) = with(itemBinding) {
        // A null or blank stamp hides the view, and the text is set only when showIf reports the
        // view as shown.
        if (timestampTextView.showIf(!stamp.isNullOrBlank())) {
            timestampTextView.text = stamp
        }
    }

    private fun onViewRecycledHide() = with(itemBinding) {
        textResponseTextView.hide()
        selectedResponseLayout.hide()
        starButtonsGroup.hide()
        underneathTagTextView.hide()
        numericResponseLayout.hide()
    }

    private fun bindTextAnswer(
        item: ResponseAnswerData.TextResponseData
    ) = with(itemBinding) {
        textResponseTextView.show()
        textResponseTextView.text = item.message.asString(context)
    }

    private fun bindNumericAnswer(
        item: ResponseAnswerData.NumericResponseData
    ) = with(itemBinding) {
        if (numericResponseLayout.showIf(item.itemData.isNotEmpty())) {
            val layout = numericResponseLayout
            // Clears the buttons from an earlier bind; without this a reused row would append a
            // second set.
            layout.removeAllViews()
            item.itemData.map { (isSelected, title) ->
                CircleActionButton(layout.context).apply {
                    // Disabled so the button only displays the recorded choice, whose selected
                    // state comes from the first component of each pair.
                    isEnabled = false
                    setButtonSelected(isSelected)
                    setButtonText(title.asString(context))
                }.also { button ->
                    layout.addView(button, FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(16, 16, 16, 16) })
                }
            }
        }

        // The tag under the buttons appears only when hasValue is true for it; star ratings use
        // the same check.
        if (underneathTagTextView.showIf(item.underneathTag.hasValue(context))) {
            underneathTagTextView.apply {
                text = item.underneathTag?.asString(context)
            }
        }
    }

    private fun bindMultiSelectData(
        item: ResponseAnswerData.MultiSelectResponseData
    ) = itemBinding.selectedResponseLayout.run {
        show()
        removeAllViews()
        item.itemData.map { (isSelected, title) ->
            val option = LayoutInflater.from(context)
                .inflate(R.layout.item_response_option, this, false)
                .apply {
                    // Options whose title has no value are still added but set to GONE, so they
                    // take no space.
                    visibility = if (title.hasValue(this@run.context)) View.VISIBLE else View.GONE
                }

            option.findViewById<TextView>(R.id.titleTextView).apply {
                this.isSelected = isSelected
                text = title.asString(context)
                // A selected option is drawn bold with its checkbox checked, so a pair (true,
                // title) gives a bold, checked, disabled row.
                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }

            option.findViewById<CheckBox>(R.id.checkbox).apply {
                show()
                isEnabled = false
                isChecked = isSelected
            }
            addView(option)
        }
    }

    private fun bindSingleSelectData(
        item: ResponseAnswerData.SingleSelectResponseData
    ) = itemBinding.selectedResponseLayout.run {
        show()
        removeAllViews()
        item.itemData.map { pair ->
            val title = pair.second
            val option = LayoutInflater.from(context)
                .inflate(R.layout.item_response_option, this, false)
                .apply {
                    visibility = if (title.hasValue(this@run.context)) View.VISIBLE else View.GONE
                }

            option.findViewById<TextView>(R.id.titleTextView).apply {
                // Selection here comes from isItemSelected against the whole item, not from a flag
                // in the pair, and it is worked out again for the typeface and the radio button.
                isSelected = pair.isItemSelected(item)
                text = title.asString(context)
                typeface = if (pair.isItemSelected(item))
                    Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }

            option.findViewById<RadioButton>(R.id.radioButton).apply {
                show()
                isEnabled = false
                isChecked = pair.isItemSelected(item)
            }
            addView(option)
        }
    }

    private fun bindStarRatingAnswer(
        item: ResponseAnswerData.StarRatingResponseData
    ) = with(itemBinding) {
        starButtonsGroup.show()
        // Passes the total star count and the selected count, converted to Int, to the star group.
        starButtonsGroup.showButtons(item.numberOfStars, item.selectedStars.toInt(), false)

        if (underneathTagTextView.showIf(item.underneathTag.hasValue(context))) {
            underneathTagTextView.apply {
                text = item.underneathTag?.asString(context)
            }
        }
    }
}
