/*
 * Row of checkbox pills rebuilt from a list of selection options. showOptions replaces every child
 * with one pill per option, each forwarding its change to a shared no-argument callback. The
 * group's enabled flag is copied to new pills and pushed to existing ones.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.widgets.pill.CheckboxPill
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle

class CheckboxPillGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): LinearLayout(context, attrs) {

    fun <T: DisplayableTitle> showOptions(
        options: List<SelectionOption<T>>,
        onSelectionsChanged: () -> Unit
    ) {
        removeAllViews()
        options.forEach { option ->
            val checkboxPill = CheckboxPill(context, option) {
                onSelectionsChanged()
            }
            addCheckbox(checkboxPill)
        }
    }

    private fun addCheckbox(value: CheckboxPill<*>) {
        // Copies the current group state so pills added while the group is disabled start disabled
        // too.
        value.isEnabled = isEnabled
        addView(value, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        children.forEach {
            it.isEnabled = this.isEnabled
        }
    }

}
