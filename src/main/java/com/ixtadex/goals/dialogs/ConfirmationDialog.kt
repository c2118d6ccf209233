package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.widgets.button.EmptyStateActionButtonLarge
import com.ixtadex.goals.R
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager

class ConfirmationDialog(
    context: Context,
    private val buttonText: String? = null,
    private val descriptionText: String? = null,
    private val branding: Int? = null,
    private val customTerms: ITerminologyManager? = null,
    private val onActionClick: (() -> Unit)?
) : BaseBottomSheetDialog(
    context,
    layoutId = R.layout.dialog_reopen_goal,
) {
    override fun onBindView(view: View) {
        // Default message uses the custom goal term, or R.string.goal when customTerms or its goal
        // term is null.
        view.findViewById<TextView>(R.id.messageTextView).text =
            context.getCustomTermString(R.string.reopen_goal_confirm, customTerm = customTerms?.getGoal(),
                defaultId = R.string.goal)


        // A 3000 ms debounce stops repeated taps from running the action twice. The dialog is
        // dismissed even when onActionClick is null.
        view.findViewById<View>(R.id.actionButton).clickWithDebounce(debounceTime = 3000) {
            onActionClick?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }

        val actionButton = view.findViewById<EmptyStateActionButtonLarge>(R.id.actionButton)
        // A null buttonText keeps the layout's own label.
        if (buttonText != null) {
            actionButton.stateButtonText = buttonText
        }

        branding?.also { actionButton.brandingType = it }

        // Replaces the default message set above, so this must stay after it.
        if(descriptionText != null){ 
            view.findViewById<TextView>(R.id.messageTextView).text = descriptionText
        }

    }
}
