/*
 * Runs a people search. Search terms typed in the toolbar go to UserSearchDataSource. Its paged
 * results and loading state are observed on the main thread and pushed into a UserListAdapter, and
 * tapping a user opens that user's profile through ComponentNavigator. All three subscriptions are
 * created in onViewCreated and wrapped in autoDispose.
 */
package com.ixtadex.directory

import android.os.Bundle
import android.view.View
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtadex.common_ui.common.BaseSearchFragment
import com.ixtadex.common_ui.common.UserListAdapter
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.mobile.data.datasource.UserSearchDataSource
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class DirectorySearchFragment : BaseSearchFragment(R.string.search_people) {

    private val componentNavigator: ComponentNavigator by inject()
    private val searchAdapter = UserListAdapter(selectionCallback = ::showProfile)
    private val dataSource = UserSearchDataSource(10)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }
        // Each loading state is handed to the adapter. States that doOnLoadingStateError picks out
        // are also passed to handleLoadingError.
        autoDispose {
            dataSource.loadingState
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnLoadingStateError { handleLoadingError(it) }
                    .subscribe { searchAdapter.loadingState = it }
        }
        autoDispose {
            //render list
            dataSource.pager.observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // An IllegalStateException is rethrown wrapped in a message that names
                        // this fragment. Any other error is only logged here, and doOnError does
                        // not stop it from travelling downstream.
                        if (it is IllegalStateException) throw IllegalStateException(
                                "Error while observing data from paging source at DirectorySearchFragment," +
                                        " error message: ${it.message}", it
                        ) else Timber.e(it)
                    }
                    .subscribe {
                        searchAdapter.submitData(lifecycle, it)
                        // Each new paging snapshot scrolls the list back to the top, so a new
                        // search shows its first result.
                        searchRecycler.scrollToPosition(0)
                    }
        }
        // Each toolbar text change becomes a string passed to searchFor, which drives both streams
        // above.
        autoDispose { searchToolbar.searchTermChanges.map(CharSequence::toString).subscribe(dataSource::searchFor) }
    }

    private fun showProfile(user: IUser) {
        // activity is null once the fragment is detached, and then the tap does nothing.
        activity?.let { activity ->
            startActivity(componentNavigator.toUserProfile(activity, user.id))
        }
    }
}
