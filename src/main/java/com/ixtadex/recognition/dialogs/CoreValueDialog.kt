/*
 * Shows a full-screen dialog that lists name/description pairs and lets the user pick or clear
 * one. The caller passes a CoreValueState through showFullScreen, which stores it in the fragment
 * arguments. The state is read back once into an AtomicReference that the click handlers update.
 * Each render rebuilds the item rows from the current state and marks the row equal to
 * selectedValue. The navigation icon and item taps report back through the callbacks held in the
 * state.
 */
package com.ixtadex.recognition.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.recognition.R
import com.ixtadex.recognition.databinding.DialogCoreValueBinding
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

class CoreValueDialog : DialogFragment(R.layout.dialog_core_value) {

    data class CoreValueState(
        val navigationIconRes: Int? = null,
        val titleText: UiString? = null,
        val hintText: UiString? = null,
        val selectedValue: Pair<String, String>? = null,
        val availableValues: List<Pair<String, String>> = emptyList(),
        val navigationAction: ((Pair<String, String>?) -> Unit)? = null,
        val itemSelectAction: ((Pair<String, String>) -> Unit)? = null
    ) : DialogState, Serializable

    private val binding: DialogCoreValueBinding by viewBinding { DialogCoreValueBinding.bind(it) }

    private val state: AtomicReference<CoreValueState> by lazy {
        // If the argument is missing or is not a CoreValueState, the empty default state is used,
        // so no rows are drawn and no callbacks fire.
        AtomicReference((arguments?.getSerializable(STATE_ARG_KEY) as? CoreValueState) ?: CoreValueState())
    }

    override fun getTheme(): Int = com.ixtadex.common_ui.R.style.AppTheme_FullScreenDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = state.get()
        binding.navigationImageView.apply {
            if (showIf(state.navigationIconRes != null)) {
                if (state.navigationIconRes != null) setImageResource(state.navigationIconRes)
                setOnClickListener {
                    // Reads the live reference, not the snapshot above, so a selection made or
                    // cleared after the view was created is what gets reported.
                    val selectedValue = this@CoreValueDialog.state.get().selectedValue
                    state.navigationAction?.invoke(selectedValue)
                }
            }
        }
        binding.titleTextView.text = state.titleText?.asString(requireContext())
        renderValues()
    }

    private fun renderValues() {
        val state = state.get()
        // Pair equality compares both strings: selected ("A","x") marks item ("A","x") but not
        // ("A","y").
        val views: List<View> = state.availableValues.map { itemView(it.equals(state.selectedValue), it) }
        binding.itemsHolderLayout.apply {
            // Clearing first keeps a re-render from appending a second copy of every row.
            removeAllViews()
            views.forEach { addView(it) }
        }
    }

    private fun itemView(isSelected: Boolean, coreValue: Pair<String, String>): View {
        val view: View = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_selection, binding.itemsHolderLayout, false)
        view.findViewById<LinearLayout>(R.id.contentContainer).isSelected = isSelected
        view.findViewById<TextView>(R.id.nameTextView).text = coreValue.first
        view.findViewById<TextView>(R.id.descriptionTextView).text = coreValue.second
        view.findViewById<View>(R.id.indicatorContainer).run {
            // Only the selected row shows its indicator, so the hint text set below is visible on
            // that row alone.
            visibility = if (!isSelected) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.indicatorTextView).text =
            state.get().hintText?.asString(view.context)
        view.setOnClickListener {
            val state = state.get()
            // Tapping the selected row clears the selection, and tapping any other row selects it.
            this@CoreValueDialog.state.set(state.copy(selectedValue = if (isSelected) null else coreValue))
            // Only clearing a selection redraws here; a new selection goes to itemSelectAction,
            // and the rows keep their old highlight.
            if (isSelected) renderValues() else state.itemSelectAction?.invoke(coreValue)
        }
        return view
    }

    companion object {
        private const val STATE_ARG_KEY = "core_value_state_arg"
        private const val DIALOG_TAG = "core_value_dialog_tag"

        fun showFullScreen(manager: FragmentManager, state: CoreValueState): CoreValueDialog {
            val dialog = CoreValueDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(STATE_ARG_KEY, state)
                }
            }
            dialog.show(manager, DIALOG_TAG)
            return dialog
        }
    }
}
