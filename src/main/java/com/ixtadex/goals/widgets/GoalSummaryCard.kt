/*
 * Renders a goal summary card and lets callers or XML attributes fill it, with each text, colour
 * or flag setter writing into a lazily inflated binding. Each property keeps its value in a
 * backing field and pushes it to its child view straight away, so the view follows whichever value
 * was set most recently. Text properties hand their child view to showIf with a non-blank test,
 * the check icon uses a non-zero test, and the chips group, description and action buttons switch
 * between VISIBLE and GONE. The init block reads all styled attributes through useAttrs and routes
 * them through those setters.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.WidgetSummaryCardBinding
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import kotlin.LazyThreadSafetyMode

class GoalSummaryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must come from the thread
     * that owns the view. The first setter call, normally from init, inflates the layout into this
     * card.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        WidgetSummaryCardBinding.inflate(inflater, this)
    }

    var departmentLabelText: CharSequence? = null
        set(value) {
            field = value
            // The non-blank test is passed to showIf together with a block that sets chipText. A
            // blank value is still kept in the field.
            viewBinding.departmentLabelChipWidget.showIf(!value.isNullOrBlank()) {
                chipText = value
            }
        }

    var titleLabelText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.titleLabelTextView.showIf(!value.isNullOrBlank()) {
                text = value
            }
        }

    /**
     * Zero counts as unset, so a colour whose int value is 0 (fully transparent) fails the showIf
     * test instead of being used as a tint.
     */
    var checkIconColor: Int = 0
        set(value) {
            field = value
            viewBinding.completeCheckImageView.showIf(value != 0) {
                backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var trackLabelText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.trackLabelTextView.showIf(!value.isNullOrBlank()) {
                text = value
            }
        }

    var timeStampText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.trackTimeStampTextView.showIf(!value.isNullOrBlank()) {
                text = value
            }
        }

    /**
     * There is no visibility toggle and no clamping here. The value is passed to the ProgressBar,
     * which measures it against its own max.
     */
    var progress: Int = 0
        set(value) {
            field = value
            viewBinding.cardProgressBar.progress = value
        }

    var progressLabelText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.progressLabelTextView.showIf(!value.isNullOrBlank()) {
                text = value
            }
        }

    var chipsGroupVisibility: Boolean = false
        set(value) {
            field = value
            // chipsGroup has a getter and no backing field, so it can be used from init even
            // though it is declared below.
            chipsGroup.visibility = (if (value) View.VISIBLE else View.GONE)
        }

    var descriptionLabelText: CharSequence? = null
        set(value) {
            field = value
            // The divider line and the description text are always shown or hidden together. On
            // blank input the old text is left in place but hidden.
            if (!value.isNullOrBlank()) {
                viewBinding.descriptionTopLine.visibility = View.VISIBLE
                viewBinding.descriptionLabelTextView.visibility = View.VISIBLE
                viewBinding.descriptionLabelTextView.text = value
            } else {
                viewBinding.descriptionTopLine.visibility = View.GONE
                viewBinding.descriptionLabelTextView.visibility = View.GONE
            }
        }

    var actionButtonsVisibility: Boolean = false
        set(value) {
            field = value
            actionButtons.visibility = (if (value) View.VISIBLE else View.GONE)
        }

    var customTerms: ITerminologyManager? = null
        set(value) {
            field = value
            // Forwards the terminology manager to the chips group, and null is forwarded as well.
            viewBinding.goalCardChipsGroup.customTerms = value
        }

    /**
     * Each attribute goes through its property setter, so an attribute left out of XML falls back
     * to null, 0 or false and the matching part is hidden. With no attrs, what happens depends on
     * useAttrs.
     */
    init {
        useAttrs(attrs, R.styleable.GoalSummaryCard) {
            departmentLabelText =
                it.getString(R.styleable.GoalSummaryCard_department_label_text)
            titleLabelText = it.getString(R.styleable.GoalSummaryCard_title_label_text)
            checkIconColor =
                it.getColor(R.styleable.GoalSummaryCard_check_icon_color, 0)
            trackLabelText = it.getString(R.styleable.GoalSummaryCard_track_label_text)
            timeStampText = it.getString(R.styleable.GoalSummaryCard_track_time_stamp_text)
            progress = it.getInt(R.styleable.GoalSummaryCard_progress_status, 0)
            progressLabelText = it.getString(R.styleable.GoalSummaryCard_progress_label_text)
            chipsGroupVisibility =
                it.getBoolean(R.styleable.GoalSummaryCard_chip_group_visibility, false)
            descriptionLabelText = it.getString(R.styleable.GoalSummaryCard_description_label_text)
            actionButtonsVisibility =
                it.getBoolean(R.styleable.GoalSummaryCard_action_buttons_visibility, false)
        }
    }

    val chipsGroup: GoalCardChipsGroup
        get() = viewBinding.goalCardChipsGroup

    val actionButtons: GoalCardActionButtons
        get() = viewBinding.cardActionButtons

    val progressBar: ProgressBar
        get() = viewBinding.cardProgressBar
}
