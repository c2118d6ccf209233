/*
 * Shows a user search picker, either as a draggable bottom sheet or as a full-screen sheet that
 * cannot be dragged, with every option read from a SearchDialogState. Text typed in the query
 * field is passed to the search list as a search term. Tapping a result runs the caller's select
 * action and, in multi-select mode, adds the user to a BehaviorSubject of chosen users; that
 * subject fills the chip list and hides chosen and excluded users from the results. The primary
 * button hands the current selection back as a set. showAsBottomSheetDialog must be set before
 * showing, as the companion helpers do, because the theme, the drag setting and the layout all
 * read it.
 */
package com.ixtadex.common_ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.DialogUsersSearchBinding
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.MarginItemDecoration
import com.ixtadex.common_ui.util.StandardFlowLayoutManager
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.UserInputAdapter
import com.ixtadex.common_ui.util.autoHideKeyboardOnScroll
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView
import com.ixtadex.mobile.data.datasource.UserPagedSearchDataSource
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.mobile.domain.util.pushUpdate
import com.ixtadex.mobile.domain.util.toPx
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class UserSearchDialog(
    private val state: SearchDialogState = SearchDialogState("empty page")
) : BottomSheetDialogFragment(),
    UserSearchRecyclerView.UserSearchCallback,
    ImageLoader,
    DisposableHandler {

    /**
     * Read by getTheme, the show listener and onViewCreated, so changing it after the dialog is
     * shown does not restyle it.
     */
    var showAsBottomSheetDialog: Boolean = false

    private val showAsFullScreenDialog: Boolean
        get() = !showAsBottomSheetDialog


    /**
     * Resolved once, on first use, to the Material sheet container whose behavior and height are
     * forced below; it can only be found once the dialog exists.
     */
    private val rootDialogView: FrameLayout? by lazy {
        dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    }

    private val binding by viewBinding { DialogUsersSearchBinding.bind(it) }

    private val defaultDatasource by lazy {
        UserPagedSearchDataSource(
            pageSize = DEFAULT_PAGE_LOAD_SIZE
        )
    }

    private val inputAdapter by lazy {
        UserInputAdapter(
            imageLoader = this,
            showDeleteButtons = true,
            onDeleteClick = ::onUserDelete
        )
    }

    /**
     * Starts with an empty list so currentUsers always has a value and new subscribers get the
     * latest selection at once.
     */
    private val selectedUsersSubject: BehaviorSubject<List<IUser>> =
        BehaviorSubject.createDefault(listOf())

    private val selectedUsers: Observable<List<IUser>> = selectedUsersSubject

    private val currentUsers: List<IUser>
        get() = selectedUsersSubject.value ?: listOf()


    override val disposables: CompositeDisposable = CompositeDisposable()


    override fun getTheme() =
        if (showAsBottomSheetDialog) R.style.AppTheme_BottomSheetDialogStyle
        else R.style.AppTheme_FullScreenDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super
            .onCreateDialog(savedInstanceState)
            .apply {
                // Dragging is set on show, when the sheet behavior is available; only the
                // bottom-sheet mode can be dragged.
                setOnShowListener {
                    (it as BottomSheetDialog).behavior.setDraggable(showAsBottomSheetDialog)
                }
            }
    }

    // This material version has no layout constructor, so the layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_users_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Init */
        selectedUsersSubject.pushUpdate { state.selectedUsers.toList() }

        binding.run {
            /* Dialog type */
            headerLayout.root.showIf(showAsBottomSheetDialog)

            headerLayout.root.setOnClickListener { dismiss() }

            // A bottom sheet is expanded only when autofocus is asked for; the full-screen mode is
            // always expanded and stretched to match its parent's height.
            if (showAsBottomSheetDialog && state.autofocusOnStart) {
                forceExpendedState()
            }

            if (showAsFullScreenDialog) {
                forceExpendedState()
                forceFullScreenHeight()
            }

            /* Navigation icon */
            navigationImageView.run {
                // The navigation icon and its click action are set only when showIf reports the
                // view as shown.
                if (showIf(state.navigationIconRes != null)) {
                    state.navigationIconRes?.let { setImageResource(it) }
                    setOnClickListener { state.navigationAction?.invoke() }
                }
            }

            /* Title */
            titleTextView.text = state.titleText?.asString(requireContext())

            /* Action button */
            primaryButton.run {
                if (showIf(state.primaryButtonText.hasValue(this@UserSearchDialog.context))) {
                    this.text = state.primaryButtonText?.asString(context)
                    // The selection is passed as a Set, so users that are equal by their equals
                    // collapse into one entry.
                    setOnClickListener { state.primaryAction ?.invoke(currentUsers.toSet()) }
                }
            }

            /* Input field */
            queryInput.apply {
                val startIconDrawable = state.inputIconRes?.let {
                    ResourcesCompat.getDrawable(resources, it, null)
                }

                editText?.hint = state.hintText?.asString(context)
                setStartIconDrawable(startIconDrawable)

                if (state.autofocusOnStart) {
                    editText?.requestFocus()
                }
            }

            /* Selected recycler view */
            recipientsRecyclerView.run {
                addItemDecoration(
                    MarginItemDecoration(
                        right = 8.toPx(),
                        bottom = 8.toPx()
                    )
                )
                layoutManager = StandardFlowLayoutManager(context)
                adapter = inputAdapter
            }

            /* Search recycler view  */
            usersRecyclerView.run {
                autoHideKeyboardOnScroll()
                initWith(
                    state.datasource ?: defaultDatasource,
                    this@UserSearchDialog,
                    this@UserSearchDialog
                )
                // Hides excluded and preselected users at once; the selection subscription below
                // keeps this in step afterwards.
                setHiddenUsers(state.excludedUsers + currentUsers)
            }

            // Each text change sends the whole field as a string. Clearing the field sends an
            // empty term too.
            queryInput
                .editText
                ?.afterTextChangeEvents()
                ?.map { "${it.editable}" }
                ?.subscribe { usersRecyclerView.searchFor(term = it) }
                ?.disposeWith(disposables)
        }

        /* Selected users subscription */
        selectedUsers
            .doOnError { Timber.e(it) }
            .subscribe {
                inputAdapter.submitList(it)
                // For example, selected [A] with excluded {B} hides both A and B from the results.
                binding.usersRecyclerView.setHiddenUsers(it + state.excludedUsers)
                // The chip list appears only in multi-select mode and only while at least one user
                // is selected.
                binding.recipientsRecyclerView.showIf(it.isNotEmpty() && state.setMultipleUsers)
            }.disposeWith(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions made in onViewCreated use this view's binding, so they are released
        // along with the view.
        clearDisposables()
    }

    override fun onUserClick(user: IUser) {
        // The limit is checked before anything else. With maxCount 2 and two users selected, 2 <=
        // 2 blocks the click, clears the query and shows errorText. A maxCount of 0 blocks every
        // click.
        if (state.maxCount <= currentUsers.size) {
            setInputEmptyAndScrollToTop()
            binding.queryInput.error = state.errorText?.asString(requireContext())
            return
        } else {
            binding.queryInput.error = null
        }
        // Runs in both modes and before the query is cleared, so single-select callers learn of
        // the pick here.
        state.itemSelectAction?.invoke(user)

        /* Remove the query */
        if (!binding.queryInput.editText?.text.isNullOrBlank()) setInputEmptyAndScrollToTop()

        // In single-select mode the selection is never added to and stays at its preset users.
        if (!state.setMultipleUsers) return

        // There is no duplicate check here; the subscription then hides this user from the
        // results.
        selectedUsersSubject.pushUpdate { it + user }
    }

    private fun onUserDelete(user: IUser) {
        binding.queryInput.error = null
        // Removes every entry with a matching id and clears any max-count error shown.
        selectedUsersSubject.pushUpdate { users ->
            users.filter { it.id != user.id }
        }
    }

    override fun onListChanged(list: PagingData<IUser>) {

    }

    /**
     * Uses the application context, so image requests follow the application's lifecycle rather
     * than this fragment's.
     */
    override val glideRequestManager: RequestManager
        get() = Glide.with(requireContext().applicationContext)


    /* UI Helper fun */
    private fun setInputEmptyAndScrollToTop() = binding.apply {
        // Clearing the text fires the text-change stream, which searches again for an empty term.
        queryInput.editText?.setText("")
        usersRecyclerView.smoothScrollToPosition(0)
        // Re-expands the app bar in case scrolling collapsed it.
        appBar.setExpanded(true, true)
    }

    private fun forceExpendedState() {
        rootDialogView?.let { view ->
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun forceFullScreenHeight() {
        rootDialogView?.layoutParams?.let {
            // Changes the container's existing layout params in place to fill its parent.
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    companion object {
        /**
         * Default for SearchDialogState.maxCount.
         */
        const val DEFAULT_MAX_COUNT = 50
        /**
         * Page size used only when the state supplies no datasource.
         */
        const val DEFAULT_PAGE_LOAD_SIZE = 25
        private const val DIALOG_TAG = "user_search_dialog_tag"

        fun showBottomSheet(
            manager: FragmentManager,
            state: SearchDialogState
        ): UserSearchDialog {
            // Sets bottom-sheet mode before show, since the theme and layout depend on it.
            val dialog = UserSearchDialog(state).also { it.showAsBottomSheetDialog = true }
            dialog.show(manager, DIALOG_TAG)
            return dialog
        }

        /**
         * Same as showBottomSheet but in full-screen mode.
         */
        fun showFullScreen(manager: FragmentManager, state: SearchDialogState) =
            UserSearchDialog(state).also { it.showAsBottomSheetDialog = false }
                .also { it.show(manager, DIALOG_TAG) }
    }

    /**
     * Holds every setting and callback the dialog reads. The selection callbacks are lambdas, so
     * two states compare equal only if they share the same lambda instances. excludedUsers and
     * selectedUsers are both hidden from the results, but only selectedUsers appear as chips and
     * count against maxCount.
     */
    data class SearchDialogState(
        override val id: String,
        val datasource: ISearchDataSource<IUser>? = null,
        val autofocusOnStart: Boolean = false,
        @DrawableRes val navigationIconRes: Int? = null,
        val titleText: UiString? = null,
        val primaryButtonText: UiString? = null,
        val hintText: UiString? = null,
        val errorText: UiString? = null,
        @DrawableRes val inputIconRes: Int? = null,
        val selectedUsers: Set<IUser> = setOf(),
        val excludedUsers: Set<IUser> = setOf(),
        val maxCount: Int = DEFAULT_MAX_COUNT,
        val setMultipleUsers: Boolean = true,
        val navigationAction: (() -> Unit)? = null,
        val primaryAction: ((Set<IUser>) -> Unit)? = null,
        val itemSelectAction: ((IUser) -> Unit)? = null
    ) : Identifiable, DialogState
}
