/*
 * A full-screen dialog lets the user pick skills from preset options or type new ones, up to a
 * cap. Its settings come from a state object stored in the fragment arguments and read lazily on
 * first use. The selection set starts from the state's preselected skills and is shared by every
 * handler. Typing Done, tapping an unselected pill and tapping a selected pill's icon each change
 * that set and then call renderSkills, which rebuilds the whole pill layout. The primary button
 * passes the set to the state's callback.
 */
package com.ixtadex.recognition.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.recognition.R
import com.ixtadex.recognition.databinding.DialogSkillsSelectBinding
import java.io.Serializable

class SelectSkillsDialog : DialogFragment(R.layout.dialog_skills_select) {

    private val binding by viewBinding(DialogSkillsSelectBinding::bind)

    private val state by lazy {
        // With no arguments or a value of another type, this falls back to the defaults: a cap of
        // one skill and no options.
        arguments?.getSerializable(ARG_STATE) as? SkillsDialogState ?: SkillsDialogState()
    }

    /**
     * Insertion order fixes the order of the selected pills. Duplicates are ignored, so typing a
     * skill that is already selected adds nothing but still clears the field.
     */
    private val selectedItems: MutableSet<String> = LinkedHashSet()

    override fun getTheme() = com.ixtadex.common_ui.R.style.AppTheme_FullScreenDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.navigationImageView.showIf(state.navigationIconRes != null) { iv ->
            state.navigationIconRes?.let { iv.setImageResource(it) }
            iv.setOnClickListener { state.navigationAction?.invoke() }
        }

        binding.titleTextView.text = state.titleText?.asString(requireContext())

        binding.primaryButton.showIf(state.primaryButtonText.hasValue(context)) { chip ->
            chip.text = state.primaryButtonText?.asString(chip.context)
            // The callback receives selectedItems itself, so it sees whatever the set holds at the
            // moment of the click.
            chip.setOnClickListener { state.primaryAction?.invoke(selectedItems) }
        }

        binding.inputLabelTextView.text = state.inputLabelTextView?.asString(requireContext())
        binding.customInput.apply {
            editText?.hint = state.hintText?.asString(context)
            if (state.autofocusOnStart) {
                editText?.requestFocus()
            }
            editText?.setOnEditorActionListener { _, actionId, _ ->
                val text = editText?.text?.toString()
                // The handler consumes the action only for Done with non-blank text below the cap.
                // For example, with a cap of 3 and 3 already selected, it returns false and the
                // typed text stays in the field.
                if (actionId == EditorInfo.IME_ACTION_DONE
                    && (text?.isNotBlank() ?: false)
                    && selectedItems.size < state.maxNumberOfSkills) {
                    text?.let {
                        selectedItems.add(text)
                        editText?.setText("")
                        renderSkills()
                    }
                    true
                } else {
                    false
                }

            }
        }

        // Preselected skills need not appear in skillsOptions; they still render as selected
        // pills.
        selectedItems.addAll(state.selectedSkills)

        renderSkills()
    }

    // Selected pills come first, then a full-width divider, then the remaining options.
    private fun renderSkills() {
        // The union lists selected items first and drops options already selected, so each string
        // gets exactly one pill. For example, selected {A} with options {A, B} yields A as
        // selected and B as unselected.
        val items: List<Pair<Boolean, View>> = (selectedItems + state.skillsOptions)
            .map {
                val selected = selectedItems.contains(it)
                selected to itemView(selected, it)
            }

        val flexBox = binding.optionsLayout

        // Every call discards and re-inflates all pills, so no view state survives a change.
        flexBox.removeAllViews()
        items.filter { it.first }.forEach { flexBox.addView(it.second) }
        flexBox.addView(dividerView())
        items.filter { !it.first }.forEach { flexBox.addView(it.second) }
    }

    private fun itemView(selected: Boolean, text: String): View {

        val backgroundColorResId: Int = if (selected) R.color.system_blue else R.color.white
        val contentColorResId: Int = if (selected) R.color.white else R.color.Asphalt

        val view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_option_pill, binding.optionsLayout, false)


        view.findViewById<CardView>(R.id.backgroundView).run {
            setCardBackgroundColor(resources.getColor(backgroundColorResId))
            setOnClickListener {
                // Tapping the card of a selected pill does nothing; a pill can only be removed
                // through its icon.
                if (selectedItems.size < state.maxNumberOfSkills && !selected) {
                    selectedItems.add(text)
                    renderSkills()
                }
            }
        }
        view.findViewById<TextView>(R.id.contentTextView).run {
            this.text = text
            setTextColor(resources.getColor(contentColorResId))
        }
        // The icon is shown only on selected pills and is tinted to match their white text.
        view.findViewById<ImageView>(R.id.iconImageView).showIf(selected) {
            it.setColorFilter(it.resources.getColor(contentColorResId))
            it.setOnClickListener {
                selectedItems.remove(text)
               renderSkills()
            }
        }

        return view
    }

    // Full-width spacer that forces a line break inside the flexbox.
    private fun dividerView(): View {
        val view = View(requireContext())
        view.layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.MATCH_PARENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * The cap, options, texts and callbacks are all fixed for the dialog's lifetime; only
     * selectedItems changes.
     */
    data class SkillsDialogState(
        val autofocusOnStart: Boolean = false,
        @DrawableRes val navigationIconRes: Int? = null,

        val titleText: UiString? = null,
        val primaryButtonText: UiString? = null,
        val inputLabelTextView: UiString? = null,
        val hintText: UiString? = null,

        val maxNumberOfSkills: Int = 1,
        val skillsOptions: Set<String> = emptySet(),
        val selectedSkills: Set<String> = emptySet(),

        val navigationAction: (() -> Unit)? = null,

        val primaryAction: ((Set<String>) -> Unit)? = null
    ) : DialogState, Serializable

    companion object {
        private const val ARG_STATE = "select_skill_dialog_state"
        private const val DIALOG_TAG = "select_skill_dialog_tag"

        fun showFullScreen(manager: FragmentManager, state: SkillsDialogState): SelectSkillsDialog {
            return SelectSkillsDialog().apply {
                // The arguments are set before show, so the lazy state read in onViewCreated finds
                // them.
                arguments = Bundle().apply {
                    putSerializable(ARG_STATE, state)
                }
                show(manager, DIALOG_TAG)
            }
        }
    }
}
