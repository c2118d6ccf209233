/*
 * A bottom sheet that shows a title, a message with clickable links and an optional dismiss
 * button, all taken from resource ids in its arguments. newInstance stores the ids and flags under
 * the companion keys, and onViewCreated reads them back with the same keys.
 */
package com.ixtadex.common_ui.widgets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.BaseBottomSheet
import com.ixtadex.common_ui.util.showIf

class InfoBottomSheet : BaseBottomSheet(R.layout.info_bottom_sheet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageTextView = view.findViewById<TextView>(R.id.message)

        // Without arguments, the layout keeps its defaults and the message links stay inactive,
        // because the method returns before setting them up.
        val args = arguments ?: return
        view.findViewById<TextView>(R.id.title).setText(args.getInt(ARG_TITLE_RES))
        messageTextView.setText(args.getInt(ARG_MESSAGE_RES))
        view.findViewById<MaterialButton>(R.id.got_it_button).apply {
            // The button text and click handler are set only when showIf returns true for the
            // stored flag.
            if (showIf(args.getBoolean(ARG_SHOW_BUTTON))) {
                setText(args.getInt(ARG_BUTTON_TEXT_RES))
                setOnClickListener {
                    dismiss()
                }
            }
        }
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val ARG_TITLE_RES = "arg_title_res"
        const val ARG_MESSAGE_RES = "arg_message_res"
        const val ARG_BUTTON_TEXT_RES = "arg_button_text_res"
        const val ARG_SHOW_BUTTON = "arg_show_button"

        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes buttonTextRes: Int = R.string.got_it,
            showButton: Boolean = true,
            dismissible: Boolean = true
        ): InfoBottomSheet {
            return InfoBottomSheet().apply {
                // When dismissible is false, the back press and taps outside no longer close the
                // sheet, so only the button can close it, if it is shown.
                isCancelable = dismissible
                arguments = bundleOf(
                    ARG_TITLE_RES to titleRes,
                    ARG_MESSAGE_RES to messageRes,
                    ARG_BUTTON_TEXT_RES to buttonTextRes,
                    ARG_SHOW_BUTTON to showButton
                )
            }
        }
    }
}
