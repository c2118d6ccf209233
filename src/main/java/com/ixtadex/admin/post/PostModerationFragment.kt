/*
 * Shows reported posts in a paged list for moderation. Swiping left dismisses a report with a
 * Snackbar undo, a long press hides or shows one post, and select mode hides many posts at once.
 * Paged data, loading state and action errors come from PostModerationViewModel and are fed to
 * PostModerationAdapter. The SelectionTracker state stream drives the select chip, whether swiping
 * is allowed and the bulk action buttons. Undoable actions change items locally first and commit
 * through the view model only when the Snackbar closes for a reason other than its undo action.
 */
package com.ixtadex.admin.post

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ixtadex.admin.BaseModerationFragment
import com.ixtadex.admin.BulkButtonConfig
import com.ixtadex.admin.R
import com.ixtadex.common_ui.common.BottomActionSheet
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.common.SwipeActionCallback
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.autoScrollToTopWhenNewItemsInserted
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IUserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The base class receives the screen title and the empty-state texts as string resource ids.
 */
class PostModerationFragment : BaseModerationFragment(
    titleId = R.string.reported_posts,
    emptyStateTitleId = R.string.reported_post_empty_state_title,
    emptyStateSubtitleId = R.string.reported_post_empty_state_subtitle
) {

    private val viewModel by viewModel<PostModerationViewModel>()
    private val userManager: IUserManager by inject()
    private val feedRepo: FeedRepo by inject()
    private val componentNavigator: ComponentNavigator by inject()

    /**
     * One tracker is shared by the adapter, which marks rows as selected, and by the fragment's
     * state subscriptions and bulk hide action.
     */
    private val selectionTracker = SelectionTracker<IFeedItem>()

    /**
     * Runs on every combined load-state change but acts only once the refresh is no longer
     * loading. Example: a finished refresh with 0 items puts the container into its empty state
     * and, if the onboarding flag is still false, schedules the banner.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh is LoadState.NotLoading) {
            val itemCount = postModerationAdapter.itemCount
            val isContentEmpty = itemCount == 0
            binding.dataStateContainer.setStateFromItemCount(itemCount)
            if (isContentEmpty && !userPrefs.hasSeenPostModerationOnboarding) {
                schedulePostModerationOnboarding()
            }
        }
    }

    /**
     * The adapter is a fragment property, so it outlives each view. A click opens the post detail
     * screen. A long press opens the action sheet and returns true so the press is consumed.
     */
    private val postModerationAdapter =
        PostModerationAdapter(
            this,
            userManager,
            selectionTracker,
            feedRepo.hasPointsEnabled,
            { holder ->
                analytics.logButtonClickEvent(
                    "PostModerationFragment",
                    "post moderation button"
                )
                navigateToPostDetail(holder.getItemFromViewHolder())
            },
            { holder ->
                analytics.logButtonClickEvent(
                    "PostModerationFragment",
                    "post moderation long click button"
                )
                showActionSheet(holder.getItemFromViewHolder())
                true
            })

    /**
     * Only left swipes are handled.
     */
    private val swipeCallback = object : SwipeActionCallback(ItemTouchHelper.LEFT) {
        // Turning off pull-to-refresh during a swipe keeps the two gestures from being read
        // together.
        override fun onSwipingStateChanged(isSwiping: Boolean) {
            // Disable pull to refresh while the user is swiping
            binding.swipeRefresh.isEnabled = !isSwiping
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val item = viewHolder.getItemFromViewHolder()
            // The swiped row is not committed here; it is hidden locally and committed only if the
            // Snackbar is not undone.
            dismissPostNeedsReviewWithUndo(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            adminModerationView.selectButton.setOnClickListener {
                analytics.logButtonClickEvent("PostModerationFragment", "select button")
                selectionTracker.toggleMode()
            }

            swipeRefresh.run {
                applyCompanyColor()
                setOnRefreshListener { viewModel.refresh() }
            }
        }

        // Paired with the removal in onDestroyView, so each view lifetime registers exactly one
        // listener on the adapter.
        postModerationAdapter.addLoadStateListener(loadStateListener)

        initRecycler()
        subscribeToViewModel()
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so the listener must be removed or it would keep
        // reacting after the binding's view is gone.
        postModerationAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun initRecycler() {
        binding.moderationRecycler.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = postModerationAdapter
        }

        // Attaches the swipe callback so that left swipes on rows reach onSwiped.
        ItemTouchHelper(swipeCallback).run {
            attachToRecyclerView(binding.moderationRecycler)
        }

        autoDispose {
            binding.moderationRecycler.autoScrollToTopWhenNewItemsInserted(postModerationAdapter)
        }
    }

    private fun subscribeToViewModel() {
        // distinctUntilChanged makes this run only when selection mode flips, not on every change
        // to the set of selected items.
        autoDispose {
            selectionTracker.stateSubject
                .map { it.isInSelectionMode }
                .distinctUntilChanged()
                .subscribe { isInMode ->
                    binding.adminModerationView.selectButton.apply {
                        setText(if (isInMode) R.string.cancel else R.string.select)
                        setChipBackgroundColorResource(if (isInMode) R.color.white else R.color.Transparent_Asphalt)
                        setTextColor(ContextCompat.getColor(requireContext(), if (isInMode) R.color.system_blue else R.color.white))
                    }

                    // Swiping is disabled while selecting, so a swipe cannot dismiss a report in
                    // the middle of a multi-selection.
                    swipeCallback.setSwipeEnabled(!isInMode)
                    animateItemsCheckBoxVisibility()
                }
        }

        // The bulk bar shows only when in selection mode with at least one item selected. Entering
        // the mode with nothing selected emits false and keeps the bar hidden.
        autoDispose {
            selectionTracker.stateSubject
                .map { it.isInSelectionMode && it.hasSelections }
                .distinctUntilChanged()
                .subscribe { shouldShow ->
                    if (shouldShow) {
                        showBulkActionButtons(
                            rightConfig = null,
                            leftConfig = BulkButtonConfig(R.string.hide, R.color.system_red) {
                                // The selected items are read when the button is tapped, then
                                // selection mode is left, and that exit also resets the chip and
                                // swipe state through the subscription above.
                                bulkHideItems(selectionTracker.selectedItems)
                                selectionTracker.setInSelectionMode(false)
                            }

                        )
                    } else {
                        hideBulkActions()
                    }
                }
        }

        autoDispose {
            viewModel.actionErrors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleError(it) }
        }

        autoDispose {
            // Passes through the swipe-refresh transformer before reaching the adapter, and error
            // states are handed to handleLoadingError.
            viewModel.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .compose(binding.swipeRefresh.loadingStateTransformer())
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe { state ->
                    postModerationAdapter.setLoadingState(state)
                }
        }

        autoDispose {
            // An IllegalStateException from paging is wrapped in a new one whose message names
            // this screen. Other errors are only logged here and still end the stream. Each page
            // snapshot is submitted tied to the fragment lifecycle.
            viewModel.reportedPosts.observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    if (error is IllegalStateException) {
                        throw IllegalStateException(
                            "Error while observing data from paging source at PostModerationFragment, error " +
                                    "message: ${error.message}",
                            error
                        )
                    } else {
                        Timber.e(error)
                    }
                }
                .subscribe { data -> postModerationAdapter.submitData(lifecycle, data) }
        }
    }

    private fun schedulePostModerationOnboarding() {
        // Waits 1 second before showing. If the activity is gone by then, nothing is shown and the
        // flag stays false, so a later empty load can schedule the banner again.
        safeDelayMainThread(1, TimeUnit.SECONDS) {
            activity?.let {
                Banner.create(it)
                    .setBackgroundColor(ContextCompat.getColor(it, R.color.system_blue))
                    .setStickyUntilDismissed(true)
                    .setTitle(getString(R.string.post_moderation_onboarding_title))
                    .setMessage(getString(R.string.post_moderation_onboarding_message))
                    .setActionText(getString(R.string.got_it))
                    .show()

                // Set right after showing; the banner stays up until the user dismisses it.
                userPrefs.hasSeenPostModerationOnboarding = true
            }
        }
    }

    private fun dismissPostNeedsReviewWithUndo(postItem: IFeedItem) {
        // Hides the row locally right away. The server call happens only in
        // finishDismissPostNeedsReview, after the Snackbar closes.
        viewModel.hidePostForUndo(postItem)

        Snackbar.make(binding.moderationRecycler, R.string.report_dismissed, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.system_blue))
            .setAction(R.string.undo) {
                // The undo restores the row. The Snackbar then closes with DISMISS_EVENT_ACTION,
                // which the callback below treats as "do not commit".
                viewModel.restorePostForUndo(postItem)
            }
            .addCallback(
                object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // Any other close reason, such as a timeout, a swipe away or being
                        // replaced by another Snackbar, commits the dismissal.
                        if (event != DISMISS_EVENT_ACTION) {
                            Timber.d("Dismiss post!")
                            finishDismissPostNeedsReview(postItem.id)
                        }
                    }
                }
            )
            .show()
    }

    /**
     * The dismissal is keyed by post id only. A failure is logged and passed to handleError, and
     * nothing here restores the row.
     */
    private fun finishDismissPostNeedsReview(postId: String) {
        autoDispose {
            viewModel.dismissPostNeedsReview(postId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.i("Post flags dismissed")
                    },
                    {
                        Timber.e(it, "Failed to dismiss post flags")
                        handleError(it)
                    }
                )
        }
    }

    /**
     * Offers a single action that flips the post's hidden state. The label reads show or hide
     * according to the current state.
     */
    private fun showActionSheet(item: IFeedItem) {
        context?.let {
            BottomActionSheet.Builder(it)
                .addAction(
                    titleRes = if (item.hidden) R.string.show_post else R.string.hide_post,
                    color = R.color.system_blue,
                    onClick = {
                        analytics.logButtonClickEvent("PostModerationFragment", "bottom action sheet button")
                        viewModel.setPostHidden(item, !item.hidden)
                    }
                )
                .show()
        }
    }

    private fun bulkHideItems(items: List<IFeedItem>) {
        // Only posts that are visible now are changed. originalState keeps their unhidden
        // versions, which are used by both the undo and the final commit.
        val originalState = items.filter { !it.hidden }
        val optimisticItems = originalState.map { it.copyAndSetHidden(true) }
        viewModel.updateItemsLocally(optimisticItems)

        val size = items.size
        // The count uses every selected item, not only the ones changed. Example: 3 selected with
        // 1 already hidden shows a count of 3, while 2 items are updated locally.
        val quantityString = resources.getQuantityString(R.plurals.posts_hidden, size, size)
        Snackbar.make(binding.moderationRecycler, quantityString, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.system_blue))
            .setAction(R.string.undo) {
                // Undo writes the unhidden originals back locally. The action dismissal then skips
                // the commit below.
                viewModel.updateItemsLocally(originalState)
            }
            .addCallback(
                object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        if (event != DISMISS_EVENT_ACTION) {
                            Timber.d("Bulk hide posts triggered")
                            // The commit covers only the items that were visible before the bulk
                            // hide.
                            viewModel.bulkSetHidden(originalState)
                        }
                    }
                }
            ).show()
    }

    private fun navigateToPostDetail(item: IFeedItem) {
        context?.let {
            val helper = feedRepo.getHelperForFeedItem(item)
            // The repository's selected detail item is set before the detail screen is started.
            feedRepo.selectedDetailItem = helper
            val intent = componentNavigator.toPostDetail(
                context = it,
                postId = item.id,
                adminMode = true
            )
            // The detail screen is opened in admin mode for this post id.
            startActivity(intent)
        }
    }

    /**
     * Assumes every holder in this recycler is a ReportedPostViewHolder with an item bound. A
     * different holder type fails the cast, and a null bound item throws.
     */
    private fun RecyclerView.ViewHolder.getItemFromViewHolder(): IFeedItem =
        (this as ReportedPostViewHolder).boundItem!!
}
