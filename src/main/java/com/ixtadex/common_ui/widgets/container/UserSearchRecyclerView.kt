/*
 * A RecyclerView that shows paged user search results from an ISearchDataSource and reports
 * changes and clicks through a UserSearchCallback. initWith must run exactly once before searchFor
 * or setHiddenUsers. It installs a UserListAdapter and subscribes to the source's loading state
 * and pager on the main thread, handing both subscriptions to the DisposableHandler. Each emitted
 * PagingData goes first to the callback, then to the adapter, and then the list scrolls to the
 * top.
 */
package com.ixtadex.common_ui.widgets.container

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.UserListAdapter
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.exceptions.CompositeException
import timber.log.Timber

class UserSearchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs), ImageLoader, LifecycleOwner {

    /**
     * Created lazily with this view as owner; updateList passes this lifecycle to submitData.
     */
    private val registry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }
    override val lifecycle: Lifecycle get() = registry

    /**
     * Asks Glide for a request manager bound to this view on every access.
     */
    override val glideRequestManager: RequestManager get() = Glide.with(this)

    /**
     * While the adapter holds fewer items than this, loading states are replaced by Loaded.ALL;
     * the default 0 lets every state through.
     */
    var minItemsToShowLoading = 0
    /**
     * Guards the lateinit fields below, which are only assigned inside initWith.
     */
    private var initialized: Boolean = false

    private lateinit var dataSource: ISearchDataSource<IUser>
    private lateinit var callback: UserSearchCallback

    private lateinit var searchAdapter: UserListAdapter

    init {
        layoutManager = CustomLayoutManager(context)
        itemAnimator = null
    }

    fun initWith(
        dataSource: ISearchDataSource<IUser>,
        callback: UserSearchCallback,
        disposableHandler: DisposableHandler
    ) {
        // A second call throws instead of subscribing to the data source twice.
        if (initialized) throw IllegalArgumentException("initWith() can only be called once!")
        initialized = true

        layoutManager?.supportsPredictiveItemAnimations()

        this.callback = callback
        this.dataSource = dataSource

        searchAdapter = UserListAdapter { onUserSelected(it) }

        adapter = searchAdapter

        disposableHandler.autoDispose {
            dataSource.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: with minItemsToShowLoading 5 and 3 items, a loading state is sent
                    // to the adapter as Loaded.ALL; with 5 or more items it passes unchanged.
                    searchAdapter.setLoadingState(
                        if (searchAdapter.itemCount >= minItemsToShowLoading) it else LoadingState.Loaded.ALL
                    )
                }
        }

        disposableHandler.autoDispose {
            dataSource.pager.observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Throwing inside doOnError makes RxJava deliver a CompositeException of the
                    // original and wrapped errors to the subscriber, which rethrows it; any other
                    // error is only logged here and then dropped.
                    if (it is IllegalStateException) {
                        throw IllegalStateException(
                            "Error while observing data from paging source at UserSearchRecyclerView widget, error message: ${it.message}",
                            it
                        )
                    } else {
                        Timber.e(it)
                    }
                }
                .subscribe({
                    // The callback sees the new data before it is submitted to the adapter.
                    callback.onListChanged(it)
                    updateList(it)
                }, {
                    // Other errors were already logged above; the wrapped IllegalStateException is rethrown.
                    if (it is CompositeException) throw it
                })
        }
    }

    fun searchFor(term: String?) {
        if (!initialized)
            throw IllegalArgumentException("Cannot search until initWith() is called!")

        dataSource.searchFor(term)
        // A null or blank term also refreshes the adapter after the term is passed to the data
        // source.
        if (term.isNullOrBlank()) {
            searchAdapter.refresh()
        }
    }

    fun setHiddenUsers(value: Collection<IUser>?) {
        if (!initialized)
            throw IllegalArgumentException("Cannot set hidden users until initWith() is called!")

        searchAdapter.hiddenUsers = value
    }

    private fun updateList(data: PagingData<IUser>) {
        searchAdapter.submitData(lifecycle, data)
        // Every new PagingData resets the list to its first position.
        scrollToPosition(0)
    }

    private fun onUserSelected(item: IUser) {
        callback.onUserClick(item)
    }

    interface UserSearchCallback {
        fun onListChanged(list: PagingData<IUser>)

        fun onUserClick(user: IUser)
    }
}
