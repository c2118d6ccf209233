/*
 * Supplies the menu's badge counts and starts their refreshes. The observe methods return streams
 * from the repositories, and the refresh methods start fetches on the repositories and log the
 * outcome. Admin moderation counts are observed and fetched only for a viewer who is an admin or a
 * reward manager. Two flags are set on subscribe and cleared when the work ends, so a second
 * refresh of the same kind cannot start while one is running. observeViewerBadge combines the
 * viewer's moderation total with the counts of the enabled modules into one number.
 */
package com.ixtadex.menu

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.ActionsRepo
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.data.repository.AnnouncementsRepo
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.data.repository.CelebrationsRepo
import com.ixtadex.mobile.data.repository.FeedbackRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import com.ixtadex.mobile.domain.model.admin.totalCounts
import com.ixtadex.mobile.domain.model.admin.totalRewardCounts
import com.ixtadex.mobile.domain.model.user.isAdmin
import com.ixtadex.mobile.domain.model.user.isAdminOrRewardManager
import com.ixtadex.mobile.domain.util.observeSum
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class MenuBadgeChecker(
    private val authManager: AuthManager,
    private val notificationsRepo: NotificationsRepo,
    private val adminRepo: AdminRepo,
    private val actionsRepo: ActionsRepo,
    private val surveyRepo: SurveyRepo,
    private val awardsRepo: AwardsRepo,
    private val syncUpRepo: SyncUpRepo,
    private val feedbackRepo: FeedbackRepo,
    private val announcementsRepo: AnnouncementsRepo,
    private val celebrationsRepo: CelebrationsRepo,
    private val recognitionFeatureManager: IRecognitionFeatureManager,
    private val performanceFeatureManager: IPerformanceFeatureManager
) : IMenuBadgeChecker {

    /**
     * This is read again on every access, so with no profile loaded it is false and
     * refreshAdminCounts does nothing.
     */
    private val canFetchAdminCounts: Boolean get() = authManager.myProfile?.isAdminOrRewardManager() == true

    /**
     * These flags stop overlapping refreshes. Each is set in doOnSubscribe and cleared in
     * doFinally, which runs on completion, error or disposal.
     */
    private var isRefreshingEmployeeCounts = false
    private var isRefreshingAdminCounts = false

    override fun observeNotificationCount(): Observable<Int> {
        return notificationsRepo.observeUnreadCount()
    }

    override fun observeActionsCount(): Observable<Int> {
        return actionsRepo.observeActionsCount()
    }

    override fun observeSurveyCount(): Observable<Int> {
        return surveyRepo.observeSurveyAvailability()
    }

    override fun observeAwardsCount(): Observable<Int> {
        return awardsRepo.observeAwardsBadgeCount()
    }

    override fun observeSyncupCount(): Observable<Int> {
        return syncUpRepo.observeUpcomingCount()
    }

    override fun observeFeedbackCount(): Observable<Int> {
        return feedbackRepo.observeCount()
    }

    override fun observeAnnouncementsCount(): Observable<Int> {
        return announcementsRepo.observeAnnouncementCount()
    }

    override fun observeCelebrationsCount(): Observable<Int> {
        return celebrationsRepo.observerCount()
    }

    /**
     * switchMap drops the previous source whenever the viewer changes, so a viewer who loses admin
     * or reward-manager rights switches to a single empty counts value.
     */
    override fun observeAdminCounts(): Observable<AdminModerationCounts> {
        return authManager.observeViewer()
            .switchMap {
                (if (it.isAdminOrRewardManager()) {
                    adminRepo.observeModerationCounts()
                } else {
                    Observable.fromCallable { AdminModerationCounts.empty() }
                })
            }
    }

    override fun refreshEmployeeCounts() {
        // If an earlier refresh is still running, this call returns at once and does not queue
        // another.
        if (isRefreshingEmployeeCounts) return
        // The five base fetches run on the io scheduler, and the module-gated ones are added
        // below. With sync-ups and celebrations both enabled, seven calls run.
        val calls = mutableListOf<Completable>(
            notificationsRepo.checkForUnseenNotifications()
                .subscribeOn(Schedulers.io()),
            surveyRepo.checkSurveyAvailability()
                .subscribeOn(Schedulers.io()),
            actionsRepo.checkForAvailableActions()
                .subscribeOn(Schedulers.io()),
            awardsRepo.fetchAwardsBadgeCount()
                .subscribeOn(Schedulers.io()),
            announcementsRepo.refreshAnnouncements()
                .subscribeOn(Schedulers.io())
        )
        if (performanceFeatureManager.hasModuleSyncUps) {
            calls.add(
                syncUpRepo.fetchUpcommingCount()
                    .subscribeOn(Schedulers.io())
            )
        }
        if (recognitionFeatureManager.hasCelebrationsModule) {
            calls.add(celebrationsRepo.fetchCount())
        }
        // mergeDelayError subscribes to all calls together and reports an error only after every
        // call has finished, so one failing fetch does not cancel the others.
        Completable.mergeDelayError(calls)
            .doOnSubscribe { isRefreshingEmployeeCounts = true }
            .doFinally { isRefreshingEmployeeCounts = false }
            .subscribe(
                { Timber.d("Refreshed employee counts") },
                { e -> Timber.e(e, "Failed to refresh employee counts") }
            )
    }

    override fun refreshAdminCounts() {
        // The refresh is skipped when one is already running, and also when the viewer is neither
        // an admin nor a reward manager.
        if (isRefreshingAdminCounts ||
            !canFetchAdminCounts
        ) return
        adminRepo.fetchAllModerationCounts()
            .doOnSubscribe { isRefreshingAdminCounts = true }
            .doFinally { isRefreshingAdminCounts = false }
            .subscribe(
                { Timber.d("Refreshed admin counts") },
                { e -> Timber.e(e, "Failed to refresh admin counts") }
            )
    }

    override fun refreshAllCounts() {
        // Each half applies its own guard, so one may run while the other is skipped.
        refreshEmployeeCounts()
        refreshAdminCounts()
    }

    override fun observeViewerBadge(): Observable<Int> {
        // These are the sources to add up: the moderation total and four employee counts, then up
        // to three module counts. For example, there are eight sources when sync-ups, feedback and
        // celebrations are all enabled.
        val list = mutableListOf<Observable<Int>>(
            authManager.observeViewer()
                .switchMap { viewer ->
                    (if (viewer.isAdminOrRewardManager()) {
                        adminRepo.observeModerationCounts()
                    } else {
                        Observable.fromCallable { AdminModerationCounts.empty() }
                    }).map { counts ->
                        // Admins count every moderation item, reward managers only reward ones
                        if (viewer.isAdmin()) counts.totalCounts() else counts.totalRewardCounts()
                    }
                },
            observeSurveyCount(),
            observeNotificationCount(),
            observeAwardsCount(),
            observeAnnouncementsCount()
        )
        // The module flags are read once, when this method is called, so a module enabled later
        // does not add its count to a stream that was already returned.
        if (performanceFeatureManager.hasModuleSyncUps) {
            list.add(observeSyncupCount())
        }
        if (performanceFeatureManager.hasModuleFeedback) {
            list.add(observeFeedbackCount())
        }
        if (recognitionFeatureManager.hasCelebrationsModule) {
            list.add(observeCelebrationsCount())
        }
        // onErrorReturn emits 0 and then completes the stream. distinctUntilChanged suppresses
        // repeated equal totals, so the badge is not set again for the same number.
        return list.observeSum()
            .onErrorReturn { 0 }
            .distinctUntilChanged()
    }
}
