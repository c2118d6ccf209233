package com.ixtadex.notifications

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager

/**
 * The viewer's notifications, unseen first, paged from the notifications repository.
 */
class NotificationsViewModel(
    private val notificationsRepo: NotificationsRepo,
    private val feedRepo: FeedRepo,
    private val authManager: AuthManager,
    private val featureManager: IRecognitionFeatureManager
) : RxViewModel() {

    val notifications = notificationsRepo.notificationDataSource.pager

    val loadingSubject = notificationsRepo.notificationDataSource.loadingState

    val viewerId: String get() = authManager.viewerId.orEmpty()

    val hasPointsEnabled: Boolean get() = featureManager.hasPointsEnabled

    val hasBonusEnabled: Boolean get() = featureManager.hasFeatureBehaviorBonus

    fun refreshNotifications() = notificationsRepo.refreshNotifications()

    /**
     * Marks every notification seen on the server, then reloads the list.
     */
    fun markNotificationsSeen() = notificationsRepo.clearSeenAndRefresh()

    /**
     * The posts of the loaded notifications are saved in the feed repository, so their helpers are
     * found there.
     */
    fun getPostHelper(postId: String) = feedRepo.getHelperForPostId(postId)
}
