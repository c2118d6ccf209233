/*
 * Shows a bottom sheet with a title, a text input and one action button that hands the input text
 * to onButtonClick. Views are looked up in onBindView, and syncButtonState puts the button into a
 * loading, disabled or enabled state; it runs on bind, on each input change when inputRequired is
 * set, and whenever isLoading is assigned.
 */
package com.ixtadex.admin

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixtadex.admin.R
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.widgets.button.LoadingButton
import com.ixtadex.common_ui.widgets.form.FormTextInput

class AdminBottomSheet(
    context: Context,
    private val title: String,
    private val inputHint: String,
    @StringRes
    private val buttonTextId: Int,
    @ColorRes
    private val buttonColor: Int,
    private val showKeyboard: Boolean = false,
    private val inputRequired: Boolean = false,
    private val onButtonClick: (String?) -> Unit
) : BaseBottomSheetDialog(context, R.layout.admin_bottom_sheet) {

    /**
     * These stay null until onBindView, and every use goes through safe calls, so setting
     * isLoading earlier only stores the value.
     */
    private var titleLabel: TextView? = null
    private var input: FormTextInput? = null
    private var actionButton: LoadingButton? = null
    /**
     * While true, the sheet cannot be dismissed by back or by touching outside it.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            syncButtonState()
            setCancelable(!field)
            setCanceledOnTouchOutside(!field)
        }

    init {
        // Focuses the input and expands the sheet once it is shown, and only when showKeyboard was
        // requested.
        setOnShowListener {
            if (showKeyboard && it is BottomSheetDialog) {
                input?.showKeyboard()
                forceExpandedState()
            }
        }
    }

    override fun onBindView(view: View) {
        titleLabel = view.findViewById(R.id.title_label)
        input = view.findViewById(R.id.input)
        actionButton = view.findViewById(R.id.action_button)

        titleLabel?.text = title
        input?.setHintText(inputHint)
        if (inputRequired) {
            // Without this listener, typing never changes the button; only isLoading does.
            input?.valueChangedListener = { syncButtonState() }
        }
        actionButton?.apply {
            buttonBackgroundColor = buttonColor
            setButtonTextRes(buttonTextId)
            // Passes null if the input view was not found, and may pass blank text when input is
            // not required.
            setOnClickListener { onButtonClick(input?.valueText?.toString()) }
        }
        syncButtonState()
    }

    private fun syncButtonState() {
        val hasInput = !this.input?.valueText.isNullOrBlank()
        // Loading wins over disabled: with inputRequired, blank text and isLoading true, the
        // button shows loading.
        when {
            isLoading -> actionButton?.setLoadingState()
            inputRequired && !hasInput -> actionButton?.setDisabledState()
            else -> actionButton?.setEnabledState()
        }
    }
}
