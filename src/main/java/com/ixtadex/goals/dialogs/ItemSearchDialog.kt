/*
 * Shows a bottom sheet that lists the given options by their converted text and narrows the list
 * as the user types. Each text change filters the full option list and replaces the adapter's
 * contents. Tapping the add action reports the adapter's current selection, if any, to the
 * callback and closes the sheet. The text subscription is added to the dialog's disposables.
 */
package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.goals.R
import com.ixtadex.goals.widgets.SelectionAdapter
import com.ixtadex.mobile.domain.util.disposeWith

class ItemSearchDialog<T : Any>(
    context: Context,
    private val itemConversion: (T) -> String,
    private val options: List<T>,
    private val hintText: String? = null,
    private val showOptionalTag: Boolean = false,
    private val onItemSelected: ((item: T) -> Unit)? = null
) : BaseBottomSheetDialog(
    context,
    R.layout.dialog_item_search,
    true
) {

    private val dialogAdapter = SelectionAdapter<T>(
        selectionCallback = object : SelectionCallback<T> {
            // Taps are not forwarded here because the add action reads the adapter's selection
            // when it is pressed.
            override fun onItemSelected(item: T?) {
                // No op.
            }
        },
        false,
        nameSelector = {
            itemConversion(it)
        }
    ).apply {
        this.options = options
    }

    init {
        forceExpandedState()
    }

    override fun onBindView(view: View) {
        view.findViewById<EditText>(R.id.entryEditText).hint = hintText

        val rvWorkflowList: RecyclerView = view.findViewById(R.id.selectRecyclerView)
        val margin = rvWorkflowList.resources.getDimensionPixelSize(R.dimen.status_button_margin)
        rvWorkflowList.addItemDecoration(SelectionAdapter.MarginItemDecoration(margin))
        rvWorkflowList.adapter = dialogAdapter

        view.findViewById<View>(R.id.optionalTagTextView).apply {
            visibility = if (showOptionalTag) View.VISIBLE else View.GONE
        }

        view.findViewById<TextView>(R.id.addActionTextView).setOnClickListener {
            // With nothing selected the callback is skipped, but the sheet still closes.
            dialogAdapter.selectedItem?.let { onItemSelected?.invoke(it) }
            dismiss()
        }

        view.findViewById<TextView>(R.id.entryEditText).afterTextChangeEvents()
            .map {
                it.editable.toString()
            }
            .subscribe {
                // Filtering always starts from the full constructor list, so deleting characters
                // widens the results again.
                dialogAdapter.options = filterOptions(it)
            }.disposeWith(disposables)
    }

    private fun filterOptions(query: String): List<T> {
        return options.filter {
            // The match is case-sensitive: "ab" does not match "AB", and an empty query keeps
            // every option.
            itemConversion(it).contains(query)
        }
    }
}
