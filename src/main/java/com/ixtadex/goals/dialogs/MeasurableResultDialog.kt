/*
 * A full-screen form for creating or editing one measurable result: name, optional description, a
 * measure type picked from a pill list, and a target. onBindView finds the views, applies branding
 * colours and custom terminology, fills the fields from item or from defaults, and wires the
 * buttons. The dialog is also the selection callback, so picking a type shows or hides the target
 * field. Both submit buttons go through submitForm, which copies the edited values onto a
 * KeyResult and passes it to onFormSubmitted.
 */
package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFullScreenDialog
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.util.RangeInputFilter
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar
import com.ixtadex.goals.R
import com.ixtadex.goals.widgets.SelectionAdapter
import com.ixtadex.goals.widgets.TextInputWidget
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.goal.IKeyResult
import com.ixtadex.mobile.domain.model.goal.KeyResult
import com.ixtadex.mobile.domain.model.goal.MeasureType

/***
 * Dialog class that holds the logic for creating/editing a new measurable result
 **/
class MeasurableResultDialog(
    context: Context,
    private val item: IKeyResult? = null,
    private val onFormSubmitted: ((result: IKeyResult) -> Unit)? = null,
    private val customTerms: ITerminologyManager? = null
) : BaseFullScreenDialog(context, R.layout.dialog_measurable_result),
    SelectionCallback<MeasureType> {
    private var toolbarContainer: FrameLayout? = null
    private var basicToolbar: BasicToolbar? = null
    private var titleLabel: TextView? = null
    private var typeText: TextView? = null
    private var dialogTitle: TextView? = null
    private var selectRecycler: RecyclerView? = null
    private var closeButton: Button? = null
    private var extraResultButton: Button? = null
    private var descriptionInput: TextInputWidget? = null
    private var targetInput: TextInputWidget? = null
    private var addActionText: TextView? = null
    private var nameInput: TextInputWidget? = null
    private var saveButton: LoadingButton? = null
    /**
     * Created lazily with this dialog as callback and Percentage preselected; the label lambda
     * shows the localized checkbox string for Binary and the enum name for the other types, listed
     * as Percentage, Binary, Numeric.
     */
    private val selectorAdapter by lazy {
        SelectionAdapter(
            this@MeasurableResultDialog,
            false,
            MeasureType.Percentage
        ) {
            if (it == MeasureType.Binary) {
                context.getString(R.string.checkbox)
            } else {
                it.name
            }
        }.apply { options = listOf(MeasureType.Percentage, MeasureType.Binary, MeasureType.Numeric) }
    }
    /**
     * Kept as text because it is written straight into the target field; submitForm parses it as
     * the fallback when the typed target is not a number.
     */
    private val DEFAULT_TARGET_VALUE = "100"

    override fun onBindView(view: View) {
        toolbarContainer = view.findViewById(R.id.toolbarContainer)
        basicToolbar = view.findViewById(R.id.measurableResultsToolbar)
        titleLabel = view.findViewById(R.id.titleLabelTextView)
        typeText = view.findViewById(R.id.typeTextView)
        dialogTitle = view.findViewById(R.id.dialogTitleTextView)
        selectRecycler = view.findViewById(R.id.singleSelectRecycler)
        closeButton = view.findViewById(R.id.closeButton)
        extraResultButton = view.findViewById(R.id.addExtraResultButton)
        descriptionInput = view.findViewById(R.id.descriptionFormInput)
        targetInput = view.findViewById(R.id.targetFormInput)
        addActionText = view.findViewById(R.id.addActionTextView)
        nameInput = view.findViewById(R.id.nameFormInput)
        saveButton = view.findViewById(R.id.saveButton)

        // Set initial values for the toolbar
        toolbarContainer?.run {
            padTopForStatusBar()
            setBackgroundColor(getBrandingData().primaryColor)
        }

        // Must run after the findViewById calls because it dereferences nameInput and
        // descriptionInput with !!, and before the edit-mode block, which overwrites titleLabel
        // with the edit wording.
        updateScreenWithCustomTerminology(view)

        basicToolbar?.run {
            textColor = getBrandingData().primaryTextColor
            setOnBackPressedListener { dismiss() }
        }

        titleLabel?.run {
            setBackgroundColor(getBrandingData().primaryColor)
            setTextColor(getBrandingData().primaryTextColor)
        }

        selectRecycler?.run {
            addItemDecoration(SelectionAdapter.MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.status_button_margin)))
            adapter = selectorAdapter
        }

        // Dismisses even when submitForm returned early on an empty name, so the dialog closes
        // without reporting anything.
        saveButton?.setOnClickListener {
            submitForm()
            dismiss()
        }

        closeButton?.setOnClickListener { dismiss() }

        // Submits, then resets the fields so another result can be entered while the dialog stays
        // open; edit mode hides this button.
        extraResultButton?.setOnClickListener {
            submitForm()
            clearForm()
        }

        nameInput?.valueText = item?.name ?: ""
        descriptionInput?.valueText = item?.description ?: ""
        selectorAdapter.selectedItem = item?.measureType ?: MeasureType.Percentage

        // showIf's result gates the block, so when the initial type is Binary the target field
        // gets neither its starting text nor the RangeInputFilter limiting input to 0 through
        // Int.MAX_VALUE.
        targetInput?.takeIf { it.showIf(selectorAdapter.selectedItem != MeasureType.Binary) }?.run {
            valueText = item?.target?.toString() ?: DEFAULT_TARGET_VALUE
            editText.filters = arrayOf(RangeInputFilter(0, Int.MAX_VALUE))
        }

        // A blank name such as "   " disables addActionText, yet formIsEmpty only rejects an empty
        // name, so that name can still be submitted.
        nameInput?.valueChangedListener = {
            addActionText?.isEnabled = !it.isNullOrBlank()
        }

        // A non-null item means editing: the save label and title switch to edit wording and the
        // extra-result button is hidden.
        if (item != null) {
            saveButton?.buttonTextRes = R.string.edit
            titleLabel?.text = view.context.getCustomTermString(
                R.string.edit_measurable_result,
                customTerms?.measurableResult,
                R.string.measurable_result
            )
            extraResultButton?.visibility = View.GONE
        }
    }

    private fun updateScreenWithCustomTerminology(view: View) = view.apply {
        titleLabel?.text = view.context.getCustomTermString(
            R.string.new_measurable_result,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        dialogTitle?.text = view.context.getCustomTermString(
            R.string.new_measurable_result,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        nameInput?.hintText = nameInput!!.context.getCustomTermString(
            R.string.enter_your_measurable_result,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        nameInput?.labelText = nameInput!!.context.getCustomTermString(
            R.string.measurable_result_name,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        descriptionInput?.hintText = descriptionInput!!.context.getCustomTermString(
            R.string.enter_your_measurable_result_description_optional,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        descriptionInput?.labelText = descriptionInput!!.context.getCustomTermString(
            R.string.measurable_result_description_optional,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
        typeText?.text = view.context.getCustomTermString(
            R.string.measurable_result_type,
            customTerms?.measurableResult,
            R.string.measurable_result
        )
    }

    /**
     * A null selection is not Binary, so the target field stays visible.
     */
    override fun onItemSelected(item: MeasureType?) {
        // only show the target input for numeric/percentage types
        targetInput?.showIf(item != MeasureType.Binary)
    }

    /**
     * tells the parent that the form has been submitted, unless the name is empty.
     * new results get the current timestamp as their id
     */
    private fun submitForm() {
        // default to current timestamp(for new key results)  and uses preexisting id if item already has an id( for editing)
        val keyId = System.currentTimeMillis().toString()
        // item is reused when editing, so its id and progress survive the copy below; a new result
        // gets a placeholder with the timestamp id and zero progress.
        val result = item ?: KeyResult(
            keyId,
            "",
            "",
            null,
            measureType = MeasureType.Percentage,
            progress = 0,
            target = 100
        )

        if (formIsEmpty()) {
            return
        }

        // Binary always gets target 1; otherwise the typed text is parsed, so "250" gives 250
        // while "" or "abc" falls back to 100.
        onFormSubmitted?.invoke(
            (result as KeyResult).copy(
                name = nameInput?.valueText.toString(),
                description = descriptionInput?.valueText.toString(),
                measureType = selectorAdapter.selectedItem ?: MeasureType.Percentage,
                target = if (selectorAdapter.selectedItem == MeasureType.Binary) 1 else targetInput?.valueText.toString().toIntOrNull() ?: DEFAULT_TARGET_VALUE.toInt()
            )
        )
    }

    /**
     * Puts the fields back to their new-result defaults: empty text, Percentage and a target of
     * "100".
     */
    private fun clearForm() {
        nameInput?.valueText = ""
        descriptionInput?.valueText = ""
        selectorAdapter.selectedItem = MeasureType.Percentage
        targetInput?.valueText = DEFAULT_TARGET_VALUE
    }

    /**
     * Only a null or empty name counts as empty; whitespace passes.
     */
    private fun formIsEmpty() = nameInput?.valueText.isNullOrEmpty()

    /**
     * Left empty, so showing this dialog starts no subscriptions.
     */
    override fun onDoSubscribe(v: View) {}
}
