/*
 * Loads the data the app needs at startup as a single Completable that does nothing until a caller
 * subscribes. It first checks the auth state and refreshes the user's profile, one after the
 * other, each retried. It then runs a batch of fetches concurrently and retries each one on its
 * own. An auth-related failure anywhere in the chain expires the token and logs out, while the
 * error still reaches the subscriber. Only after the whole chain completes does it update
 * analytics visitor data and the subdomain and mark startup as done.
 */
package com.ixtadex.common_ui

import com.ixtadex.common_ui.analytics.PendoHelper
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FilterRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.exception.YeiException
import com.ixtadex.mobile.domain.exception.findAuthError
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.util.maybeRetry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class StartupCoordinator(
    private val recognitionFeatureManager: IRecognitionFeatureManager,
    private val performanceFeatureManager: IPerformanceFeatureManager,
    private val userPreferences: IUserPreferences,
    private val authManager: AuthManager,
    private val company: Company,
    private val bonusRepo: BonusRepo,
    private val filterRepo: FilterRepo,
    private val notificationsRepo: NotificationsRepo,
    private val pendoHelper: PendoHelper,
    private val analytics: IAnalytics,
    private val userInteractor: UserInteractor,
    private val terminologyManager: ITerminologyManager,
) {

    /**
     * Becomes true only after a successful fetchAllStartupData run, and nothing in this class ever
     * resets it to false.
     */
    var startupHasCompleted = false
        private set

    /**
     * Work is subscribed on the io scheduler, so the doOnComplete block runs on whichever thread
     * completes the chain, not on the main thread.
     */
    fun fetchAllStartupData(): Completable = getAllData()
        .subscribeOn(Schedulers.io())
        .doOnComplete {
            pendoHelper.updateVisitorData()
            // The subdomain is only sent when companyDetails and its subdomain are non-null, after
            // fetchCompanyDetails in the batch has completed.
            company.companyDetails?.subdomain?.let { analytics.setSubdomain(it) }
            startupHasCompleted = true
        }

    private fun getAllData(): Completable {
        return authManager.checkAuthState()
            .maybeRetry()
            .andThen(userInteractor.refreshMyProfileSingle())
            .flatMapCompletable {
                // merge subscribes to every request at once, and the first error ends the merge
                // and disposes the rest, so doOnComplete needs all of them to succeed.
                Completable.merge(
                    getRequests().map { it.maybeRetry() }
                )
            }.doOnError {
                // The logout is a side effect only; the error is not swallowed and still
                // propagates to the subscriber.
                if (it is YeiException.UnauthorizedException || it.findAuthError()) {
                    authManager.expireTokenAndLogout()
                }
            }
    }

    private fun getRequests(): List<Completable> {
        // The order of this list does not set the order of execution, because merge runs the
        // requests concurrently.
        return mutableListOf<Completable>(
            company.fetchCompanyDetails(),
            company.fetchCountries(),
            notificationsRepo.checkForUnseenNotifications(),
            terminologyManager.fetchTerminologies(),
            analytics.updateAnalyticsMonitoringFlag(),
        ).apply {
            add(recognitionFeatureManager.fetchFeatures())
            add(filterRepo.fetchFilterGroups())
            // The wellness goal bonus is only looked up while the primer is still shown to the user
            if (userPreferences.timesDismissedWellnessPrimer < 2) {
                // With 0 or 1 recorded dismissals, the lookup is added to the batch; from 2
                // dismissals on, it is left out.
                add(bonusRepo.findWellnessGoalBonus())
            }
            add(performanceFeatureManager.fetchFeatures())
            add(bonusRepo.fetchAndSaveAllBonuses())
        }
    }
}
