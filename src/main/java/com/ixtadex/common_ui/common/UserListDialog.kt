/*
 * Shows a fixed list of users in a bottom sheet that opens fully expanded, with a title and an
 * optional close icon. The caller builds a State and passes it to showBottomSheet. onViewCreated
 * copies that State into the header, the close icon and a UsersAdapter-backed list. Nothing here
 * loads or changes users after that, so the list shows exactly State.usersToShow.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.DialogUserListBinding
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserListDialog internal constructor(private val state: State) :
    BottomSheetDialogFragment(),
    DisposableHandler {

    // Used by the framework when it recreates the dialog; the shown State falls back to the defaults.
    constructor() : this(State(id = DIALOG_TAG))

    /**
     * Binds the layout inflated in onCreateView to its generated binding class.
     */
    private val viewBinding by viewBinding(DialogUserListBinding::bind)
    override val disposables = CompositeDisposable()

    override fun getTheme() = R.style.AppTheme_DeemedBottomSheetDialogStyle

    /**
     * Built once per fragment instance and first used in onViewCreated, so every later submitList
     * goes to this same adapter.
     */
    private val adapter by lazy { UsersAdapter() }

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_user_list, container, false)

    /**
     * Inside the apply block, state resolves to BottomSheetBehavior.state and not to this dialog's
     * State field, because the block's receiver takes precedence.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the bottom sheet fully expanded
        dialog
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let<FrameLayout, Any> { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet)
                    .apply { state = BottomSheetBehavior.STATE_EXPANDED }
            }

        with(viewBinding) {
            // The close icon is shown only when showCloseAction is true, though it always gets the
            // dismiss listener.
            closeImageView.isVisible = state.showCloseAction
            closeImageView.setOnClickListener { dismiss() }

            // The title is resolved against the current context, so the default R.string.people
            // follows the device locale.
            headerTextView.text = state.titleText.asString(requireContext())
            usersRecyclerView.adapter = adapter
            // With the default State, this submits an empty list, so the sheet shows only the
            // header.
            adapter.submitList(state.usersToShow)
        }
    }

    /**
     * Holds everything the sheet shows. The id comes from Identifiable, and each field has a
     * default except id.
     */
    data class State(
        override val id: String,
        val showCloseAction: Boolean = true,
        val titleText: UiString = UiString.StringResource(R.string.people),
        val usersToShow: List<IUser> = emptyList()
    ) : Identifiable, DialogState

    companion object {

        private const val DIALOG_TAG = "user_list_dialog_tag"

        fun showBottomSheet(manager: FragmentManager, state: State) =
            UserListDialog(state).apply {
                // Every instance is shown under the same tag, whatever the State.id.
                show(manager, DIALOG_TAG)
            }

    }
}
