/*
 * Shows a bottom sheet that collects a free-text comment and hands it to a caller-supplied
 * callback. showBottomSheet builds the sheet from a State whose UiString texts fill the header,
 * helper, hint and button once the view exists. Tapping the action button passes the typed text to
 * State.primaryAction and then closes the sheet. The sheet opens fully expanded, and a sheet
 * restored from saved state closes itself.
 */
package com.ixtadex.feed.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.DialogReportBinding
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID

class ReportDialog(
    private val state: State
) : BottomSheetDialogFragment(), DisposableHandler {
    // Used by the framework when it recreates the sheet; the report's action went with the old
    // State, so the restored sheet closes at once (see onCreate).
    constructor() : this(State())

    private val viewBinding by viewBinding(DialogReportBinding::bind)
    override val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework recreated the sheet with the no-argument
        // constructor, so its State has a null primaryAction and the button would do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme() = com.ixtadex.common_ui.R.style.AppTheme_DeemedBottomSheetDialogStyle

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Forces the Material sheet container to STATE_EXPANDED so the input and button start
            // fully visible; the safe calls skip this when the dialog or container is absent.
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        viewBinding.apply {
            closeImageView.setOnClickListener {
                dismiss()
            }
            headerTextView.text = state.titleText.asString(requireContext())
            helperTextView.text = state.helperText.asString(requireContext())
            commentInputEditText.hint = state.hintText.asString(requireContext())
            actionTextView.text = state.primaryActionText.asString(requireContext())

            actionTextView.setOnClickListener {
                // An empty field gives an empty string, not null; null reaches the callback only
                // when the editable itself is null.
                val textContent = commentInputEditText.text?.toString()
                // With the default State this sends nothing, but the sheet still dismisses.
                state.primaryAction?.invoke(textContent)
                dismiss()
            }
        }
    }

    /**
     * Each State gets a fresh random id unless one is passed, so two otherwise identical states
     * are not equal.
     */
    data class State(
        override val id: String = UUID.randomUUID().toString(),
        val titleText: UiString = UiString.StringResource(R.string.report_post),
        val helperText: UiString = UiString.StringResource(R.string.only_visible_to_admins),
        val hintText: UiString = UiString.StringResource(R.string.comment_hint),
        val primaryActionText: UiString = UiString.StringResource(R.string.submit),
        val primaryAction: ((String?) -> Unit)? = null
    ) :
        Identifiable, DialogState

    companion object {
        private const val DIALOG_TAG = "report_dialog_tag"

        /**
         * Returns the shown instance so the caller can keep or dismiss it.
         */
        fun showBottomSheet(manager: FragmentManager, state: State): ReportDialog {
            val dialog = ReportDialog(state)
            dialog.show(manager, DIALOG_TAG)
            return dialog
        }
    }
}
