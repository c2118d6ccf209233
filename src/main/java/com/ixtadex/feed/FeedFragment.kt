/*
 * Shows a paged feed in a RecyclerView under a collapsing MotionLayout header, with
 * swipe-to-refresh and a floating send-recognition button. Streams from FeedViewModel (feed pages,
 * loading state, filter selections, title) are observed on the main thread and pushed into
 * FeedItemAdapter, mostly through autoDispose subscriptions. Scroll-state changes and item
 * insertions call syncTopItem, which turns the first fully visible position into a feed item
 * through feedRepo and reports it to the view model. Header transitions switch between the full
 * send button and the FAB. A one-time high-five onboarding waits for scrolling to settle, then
 * points at the visible recognition's high-five button.
 */
package com.ixtadex.feed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.recyclerview.scrollStateChanges
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.observeItemsInserted
import com.ixtadex.common_ui.util.setMarginPx
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.pulse.OnboardingCoordinator
import com.ixtadex.feed.databinding.FragmentFeedBinding
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.hasAnySelected
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FeedFragment : BaseFragment(R.layout.fragment_feed, BaseFragment.StatusBarColorType.StandardWhite),
    MotionLayout.TransitionListener {

    private val binding by viewBinding(FragmentFeedBinding::bind)

    private val feedViewModel: FeedViewModel by viewModel()

    private val componentNavigator: ComponentNavigator by inject()

    private val authManager: AuthManager by inject()
    private val company: Company by inject()
    internal val feedRepo: FeedRepo by inject()

    private val featureManager: IRecognitionFeatureManager by inject()
    private val userPreferences: IUserPreferences by inject()

    /**
     * Kept so showHighFiveOnboarding can stop the scroll stream once the onboarding has been
     * shown.
     */
    private var highFiveOnboardingDisposable: Disposable? = null

    private val feedItemCallbackHelper = FeedItemCallbackHelper(this)

    /**
     * The same pool is passed to the adapter and set on the RecyclerView in onViewCreated, so both
     * use one pool of view holders.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Created once per fragment instance, so unlike feedLayoutManager it is reused when the view
     * is recreated.
     */
    internal val feedAdapter =
        FeedItemAdapter(viewPool, feedItemCallbackHelper, this, company)

    /**
     * Created with each view, since a layout manager can be attached to only one RecyclerView.
     */
    private lateinit var feedLayoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.setScreen(requireActivity(), "Feed")
        analytics.logEvent("View")

        // Applies the top system inset as a top margin so the refresh area starts below the status
        // bar, and returns the insets unchanged.
        binding.feedSwipeRefresh.setOnApplyWindowInsetsListener { v, insets ->
            v.setMarginPx(top = insets.systemWindowInsetTop)
            insets
        }

        // set fab colors
        binding.sendRecButtonFab.run {
            backgroundTintList =
                getBrandingData().primaryColor.asColorStateList()
            imageTintList =
                getBrandingData().primaryTextColor.asColorStateList()
        }

        // initialize recyclerview
        with(binding.feedRecyclerView) {
            setRecycledViewPool(viewPool)
            feedLayoutManager = LinearLayoutManager(context)
            layoutManager = feedLayoutManager
            adapter = feedAdapter
        }

        // Every scroll-state change, including settling to idle, re-reports the top item to the
        // view model.
        autoDispose {
            binding.feedRecyclerView.scrollStateChanges()
                .subscribe { syncTopItem() }
        }

        binding.appBarLayout.addOnOffsetChangedListener(binding.feedSwipeRefresh)

        // initialize SwipeRefreshLayout
        with(binding.feedSwipeRefresh) {
            applyCompanyColor()
            // The refresh spinner scales in and travels from 20dp to 120dp, converted to pixels
            // for the current density.
            setProgressViewOffset(true, 20.dpToPx(context), 120.dpToPx(context))
            setOnRefreshListener { feedViewModel.refresh() }
        }

        // Must run after feedLayoutManager is assigned above, because the item-insert subscriber
        // calls syncTopItem, which reads that lateinit field.
        initFeedAdapter()

        // set feed header user image
        binding.feedHeaderMotionLayout.collapcingUserImageView.loadUserId(
            authManager.viewerId,
            this,
        )

        binding.feedHeaderMotionLayout.welcomeMessage.setStyledFeedWelcomeMessage()

        subscribeToActiveUser()
        subscribeToTitle()

        // set header tap listeners
        binding.feedHeaderMotionLayout.titleTextView.setOnClickListener {
            analytics.logButtonClickEvent("FeedFragment", "title button")
            feedViewModel.titleClickSubject.onNext(Unit)
        }

        binding.feedHeaderMotionLayout.sendRecButtonFull.setOnClickListener {
            analytics.logButtonClickEvent("FeedFragment", "send full rec button")
            analytics.logEvent("Send_Recognition_Header_Button")
            showSendRecognitionActivity()
        }

        binding.sendRecButtonFab.setOnClickListener {
            analytics.logButtonClickEvent("FeedFragment", "send rec fab button")
            analytics.logEvent("Send_Recognition_Overlay_Button")
            showSendRecognitionActivity()
        }

        binding.feedHeaderMotionLayout.toolbarFiltersButton.setOnClickListener {
            analytics.logButtonClickEvent("FeedFragment", "filters button")
            showFiltersActivity()
        }

        binding.feedHeaderMotionLayout.root.setTransitionListener(this)

        // if the feed becomes empty, collapse the toolbar
        val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
            if (state.refresh is LoadState.NotLoading && feedAdapter.itemCount == 0) {
                binding.appBarLayout.setExpanded(false, true)
            }
        }
        feedAdapter.addLoadStateListener(loadStateListener)
        // The adapter outlives the view, so the listener is removed on disposal to keep it from
        // touching a destroyed binding.
        autoDispose { Disposable.fromAction { feedAdapter.removeLoadStateListener(loadStateListener) } }

        // Each selection change reloads the adapter first, then picks the texts. Any filter
        // selected sets both the empty and end-of-list text to adjust_filters; none selected shows
        // no_activity_yet and no end text. The badge mirrors the same flag.
        autoDispose {
            // update feed adapter when filter selection changes
            feedViewModel.filterSelections
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { feedAdapter.refresh() }
                .map { selections -> selections.hasAnySelected() }
                .subscribe { anyFilterSelected: Boolean ->
                    if (anyFilterSelected) {
                        feedAdapter.emptyStateText = getString(R.string.adjust_filters)
                        feedAdapter.endOfListText = getString(R.string.adjust_filters)
                    } else {
                        feedAdapter.emptyStateText = getString(R.string.no_activity_yet)
                        feedAdapter.endOfListText = null
                    }
                    binding.feedHeaderMotionLayout.toolbarFiltersButton.showBadge = anyFilterSelected
                }
        }

        showHighFiveOnboardingIfNeeded()
    }

    /**
     * Wires the view model's feed, loading and title-click streams and the adapter's insert events
     * to the list, all tied to the view's lifecycle.
     */
    private fun initFeedAdapter() {
        autoDispose {
            feedViewModel.feedList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        analytics.logEvent("Refresh")
                        // Logs the ids held before this submission, since the snapshot is read
                        // before submitListAnimated runs.
                        Timber.d("item_debug submitList with post ids ${feedAdapter.snapshot().items.map { feedRepo.getHelperForPostId(it.id) }}")
                        feedAdapter.submitListAnimated(
                            lifecycle,
                            state,
                            binding.feedRecyclerView
                        )
                    },
                    { error ->
                        // paging state errors are rethrown with extra context
                        if (error is IllegalStateException) {
                            throw IllegalStateException(
                                "Error while observing data from paging source at FeedFragment, " +
                                        "error message: ${error.message}",
                                error
                            )
                        }
                        // Errors that are not IllegalStateException are only logged.
                        Timber.e(error)
                    }
                )
        }

        autoDispose {
            // Loading states drive the swipe-refresh indicator through the transformer, error
            // states go to handleLoadingError, and each state is also handed to the adapter.
            feedViewModel.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadingStateTransformer(binding.feedSwipeRefresh))
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe({ feedAdapter.setLoadingState(it) }, { error -> Timber.e(error) })
        }

        autoDispose {
            feedViewModel.titleClickSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { scrollToTop() },
                    { error ->
                        Timber.e(error)
                    }
                )
        }

        autoDispose {
            // The delay runs off the main thread, hence the later observeOn. Insertions at
            // positions below 10 scroll smoothly to the top, for example 3; farther ones such as
            // 25 jump there. The top item is then re-synced because the visible first item has
            // changed.
            feedAdapter.observeItemsInserted()
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    if (position < 10) {
                        binding.feedRecyclerView.smoothScrollToPosition(0)
                    } else {
                        binding.feedRecyclerView.scrollToPosition(0)
                    }
                    syncTopItem()
                }
        }
    }

    internal fun scrollToTop() {
        // Smooth scrolling is used only within 20 rows of the top: at 15 it animates, at 40 it
        // jumps. NO_POSITION is -1, so an empty list takes the smooth branch.
        if (feedLayoutManager.findFirstCompletelyVisibleItemPosition() < 20) {
            binding.feedRecyclerView.smoothScrollToPosition(0)
        } else {
            binding.feedRecyclerView.scrollToPosition(0)
        }
    }

    internal fun syncTopItem() {
        val pos = feedLayoutManager.findFirstCompletelyVisibleItemPosition()
        // Nothing is reported while no item is fully visible.
        if (pos == RecyclerView.NO_POSITION) return
        getFeedItemAtPosition(pos)?.let {
            feedViewModel.setTopItem(it)
        }
    }

    private fun subscribeToActiveUser() {
        autoDispose {
            // Each viewer emission reloads the header image for that user's id.
            authManager.observeViewer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { activeUser ->
                    binding.feedHeaderMotionLayout.activeUserImage.loadUserId(activeUser.id, this)
                }
        }
    }

    private fun subscribeToTitle() {
        // Added to the base fragment's disposables rather than through autoDispose like the other
        // subscriptions.
        disposables.add(
            feedViewModel.titleObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title ->
                    binding.feedHeaderMotionLayout.titleTextView.text = title
                }
        )
    }

    /**
     * Opens the screen for sending a recognition.
     */
    private fun showSendRecognitionActivity() {
        context?.let {
            analytics.logEvent("Recognition")
            startActivity(componentNavigator.toSendRecognition(it))
        }
    }

    private fun showFiltersActivity() {
        context?.let {
            // Opens the filters screen scoped to the feed target type.
            startActivity(componentNavigator.toFilters(it, FilterTargetType.FEED))
        }
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startID: Int,
        endID: Int,
        progress: Float
    ) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    /**
     * The two states are mirrored: at start the full header button is enabled and the FAB hidden;
     * at end the FAB shows, the full button is disabled and the active user image becomes
     * tappable.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // used to change fab visibility when the
        // header motion layout hides
        when (currentId) {
            R.id.start -> {
                binding.sendRecButtonFab.hide()
                binding.feedHeaderMotionLayout.sendRecButtonFull.isEnabled = true
                binding.feedHeaderMotionLayout.activeUserImage.isEnabled = false
            }
            R.id.end -> {
                binding.sendRecButtonFab.show()
                binding.feedHeaderMotionLayout.sendRecButtonFull.isEnabled = false
                binding.feedHeaderMotionLayout.activeUserImage.isEnabled = true
            }
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }

    private fun showHighFiveOnboardingIfNeeded() {
        // wait for the scrolling to stop
        if (!userPreferences.hasSeenHighFiveOnboarding &&
            featureManager.hasFeatureHighFive &&
            featureManager.hasPointsEnabled
        ) {
            // Scroll states are debounced for two seconds so only a settled idle state passes. The
            // lookup reads views, so it runs after the switch to the main thread. switchMapMaybe
            // drops a pending lookup when a newer idle state arrives.
            highFiveOnboardingDisposable = binding.feedRecyclerView.scrollStateChanges()
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it == RecyclerView.SCROLL_STATE_IDLE }
                .switchMapMaybe { findEligibleHighFiveButton() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { target -> showHighFiveOnboarding(target) }
            // Also handed to autoDispose so the stream ends with the view even if the onboarding
            // is never shown.
            highFiveOnboardingDisposable?.let { disposable -> autoDispose { disposable } }
        }
    }

    /**
     * Completes empty when the item is not a recognition, the viewer cannot high-five it, or the
     * view holder at that position is not a bound RecognitionViewHolder. Returning null from
     * fromCallable yields an empty Maybe.
     */
    private fun findEligibleHighFiveButton(): Maybe<View> = Maybe.fromCallable<View> {
        val pos = feedLayoutManager.findFirstCompletelyVisibleItemPosition()

        val targetItem = (getFeedItemAtPosition(pos) as? IRecognition)
            ?.takeIf { it.viewerCanHighFive(authManager.myProfile?.id.orEmpty()) }
            ?: return@fromCallable null

        val targetVH = (binding.feedRecyclerView.findViewHolderForAdapterPosition(pos))
        if (targetVH !is RecognitionViewHolder) return@fromCallable null

        targetVH.itemView?.findViewById<View>(R.id.high_five_button)
    }

    private fun showHighFiveOnboarding(target: View) {
        // Skipped when the fragment is hidden or has no activity. Nothing is then marked seen, so
        // a later idle state can try again.
        if (!isVisible) return

        OnboardingCoordinator.create(activity ?: return).run {
            setTitle(R.string.high_five_onboarding_title)
            setMessage(R.string.high_five_onboarding_message)
            setActionText(R.string.got_it)
            showOnTargetView(target)
        }

        // Marking the preference and disposing the stream together keeps the onboarding to a
        // single showing.
        userPreferences.hasSeenHighFiveOnboarding = true
        highFiveOnboardingDisposable?.dispose()
    }

    /**
     * Maps an adapter position to the post id in the paging snapshot, then to feedRepo's helper
     * for that id and its current item. Returns null for out-of-range positions such as -1,
     * placeholder entries, or ids with no helper.
     */
    private fun getFeedItemAtPosition(pos: Int): IFeedItem? {
        return feedAdapter.snapshot().items.getOrNull(pos)
            ?.id?.let(feedRepo::getHelperForPostId)
            ?.currentItem
    }
}
