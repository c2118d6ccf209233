/*
 * Tracks the signed-in user's session: it stores the JWT after login, tracks whether the session
 * is authenticated or its token has expired, and caches the viewer's profile. Each login saves the
 * token first, then clears the expired flag and registers the push token. Three BehaviorSubjects
 * hold this state; the getters read their current values and the observe methods expose them as
 * streams. An auth error from the api while a token is held, or a failed checkAuthState, marks the
 * token expired and runs logout, which clears tokens, cached data and the saved subdomain.
 */
package com.ixtadex.mobile.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.ixtadex.mobile.cache.CacheManager
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.mobile.data.repository.PushSettingsRepo
import com.ixtadex.mobile.domain.exception.YeiException
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.login.AccountStatus
import com.ixtadex.mobile.domain.model.login.FindAccountRequest
import com.ixtadex.mobile.domain.model.login.RegisterAccountRequest
import com.ixtadex.mobile.domain.model.user.IDepartment
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.hasPmId
import com.ixtadex.mobile.domain.model.user.hasRrId
import com.ixtadex.mobile.domain.util.pushUpdate
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.AuthTokenStorage
import com.ixtadex.mobile.network.JWT
import com.ixtadex.mobile.network.model.user.MyProfile
import com.ixtadex.mobile.network.model.user.ViewerBalance
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class AuthManager(
    private val api: Api,
    private val tokenStorage: AuthTokenStorage,
    private val userManager: IUserManager,
    private val pushSettingsRepo: PushSettingsRepo,
    private val preferences: LoginPreferences,
    private val cacheManager: CacheManager
) {

    /**
     * Starts false and turns true only after a successful checkAuthState; logging in does not set
     * it, and logout sets it back to false.
     */
    private val authSubject = BehaviorSubject.createDefault(false)
    /**
     * Turns true when the token is expired by an auth error or a failed check, and turns false
     * again when a login completes.
     */
    private val tokenExpiredSubject = BehaviorSubject.createDefault(false)
    /**
     * Has no initial value, so the profile getters return null until getMyProfile succeeds.
     */
    private val viewerSubject = BehaviorSubject.create<MyProfile>()

    val myProfile: IMyProfile? get() = viewerSubject.value

    val kazooId get() = viewerSubject.value?.kazooId
    val viewerId get() = viewerSubject.value?.id
    val viewerPMMemberId get() = viewerSubject.value?.pmMemberId

    val isAuthenticated get() = authSubject.value ?: false

    val hasRrId: Boolean get() = myProfile?.hasRrId() ?: false
    val hasPmId: Boolean get() = myProfile?.hasPmId() ?: false
    /**
     * True only when a JWT is stored and its hgToken is neither null nor blank, so an empty or
     * whitespace-only token counts as absent.
     */
    val hasHgToken get() = tokenStorage.jwt?.hgToken.isNullOrBlank().not()
    val hasYeiToken get() = tokenStorage.jwt?.yeiToken.isNullOrBlank().not()

    val myDepartment: IDepartment? get() = viewerSubject.value?.department

    var temporaryAddress: IAddress? = null

    init {
        // Every auth error the api reports while a token is held marks it expired and logs out. Calls made
        // before sign-in (the profile fetch that UserInteractor starts) are refused too, and must not sign
        // out a user who isn't signed in, clearing the company they chose.
        api.observeAuthErrors().filter { hasAuthToken() }.subscribe { expireTokenAndLogout() }
    }

    /**
     * Compares against three viewer ids; with no profile loaded all three are null, so a non-null
     * id never matches.
     */
    fun isViewerId(id: String) = id == viewerId || id == kazooId || id == viewerPMMemberId

    fun observeAuthState(): Observable<Boolean> = authSubject

    fun observeTokenState(): Observable<Boolean> = tokenExpiredSubject

    fun observeAccessErrors(): Observable<Unit> = api.observeAccessErrors()

    fun observeViewer(): Observable<out IMyProfile> = viewerSubject

    fun findViewerAccount(request: FindAccountRequest): Single<AccountStatus> =
        api.findUserAccount(request)

    fun registerViewerAccount(request: RegisterAccountRequest): Single<AccountStatus> =
        api.registerUserAccount(request).flatMap { status ->
            when (status) {
                // Only a SUCCESS status signs in with the same credentials and then emits that
                // status; a sign-in error fails the Single, and every other status passes through
                // without a login.
                AccountStatus.SUCCESS -> signInUserWithEmail(request.subdomain, request.email, request.password).toSingleDefault(status)
                else -> Single.just(status)
            }
        }

    /**
     * The token is stored before afterLoginProcess runs, and an error at any step stops the rest
     * of the chain.
     */
    fun loginWithAuthCode(subdomain: String, code: String): Completable =
        api.loginWithAuthCode(subdomain, code).flatMapCompletable(::saveJWT).andThen(afterLoginProcess())

    fun signInUserWithEmail(subdomain: String, email: String, pass: String): Completable =
        api.signInWithEmail(subdomain, email, pass).flatMapCompletable(::saveJWT).andThen(afterLoginProcess())

    /**
     * Runs on the caller's thread except for the installation ID deletion, which is handed to the
     * io scheduler and not awaited.
     */
    fun logout() {
        tokenStorage.clearAll()
        cacheManager.clearAllData()
        preferences.savedSubdomain = null
        authSubject.onNext(false)
        // Delete FID
        Schedulers.io().scheduleDirect { FirebaseInstallations.getInstance().delete() }
    }

    // Separate JVM name so it does not clash with the myProfile property getter
    @JvmName("fetchMyProfile")
    fun getMyProfile(): Single<out IMyProfile> {
        // On success the viewer is added to userManager and becomes viewerSubject's value, which
        // feeds myProfile, viewerId and subscribers of observeViewer; errors pass through
        // unchanged.
        return api.fetchViewer().doOnSuccess { viewer ->
            userManager.addUser(viewer)
            viewerSubject.onNext(viewer)
        }
    }

    fun getBalanceByUserId(userId: String?): Single<ViewerBalance> {
        return api.fetchViewerBalance(userId)
    }

    fun refreshViewerBalance(): Completable {
        // When not authenticated, this completes at once without a request; errors are logged and
        // reported but still reach the subscriber.
        return if (isAuthenticated) {
            api.fetchViewerBalance(viewerId)
                .doOnError {
                    Timber.e(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .doOnSuccess { data ->
                    viewerSubject.pushUpdate {
                        // Only the four balance fields are taken from the response; the rest of
                        // the profile is kept.
                        it.copy(
                            givingBalance = data.givingBalance,
                            redemptionBalance = data.redemptionBalance,
                            tokenBalances = data.tokenBalances,
                            nextRefreshDate = data.nextRefreshDate
                        )
                    }
                }
                .ignoreElement()
        } else Completable.complete()
    }

    fun checkAuthState(): Completable =
        api.checkAuthState().map {
            // A false answer logs out and fails the Completable with UnauthorizedException, while
            // true marks the session authenticated; only completion is emitted.
            if (it.not()) {
                expireTokenAndLogout()
                throw YeiException.UnauthorizedException
            } else {
                authSubject.onNext(true)
            }
        }.ignoreElement()

    fun hasAuthToken() = tokenStorage.hasJWT()

    fun updateGivingBalance(value: Long) {
        viewerSubject.pushUpdate {
            it.copy(givingBalance = value)
        }
    }

    fun requestPasswordReset(subdomain: String, email: String): Completable =
        api.requestPasswordReset(subdomain, email)

    fun resetPassword(token: String, password: String): Completable =
        api.resetPassword(token, password)

    fun sendDomainReminder(email: String): Completable =
        api.sendDomainReminder(email)

    fun expireTokenAndLogout() {
        // The expired flag is pushed before logout, so token-state observers see true before auth
        // state turns false.
        tokenExpiredSubject.onNext(true)
        logout()
    }

    private fun resetToken() {
        tokenExpiredSubject.onNext(false)
    }

    private fun afterLoginProcess(): Completable {
        // fromAction delays the reset until subscription, so in the login chains it runs only
        // after saveJWT completes, and push registration comes after it.
        return Completable.fromAction { resetToken() }.andThen(pushSettingsRepo.registerCurrentPushToken())
    }

    /**
     * fromCallable delays saving until the login chain subscribes, and any exception thrown by
     * saveJWT becomes an error of the Completable.
     */
    private fun saveJWT(value: JWT): Completable = Completable.fromCallable { tokenStorage.saveJWT(value) }
}
