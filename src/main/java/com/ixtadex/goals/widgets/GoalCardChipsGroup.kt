package com.ixtadex.goals.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.common_ui.widgets.LabeledChipWidget
import com.ixtadex.goals.R
import com.ixtadex.goals.databinding.CardChipsGroupBinding
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager

/**
 * Encapsulates arrangements of chips/labels. Widget itself contains all possible chips
 * but we show only needed.
 * */
class GoalCardChipsGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * No locking: the first access must come from one thread. The init block's setter triggers
     * that first access, so inflation happens during construction.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        CardChipsGroupBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    var customTerms: ITerminologyManager? = null
        set(value) {
            field = value
            // A null value leaves the current chip texts as they are.
            value ?: return

            viewBinding.resultsNum.chipText = (
                context.getCustomTermString(null, value.getMeasurableResultPlural(), R.string.measurable_results)
            )
            viewBinding.goalsAligned.chipText = (
                context.getCustomTermString(
                    R.string.goal_alignment_tag, value.getGoalPlural(), R.string.goals
                )
            )
        }

    var setCategoryText: CharSequence? = null
        set(value) {
            field = value

            // setChipText runs only when showIf returns true, so null or blank text leaves the
            // previous chip text in place.
            if (viewBinding.category.showIf(value?.isNotBlank() == true)) {
                viewBinding.category.chipText = value
            }
        }

    init {
        useAttrs(attrs, R.styleable.GoalCardChipGroup) {
            // This goes through the setter so the XML value gets the same visibility handling. If
            // the attribute is absent, the value is null.
            setCategoryText = it.getString(R.styleable.GoalCardChipGroup_setCategoryText)
        }
    }

    fun setCollaboratorsIds(userIds: List<String>?, imageLoader: ImageLoader) {
        // Only null hides the chip. An empty list still shows it.
        if (viewBinding.collaborators.showIf(userIds != null)) {
            viewBinding.collaborators.setUserIds(userIds, imageLoader)
        }
    }

    fun setResultsCount(num: Int?) {
        // A count of 0 still shows the chip. Only null hides it.
        if (viewBinding.resultsNum.showIf(num != null)) {
            viewBinding.resultsNum.countAmount = num
        }
    }

    fun showPrivate(isVisible: Boolean = false) {
        viewBinding.privacy.showIf(isVisible)
    }

    fun setGoalsCount(num: Int?) {
        if (viewBinding.goalsAligned.showIf(num != null)) {
            viewBinding.goalsAligned.countAmount = num
        }
    }

    /**
     * Chips are appended and earlier ones are never removed, so repeated calls add duplicates. An
     * empty list adds nothing.
     */
    fun addCategories(categories: List<String>) {
        categories.forEach {
            val defaultMargin = resources.getDimension(R.dimen.default_edge_margin).toInt()
            // Each chip gets its own LayoutParams, so no two views share one instance. The top and
            // end margins are the default edge margin truncated to whole pixels.
            val lParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lParams.setMargins(0, defaultMargin, defaultMargin, 0)

            viewBinding.cardChipGroup.addView(
                LabeledChipWidget(context).apply {
                    layoutParams = lParams
                    chipText = it
                }
            )
        }
    }
}
