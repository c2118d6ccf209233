/*
 * Shows the viewer's notifications in a paged list and routes each click to a post detail screen
 * or a snackbar, depending on what the post turns out to be. On view creation it subscribes to the
 * view model's paging stream and its loading state, and feeds both into one adapter that also
 * receives this fragment as its click callback. The recycler gets two decorations: a header
 * decoration, whose callback reads the adapter's current snapshot to split items into unseen and
 * seen sections, and a vertical divider. Pull-to-refresh asks the view model to reload, and each
 * view teardown calls markNotificationsSeen.
 */
package com.ixtadex.notifications

import android.os.Bundle
import android.view.View
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.comingSoonSnackbar
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.notification.INotification
import com.ixtadex.mobile.domain.model.notification.INotificationType
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.util.disposeWith
import com.ixtadex.notifications.databinding.FragmentNotificationsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class NotificationsFragment :
    BaseFeatureFragment(R.layout.fragment_notifications, BaseFragment.StatusBarColorType.StandardWhite),
    NotificationsAdapter.CallBack {

    private val binding by viewBinding(FragmentNotificationsBinding::bind)
    private val viewModel by viewModel<NotificationsViewModel>()
    private val componentNavigator by inject<ComponentNavigator>()

    /**
     * Built on first access, which happens in subscribeToNotifications during onViewCreated.
     * viewerId and hasPointsEnabled are read once at that point and kept for as long as this
     * fragment instance holds the adapter.
     */
    private val adapter: NotificationsAdapter by lazy {
        NotificationsAdapter(
            this,
            this,
            viewModel.viewerId,
            viewModel.hasPointsEnabled
        )
    }

    override fun getFeatureToolbar(): FeatureToolbar = binding.notificationsToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.setScreen(requireActivity(), "Notifications")
        analytics.logEvent("View")

        // Both subscriptions touch the adapter, so it is created here. They run before the
        // recycler is given the adapter, so the first emissions may arrive before it is attached.
        subscribeToNotifications()
        subscribeToErrors()

        binding.apply {
            notificationsRecycler.adapter = adapter
            notificationsRecycler.addItemDecoration(
                RecyclerHeaderDecoration(
                    dpToPx(24, requireContext()),
                    true,
                    HeaderCallback()
                )
            )
            notificationsRecycler.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            notificationsSwipeRefresh.applyCompanyColor()
            notificationsSwipeRefresh.setOnRefreshListener {
                viewModel.refreshNotifications()
            }
            notificationsRecycler.liftViewOnScroll(notificationsAppBar)
        }
        getFeatureToolbar().setOnBackPressedListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the fragment is finished, so leaving this
        // screen by any route calls markNotificationsSeen.
        viewModel.markNotificationsSeen()
    }

    // region - Listener
    override fun onNotificationClick(notificationEntity: INotification) {
        analytics.logButtonClickEvent(NotificationsFragment::class.java.simpleName, "notification button")
        // This block only logs analytics. Types other than these three are logged as a warning,
        // and the click still goes on to the post handling below.
        when (notificationEntity.type) {
            INotificationType.comment -> analytics.logEvent("Comment")
            INotificationType.highFive -> analytics.logEvent("High Five")
            INotificationType.recognition -> analytics.logEvent("Recognition")
            else -> Timber.w("Failed to handle click of notification type: ${notificationEntity.type}")
        }
        // Notifications without a postId stop after analytics. A null helper from getPostHelper
        // shows the "Post is missing!" snackbar. Only comment notifications open the detail screen
        // scrolled to comments.
        notificationEntity.postId?.let { postId ->
            viewModel.getPostHelper(postId)?.let { postHelper ->
                val shouldJumpToComment = notificationEntity.type == INotificationType.comment
                // Recognitions always open. Bonus redemptions open only when hasBonusEnabled is
                // set, and every other item type shows the coming-soon snackbar.
                when (val currentItem = postHelper.currentItem) {
                    is IRecognition -> openPostDetail(currentItem.id, shouldJumpToComment)
                    is IBonusRedemption -> if (viewModel.hasBonusEnabled) {
                        openPostDetail(currentItem.id, shouldJumpToComment)
                    } else {
                        comingSoonSnackbar()
                    }
                    else -> comingSoonSnackbar()
                }
            } ?: run {
                Timber.e("Recognition for post is missing in FeedRepo!")
                Snackbar.make(
                    binding.notificationsRecycler,
                    "Post is missing!",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
    // endregion

    private fun subscribeToNotifications() {
        // Every PagingData emission, the first load and each refresh alike, logs a Refresh event
        // and is submitted on the main thread. The subscription is registered in disposables.
        viewModel.notifications.observable.observeOn(AndroidSchedulers.mainThread()).subscribe({ pagingData ->
            analytics.logEvent("Refresh")
            adapter.submitListAnimated(
                lifecycle,
                pagingData,
                binding.notificationsRecycler
            )
        }, { Timber.e(it) }).disposeWith(disposables)
    }

    private fun subscribeToErrors() {
        // Loading states pass through the transformer bound to the swipe refresh view. Errors are
        // handed to handleLoadingError, and each state is then forwarded to
        // adapter.setLoadingState.
        viewModel.loadingSubject.observeOn(AndroidSchedulers.mainThread())
            .compose(loadingStateTransformer(binding.notificationsSwipeRefresh))
            .doOnLoadingStateError { error -> handleLoadingError(error) }
            .subscribe(adapter::setLoadingState, { Timber.e(it) }).disposeWith(disposables)
    }

    private fun openPostDetail(id: String, jumpToComments: Boolean) {
        startActivity(componentNavigator.toPostDetail(requireContext(), id, jumpToComments, false))
    }

    private inner class HeaderCallback : RecyclerHeaderDecoration.HeaderCallback {
        override fun getSectionHeader(position: Int): CharSequence? {
            // Headers are only shown when the most recent notification is unseen:
            // unseen notifications get the 'new' header, seen ones the 'old' header.
            if ((adapter.snapshot().firstOrNull()?.isUnseen != true)) return ""
            // Example: snapshot [unseen, unseen, seen] gives the new text at 0 and 1 and the old
            // text at 2. Positions outside the snapshot, or null items, give an empty string.
            return adapter.snapshot().getOrNull(position)?.let { notification ->
                if (notification.isUnseen) {
                    getString(R.string.notification_header_new)
                } else {
                    getString(R.string.notification_header_old)
                }
            } ?: ""
        }

        override fun isHeader(position: Int): Boolean {
            // Positions -1 and past the last item never get a header
            return position != -1 && position != adapter.itemCount && when (position) {
                0 -> adapter.snapshot().getOrNull(0)?.isUnseen ?: false
                else -> areBothItemsUnseen(position)
            }
        }

        // True when the item and the one before it differ in their unseen state
        private fun areBothItemsUnseen(position: Int): Boolean {
            val notification = adapter.snapshot().getOrNull(position)
            val previousNotification = adapter.snapshot().getOrNull(position - 1)
            // Null items, such as unloaded placeholders, on either side never start a new section.
            return if (notification == null || previousNotification == null) {
                false
            } else {
                previousNotification.isUnseen != notification.isUnseen
            }
        }
    }
}
