/*
 * Full-screen picker for departments. Typing in the entry field filters the options by title,
 * ignoring case, while the adapter keeps the selection. Closing by the close icon or by back press
 * passes a copy of the selected departments to the callback and then dismisses.
 */
package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.ixtadex.common_ui.common.BaseFullScreenDialog
import com.ixtadex.goals.DepartmentsAdapter
import com.ixtadex.goals.R
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.domain.util.disposeWith

class DepartmentSelectDialog(
    context: Context,
    private val hintText: String,
    private val options: List<IDepartment> = emptyList(),
    private val selectedDepartments: List<IDepartment> = emptyList(),
    private val onCloseDialog: ((List<IDepartment>) -> Unit)? = null,
) : BaseFullScreenDialog(context, R.layout.dialog_department_select) {

    /**
     * Preselected departments are seeded at construction, before any view is bound.
     */
    val adapter = DepartmentsAdapter().also {
        it.selectedItems.addAll(selectedDepartments)
    }

    override fun onBindView(view: View) {

        view.findViewById<EditText>(R.id.entryEditText).hint = hintText

        // Each text change replaces the adapter data with the matching options, and an empty query
        // matches every title. The subscription is released through the dialog's disposables.
        view.findViewById<TextView>(R.id.entryEditText)
            .afterTextChangeEvents()
            .map { it.editable.toString() }
            .subscribe { t ->
                adapter.data = options.filter { it.title.contains(t, ignoreCase = true) }
            }.disposeWith(disposables)

        view.findViewById<RecyclerView>(R.id.dialogRecyclerView).adapter = adapter

        adapter.data = options

        view.findViewById<ImageView>(R.id.closeIconImageView).setOnClickListener {
            closeDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeDialog()
    }

    private fun closeDialog(){
        // toList copies the selection, so later changes in the adapter don't reach the caller's
        // list.
        onCloseDialog?.invoke(adapter.selectedItems.toList())
        dismiss()
    }

    override fun onDoSubscribe(view: View) {
    }
}
