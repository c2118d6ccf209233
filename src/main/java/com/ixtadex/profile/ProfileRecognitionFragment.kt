/*
 * Displays a profile's recognition feed in a RecyclerView, using paging data and loading states
 * from a ViewModel shared with the parent. onViewCreated builds a fresh adapter and then
 * subscribes to three Rx streams (loading state, relation type and paged data), each observed on
 * the main thread and registered through autoDispose. Each distinct relation type refreshes the
 * adapter and updates the title and the filter badge. The filter button opens a child dialog.
 */
package com.ixtadex.profile

import android.os.Bundle
import android.view.View
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.FeedItemAdapter
import com.ixtadex.feed.FeedItemCallbackHelper
import com.ixtadex.mobile.domain.model.post.PostRelationType
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.profile.databinding.FragmentProfileRecognitionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ProfileRecognitionFragment :
    BaseFragment(R.layout.fragment_profile_recognition) {
    
    private val binding: FragmentProfileRecognitionBinding by viewBinding(FragmentProfileRecognitionBinding::bind)
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()
    private val feedItemCallbackHelper = FeedItemCallbackHelper(this)
    /**
     * Created once per fragment instance, so the same pool is handed to every adapter built in
     * onViewCreated across view recreations.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    
    /**
     * Nullable because it lives only between onViewCreated and onDestroyView; subscribers reach it
     * through safe calls, so emissions after clearing are ignored.
     */
    private var recognitionAdapter: FeedItemAdapter? = null
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recognitionAdapter =
            FeedItemAdapter(viewPool, feedItemCallbackHelper, this, sharedViewModel.company, true)
        binding.filterButton.setOnClickListener {
            analytics.logButtonClickEvent(ProfileRecognitionFragment::class.java.simpleName, "filter button")
            navigateToFilters()
        }
        binding.profileRecognitionRecycler.adapter = recognitionAdapter
        
        val loadingDataSource = sharedViewModel.recognitionDataSource
        // With no data source, neither the loading-state nor the paging subscription is made and
        // the list stays empty.
        if (loadingDataSource != null) {
            autoDispose {
                loadingDataSource.loadingState
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnLoadingStateError { handleLoadingError(it) }
                    .subscribe({ loadingState ->
                        recognitionAdapter?.setLoadingState(loadingState)
                    }, { Timber.e(it) })
            }
        }
        
        autoDispose {
            sharedViewModel.relationTypeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe {
                    recognitionAdapter?.refresh()
                    binding.profileRecognitionTitle.text = when (it) {
                        PostRelationType.SENT -> getString(R.string.recognition_sent)
                        PostRelationType.RECEIVED -> getString(R.string.recognition_received)
                        // The first name may be null when the user source or its current value is
                        // missing, and that null is passed to the format string.
                        PostRelationType.WITH_YOU ->
                            getString(
                                R.string.you_and_other,
                                sharedViewModel.userDataSource?.getCurrentValue()?.firstName
                            )
                        else -> getString(R.string.all_recognitions)
                    }
                    // The badge signals an active filter: SENT, RECEIVED or WITH_YOU show it, and
                    // only ALL hides it.
                    binding.filterButton.setShowBadge(it != PostRelationType.ALL)
                }
        }
        
        val recognitionDataSource = sharedViewModel.recognitionDataSource
        if (recognitionDataSource != null) {
            autoDispose {
                recognitionDataSource.pager.observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pagingData ->
                        recognitionAdapter?.submitListAnimated(
                            lifecycle,
                            pagingData,
                            binding.profileRecognitionRecycler
                        )
                    }, {
                        // A paging key error is rethrown, wrapped with this class's name, rather
                        // than logged; every other error is only logged.
                        if (it is IllegalStateException) {
                            throw IllegalStateException(
                                "${javaClass.simpleName}: Paging Source loadKey error: ${it.message}",
                                it
                            )
                        } else {
                            Timber.e(it, "Failed to load profile feed: ${it.message}")
                        }
                    })
            }
        }
    }
    
    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no adapter tied to the destroyed view.
        recognitionAdapter = null
        super.onDestroyView()
    }
    
    private fun navigateToFilters() {
        // Shown through childFragmentManager under a fixed tag, so the dialog belongs to this
        // fragment.
        ProfileFilterFragment().show(
            childFragmentManager,
            "PROFILE_FILTERS"
        )
    }
}
