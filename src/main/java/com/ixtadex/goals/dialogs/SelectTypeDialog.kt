/*
 * A bottom sheet listing goal types under a title supplied by the caller. The caller builds the
 * SelectionAdapter, so it owns the options and the selection handling; this dialog only attaches
 * the adapter and spacing.
 */
package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.goals.R
import com.ixtadex.goals.widgets.SelectionAdapter
import com.ixtadex.mobile.domain.model.goal.GoalType

class SelectTypeDialog constructor(
    context: Context, private var title: String,
    private var adapter: SelectionAdapter<GoalType>
) :
    BaseBottomSheetDialog(context, R.layout.select_type_dialog) {
    override fun onBindView(view: View) {
        val pillsRecycler = view.findViewById<RecyclerView>(R.id.pillsRecycler)
        val edgeMargin =
            view.context.resources.getDimensionPixelSize(R.dimen.half_default_edge_margin)

        view.findViewById<TextView>(R.id.dialogTitleTextView).text = title
        pillsRecycler.adapter = adapter
        // Half the default edge margin spaces the pills.
        pillsRecycler.addItemDecoration(SelectionAdapter.MarginItemDecoration(edgeMargin))
    }
}
