/*
 * Shows a full-screen dialog where the user searches skills and toggles them as chips, keeping at
 * most three selected. The current selection lives in a BehaviorSubject seeded with the
 * preselected skills. Typed text goes to AddSkillsViewModel.search, and observeViewState combines
 * the search results with that subject into view states, which drive the add button, the input,
 * the helper label and the adapter list. Chip taps come back through onSkillClick and replace the
 * set in the subject. Back and the add button both hand the current set to onSelected and then
 * dismiss. The subscriptions use views assigned in onBindView, so that method must run first.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.DialogAddSkillsBinding
import com.ixtadex.common_ui.skills.AddSkillsAdapter
import com.ixtadex.common_ui.skills.AddSkillsViewModel
import com.ixtadex.common_ui.skills.SkillViewModel
import com.ixtadex.common_ui.util.StandardFlowLayoutManager
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.toolbar.ToolbarWithTextButton
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddSkillsDialog(
    context: Context,
    preselectedSkills: Set<ISkill> = emptySet(),
    private val onSelected: (Set<ISkill>) -> Unit
) : BaseFullScreenDialog(context, R.layout.dialog_add_skills), AddSkillsAdapter.Callback, KoinComponent {

    private val viewModel = AddSkillsViewModel()
    /**
     * Resolved through Koin on first access, not at construction time.
     */
    private val analytics by inject<IAnalytics>()

    private val allSkillsAdapter = AddSkillsAdapter(this)

    private lateinit var toolbarContainer: View
    private lateinit var toolbar: ToolbarWithTextButton
    private lateinit var addButton: Chip
    private lateinit var clearSearchButton: ImageButton
    private lateinit var recycler: RecyclerView
    private lateinit var searchInput: AppCompatEditText
    private lateinit var helperLabel: AppCompatTextView

    /**
     * Because the subject is seeded with the preselected skills, the first view state already
     * marks them as selected.
     */
    private val selectedSkillsSubject: BehaviorSubject<Set<ISkill>> =
            BehaviorSubject.createDefault(preselectedSkills)

    override fun onBindView(v: View) {
        val binding = DialogAddSkillsBinding.bind(v)
        toolbarContainer = binding.addSkillsToolbarContainer
        toolbar = binding.addSkillsToolbar
        addButton = toolbar.toolbarButton

        clearSearchButton = binding.clearSearchButton
        recycler = binding.allSkillsRecycler

        // search form
        searchInput = binding.skillSearchEt
        helperLabel = binding.skillsHelperLabel

        // Back confirms the selection just as the add button does; the only difference is that
        // back logs no analytics event.
        toolbar.setOnBackPressedListener {
            selectedSkillsSubject.value?.let { onSelected(it) }
            dismiss()
        }

        addButton.setOnClickListener {
            analytics.logButtonClickEvent(AddSkillsDialog::class.java.simpleName, "add skill button")
            selectedSkillsSubject.value?.let { onSelected(it) }
            dismiss()
        }
        clearSearchButton.setOnClickListener {
            analytics.logButtonClickEvent(AddSkillsDialog::class.java.simpleName, "clear skill search button")
            // Clearing the text triggers the textChanges subscription, which hides this button and
            // runs a search with empty text.
            searchInput.setText(null)
        }

        // Chips are laid out in wrapping rows rather than a single list column.
        recycler.layoutManager = StandardFlowLayoutManager(recycler.context)
        recycler.adapter = allSkillsAdapter
    }

    override fun onDoSubscribe(v: View) {
        autoDispose {
            searchInput.textChanges()
                    .subscribe {
                        // The button shows only for text with non-whitespace characters, so typing
                        // "  " keeps it hidden.
                        clearSearchButton.showIf(it.isNotBlank())
                        viewModel.search(it.toString())
                    }
        }

        autoDispose {
            // distinctUntilChanged skips states equal to the last one, so the list is not
            // resubmitted needlessly, and observeOn moves view updates onto the main thread.
            viewModel.observeViewState(selectedSkillsSubject)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { viewState ->
                        addButton.isEnabled = viewState.saveButtonEnabled
                        searchInput.isEnabled = viewState.inputEnabled
                        // Besides being disabled, the input is dimmed to half opacity.
                        searchInput.alpha = if (viewState.inputEnabled) 1.0f else 0.5f
                        helperLabel.setText(viewState.helperTextId)
                        allSkillsAdapter.submitList(viewState.data)
                    }
        }
    }

    override fun onSkillClick(model: SkillViewModel) {
        analytics.logButtonClickEvent(AddSkillsDialog::class.java.simpleName, "add skill pill button")
        if (model.isSelected) {
            // A new set is built from a copy instead of the current set being changed in place, so
            // the subject emits a distinct value and the view state is recomputed.
            selectedSkillsSubject.pushUpdate {
                it.toMutableSet().apply { remove(model.skill) }
            }
        } else {
            selectedSkillsSubject.value?.let {
                // The cap is three. With three skills selected, tapping an unselected one does
                // nothing and the search text stays. With two selected, the tap adds the skill and
                // clears the search input.
                if (it.size < 3) {
                    selectedSkillsSubject.pushUpdate {
                        it.toMutableSet().apply { add(model.skill) }
                    }
                    searchInput.setText(null)
                }
            }
        }
    }
}
