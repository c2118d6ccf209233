/*
 * Bottom sheet whose only work is to attach the given RespondentsAdapter to its recycler view;
 * rows and their content all come from that adapter.
 */
package com.ixtadex.feedback.dialogs

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.ui_feedback.R

class MultipleRespondentsDialog(
    context: Context,
    private val adapter: RespondentsAdapter
) : BaseBottomSheetDialog(context, R.layout.dialog_multiple_respondents) {

    override fun onBindView(view: View) {
        view.findViewById<RecyclerView>(R.id.respondentsRecyclerView).adapter = adapter
    }
}
