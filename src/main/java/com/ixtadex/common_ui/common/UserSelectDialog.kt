/*
 * Full-screen dialog for searching users by name and picking one. onBindView wires the layout and
 * sets up the search recycler with the data source and the users to hide. onDoSubscribe then turns
 * each edit of the name field into a search on that recycler, using views kept in fields from
 * onBindView. If those fields are still null, no search is ever started. A click on a result
 * passes the user to onSelected and closes the dialog.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.paging.PagingData
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FragmentUserSelectBinding
import com.ixtadex.common_ui.util.autoHideKeyboardOnScroll
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView
import com.ixtadex.mobile.data.datasource.UserSearchDataSource
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.autoDispose

class UserSelectDialog (
    context: Context,
    private val ignoredUsers: List<IUser> = listOf(),
    private val dataSource: ISearchDataSource<IUser> = UserSearchDataSource(),
    private val onSelected: (IUser) -> Unit
) : BaseFullScreenDialog(context, R.layout.fragment_user_select), UserSearchRecyclerView.UserSearchCallback {

    /**
     * Both views are kept so onDoSubscribe can reach the views bound in onBindView.
     */
    private var inputField: EditText? = null
    private var resultsRecycler: UserSearchRecyclerView? = null

    override fun onBindView(v: View) {
        with(FragmentUserSelectBinding.bind(v)) {
            inputField = nameEntryEt
            resultsRecycler = nameSearchRecycler

            nameEntryEt.showKeyboard()

            closeButton.setOnClickListener {
                dismiss()
            }

            nameSearchRecycler.apply {
                autoHideKeyboardOnScroll()
                liftViewOnScroll(userSearchToolbar)
                // The dialog implements UserSearchCallback, and its onUserClick is what turns a
                // click into a selection.
                initWith(dataSource, this@UserSelectDialog, this@UserSelectDialog)
                // These users are hidden from results; the default is an empty list, which hides
                // nobody.
                setHiddenUsers(ignoredUsers)
            }
        }
    }

    override fun onDoSubscribe(v: View) {
        inputField?.let { editText ->
            autoDispose {
                editText.afterTextChangeEvents()
                    .map { it.editable.toString() }
                    .subscribe {
                        // Each edit starts a new search with the field's whole current text.
                        resultsRecycler?.searchFor(it)
                    }
            }
        }
    }

    /**
     * Required by UserSearchCallback; this dialog does nothing with page updates.
     */
    override fun onListChanged(list: PagingData<IUser>) {}

    override fun onUserClick(user: IUser) {
        // The callback runs before dismiss, so the caller gets the user while the dialog is still
        // open.
        onSelected.invoke(user)
        dismiss()
    }
}
