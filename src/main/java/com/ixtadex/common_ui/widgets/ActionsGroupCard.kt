/*
 * Renders a card whose rows are rebuilt from the actions list each time it is assigned. Each row
 * is inflated from item_widget_action, labelled with the action's name and wired to its optional
 * click callback. It shows a divider unless it is the final row.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetActionsGroupBinding
import com.ixtadex.common_ui.util.showIf
import kotlin.LazyThreadSafetyMode

class ActionsGroupCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CardView(context, attrs) {

    /**
     * The binding is lazy, so this card's layout is inflated only on first access, which here is
     * the first assignment to actions.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { WidgetActionsGroupBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this) }

    data class ItemAction(val name: String, val clickListener: (() -> Unit)? = null)

    var actions: List<ItemAction>? = null
        set(value) {
            field = value
            showActions()
        }

    private fun showActions() = viewBinding.actionsGroupLayout.apply {
        // Clearing first stops a reassignment from stacking old rows under the new ones, and a
        // null list leaves the card empty.
        removeAllViews()
        actions?.mapIndexed { index, action ->
            val isLast = index == actions?.size?.minus(1)
            LayoutInflater.from(context).inflate(R.layout.item_widget_action, this, false).let { actionItemView ->
                actionItemView.findViewById<View>(R.id.horizontalDivider).showIf(!isLast)
                actionItemView.findViewById<AppCompatTextView>(R.id.cardItemTextView).apply {
                    setOnClickListener { action.clickListener?.invoke() }
                    text = action.name
                }
                addView(actionItemView)
            }
        }
    }
}
