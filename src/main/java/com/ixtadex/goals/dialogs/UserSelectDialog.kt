/*
 * A bottom sheet for picking users: text typed in the search field drives paged results, tapping a
 * result adds it as a chip in a wrapping flexbox list, and the add action passes the selection to
 * onSelected and dismisses. The selection lives in selectedUsers. Its setter refreshes the chips,
 * hides chosen and ignored users from the results, and through syncState enables or disables
 * input. An optional maxCount caps the selection. Views stay null until onBindView assigns them,
 * so earlier assignments only store the list.
 */
package com.ixtadex.goals.dialogs

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.ixtadex.common_ui.common.BaseBottomSheetDialog
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.UserInputAdapter
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView
import com.ixtadex.goals.R
import com.ixtadex.mobile.data.datasource.UserSearchDataSource
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserSelectDialog(
    context: Context,
    private val hintText: String? = null,
    private val showOptionalTag: Boolean = false,
    private val startWith: List<IUser> = emptyList(),
    private val ignoredUsers: List<IUser> = emptyList(),
    private val dataSource: ISearchDataSource<IUser> = UserSearchDataSource(),
    private val maxCount: Int? = null,
    private val onSelected: (List<IUser>) -> Unit
) : BaseBottomSheetDialog(context, R.layout.dialog_user_select, enableFullScreen = true),
    UserSearchRecyclerView.UserSearchCallback, DisposableHandler {

    // region Properties
    private var inputAdapter: UserInputAdapter? = null
    private var inputField: EditText? = null
    private var resultsRecycler: UserSearchRecyclerView? = null
    /**
     * Every change to the selection goes through this setter, so chips, hidden results and input
     * state cannot drift apart.
     */
    private var selectedUsers: List<IUser> = emptyList()
        set(value) {
            field = value
            syncState()
            inputAdapter?.submitList(field)
            resultsRecycler?.setHiddenUsers(value + ignoredUsers)
        }

    /**
     * With maxCount 3 and two users selected this is true; with three selected it is false. With
     * no maxCount it is true at any size.
     */
    private val canAddMore
        get() = maxCount?.let { selectedUsers.size < it } ?: true

    /**
     * Holds the text-change subscription.
     */
    override val disposables = CompositeDisposable()
    // endregion


    // region Lifecycle
    init {
        forceExpandedState()
    }

    override fun onBindView(view: View) {
        inputField = view.findViewById(R.id.searchEditText)
        inputAdapter = UserInputAdapter(ImageLoader.from(view), null, true, ::onDeleteClick)
        view.findViewById<RecyclerView>(R.id.inputRecyclerView).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
            }
            adapter = inputAdapter
        }
        selectedUsers = startWith

        resultsRecycler = view.findViewById<UserSearchRecyclerView>(R.id.resultRecyclerView)?.apply {
            initWith(dataSource, this@UserSelectDialog, this@UserSelectDialog)
            setHiddenUsers(startWith + ignoredUsers)
        }
        syncState()

        view.findViewById<View>(R.id.optionalTagTextView).isVisible = showOptionalTag

        view.findViewById<TextView>(R.id.addActionTextView).setOnClickListener {
            onSelected(selectedUsers)
            dismiss()
        }

        inputField?.let { it.showKeyboard() }

        inputField?.afterTextChangeEvents()
            ?.map { it.editable.toString() }
            ?.subscribe {
                // Blank text starts no search, so earlier results stay on screen. Once any
                // non-blank text is typed, the optional tag stays hidden.
                if (it.isBlank().not()) {
                    resultsRecycler?.searchFor(it)
                    view.findViewById<View>(R.id.optionalTagTextView).isVisible = false
                }
            }?.disposeWith(disposables)

        // Backspace in an empty field removes the last selected user
        inputField?.setOnKeyListener { _, _, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL && inputField?.text.isNullOrBlank()) {
                // On an empty selection dropLast returns an empty list. Returning false lets the
                // field handle the key as well.
                selectedUsers = selectedUsers.dropLast(1)
            }
            return@setOnKeyListener false
        }

    }
    // endregion


    // region UserSearchCallback
    override fun onListChanged(list: PagingData<IUser>) { /* unnecessary */
    }

    /**
     * The text is cleared even when the cap is reached, in which case nothing is added.
     */
    override fun onUserClick(user: IUser) {
        inputField?.setText(null)
        if (canAddMore) selectedUsers += user
        inputField?.let {
            it.showKeyboard()
        }
    }
    // endregion


    // region Private methods
    private fun onDeleteClick(user: IUser) {
        // List minus removes only the first element equal to user.
        selectedUsers -= user
    }

    private fun syncState() {
        inputField?.apply {
            isEnabled = canAddMore
            // The hint appears only while no user is selected, and falls back to the shared string
            // when hintText is null.
            hint = if (selectedUsers.isEmpty()) hintText ?: context.getString(com.ixtadex.common_ui.R.string.type_a_name) else null
        }
        resultsRecycler?.isVisible = canAddMore
    }
    // endregion
}
