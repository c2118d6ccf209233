/*
 * Shows a bottom-sheet dialog that asks the user to turn on biometric login and reports the choice
 * through the callbacks in a BiometricsState. showBottomSheet builds the fragment with a state and
 * shows it under a fixed tag. onViewCreated then expands the sheet, sets the texts and wires the
 * buttons. The primary button runs onAccept, while "Not Now" and the close icon both run
 * onDecline, and each of these dismisses the dialog afterward.
 */
package com.ixtadex.common_ui.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.DialogBiometricsBinding
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.viewBinding
import org.koin.core.component.KoinComponent

class BiometricsDialog(private val dialogState: BiometricsState) :
    BottomSheetDialogFragment(), KoinComponent {

    // Used by the framework when it re-creates the fragment; callbacks are not restored.
    constructor() : this(BiometricsState())

    private val viewBinding by viewBinding(DialogBiometricsBinding::bind)

    override fun getTheme() = R.style.AppTheme_DeemedBottomSheetDialogStyle

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_biometrics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The sheet is forced fully open so all content shows without dragging it up. If the
        // material container view is not found, the default sheet state is kept.
        dialog?.apply {
            val bottomSheet =
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        viewBinding.apply {
            headerTextView.text = "Enable Touch ID"
            titleTextView.text = "Plexora now offers Biometric Login"
            bodyTextView.text = "Enabling Touch ID will give you faster access to the Plexora platform."
            footerTextView.text = "You can turn this feature on or off at any time on the Settings page."

            primaryButton.text = "Enable Touch ID"
            // Callbacks are optional, so with null callbacks, as after re-creation through the
            // no-argument constructor, a tap only dismisses the dialog.
            primaryButton.setOnClickListener {
                dialogState.onAccept?.invoke()
                dismiss()
            }

            actionTextView.text = "Not Now"
            actionTextView.setOnClickListener {
                dialogState.onDecline?.invoke()
                dismiss()
            }
            // Closing with the icon counts as a decline, the same as "Not Now".
            closeImageButton.setOnClickListener {
                dialogState.onDecline?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Both callbacks default to null, so an empty state still gives a dialog whose buttons only
     * dismiss it.
     */
    data class BiometricsState(
        val onAccept: (() -> Unit)? = null,
        val onDecline: (() -> Unit)? = null,
    ) : DialogState

    companion object {

        private const val DIALOG_TAG = "biometrics_dialog_tag"

        /**
         * show commits the fragment transaction under DIALOG_TAG, and apply hands the created
         * dialog back to the caller.
         */
        fun showBottomSheet(
            manager: FragmentManager,
            state: BiometricsState,
        ) = BiometricsDialog(state).apply {
            show(manager, DIALOG_TAG)
        }
    }
}
