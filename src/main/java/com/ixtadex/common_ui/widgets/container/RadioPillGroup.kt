/*
 * Builds a row of RadioPill views from a list of options and enforces single selection. Each
 * pill's callback stores that pill in selectedRadio, whose setter unchecks the previous pill, and
 * then reports the option's position and item to the caller. The group's enabled state is copied
 * onto each pill when it is added and pushed to all children whenever setEnabled runs.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.widgets.pill.RadioPill
import com.ixtadex.mobile.domain.interfaces.DisplayableTitle

/**
 * ViewGroup to group multiple [RadioPill]s. Setting [selectedRadio] unchecks the previously
 * selected [RadioPill] so that only one of them can be selected at a time.
 */
class RadioPillGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var selectedRadio: RadioPill<*>? = null
        set(value) {
            // Selecting the already selected pill again leaves it checked. Only a different pill
            // unchecks the old one.
            if (field != value) {
                field?.isChecked = false
                field = value
            }
        }

    fun <T : DisplayableTitle> showOptions(
        options: List<SelectionOption<T>>,
        onSelectionChanged: (position: Int, option: T) -> Unit
    ): List<RadioPill<T>> {
        // Calling showOptions again replaces all existing pills, and the returned list holds only
        // the new ones.
        removeAllViews()

        return options.mapIndexed { position, option ->
            val radio =
                RadioPill(context, option) { selectedRadioPill ->
                    selectedRadio = selectedRadioPill
                    // position is the index in options, e.g. picking the third option reports 2
                    // together with its item.
                    onSelectionChanged.invoke(position, option.item)

                }
            addRadio(radio)
            return@mapIndexed radio
        }
    }

    private fun addRadio(radio: RadioPill<*>) {
        // Pills added while the group is disabled start disabled instead of defaulting to enabled.
        radio.isEnabled = isEnabled
        addView(
            radio,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This applies to every child view, not only RadioPills.
        children.forEach { it.isEnabled = enabled }
    }
}
