/*
 * Bottom sheet with two toggle buttons that choose a FilterType: RECEIVED, SENT, or BOTH when
 * neither is on. Every change goes through the selectedFilter setter, which applies the toggle,
 * updates both buttons and reports the result to onItemSelected.
 */
package com.ixtadex.feedback.dialogs

import android.content.Context
import android.view.View

import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.widgets.button.LargeActionButton
import com.ixtadex.mobile.domain.model.feedback.FilterType
import com.ixtadex.ui_feedback.R

class FilterSelectDialog(
    context: Context,
    private val defaultFilter: FilterType? = null,
    private val onItemSelected: (FilterType) -> Unit
) : BaseBottomSheetDialog(context, R.layout.dialog_filter_select) {

    /**
     * Null until onBindView runs; before that the setter skips the button updates but still
     * reports.
     */
    private var receivedButton: LargeActionButton? = null
    private var sentButton: LargeActionButton? = null

    override fun onBindView(view: View) {
        receivedButton = view.findViewById(R.id.aboutMeButton)
        sentButton = view.findViewById(R.id.aboutOthersButton)

        receivedButton?.setOnClickListener {
            selectedFilter = FilterType.RECEIVED
        }

        sentButton?.setOnClickListener {
            selectedFilter = FilterType.SENT
        }
        // Applied after the buttons are bound so their state shows, and it fires onItemSelected
        // during binding; a default of BOTH meets field == value and stays BOTH.
        defaultFilter?.let {
            selectedFilter = it
        }
    }

    // Selecting the already selected filter again resets it to BOTH.
    var selectedFilter = FilterType.BOTH
        set(value) {
            // With SENT selected, tapping SENT gives BOTH; tapping RECEIVED gives RECEIVED.
            field = if (field == value) FilterType.BOTH else value
            receivedButton?.setButtonSelected(field == FilterType.RECEIVED)
            sentButton?.setButtonSelected(field == FilterType.SENT)
            onItemSelected(field)
        }
}
