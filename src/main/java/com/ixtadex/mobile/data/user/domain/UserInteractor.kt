/*
 * Holds the signed-in user's profile, with balances merged in, in a BehaviorSubject that gives
 * each new subscriber the latest value. A refresh starts at construction on the io scheduler. An
 * update first calls the Kazoo endpoint and, if that fails, calls the Kw endpoint with the viewer
 * id; either way it then fetches the profile again. Every successful fetch is pushed into the
 * subject, so listeners see updates from both paths.
 */
package com.ixtadex.mobile.data.user.domain

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.user.UpdateProfileRequest

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

import java.io.File

import timber.log.Timber

class UserInteractor(
    private val api: Api,
    private val authManager: AuthManager,
) {

    /**
     * Serialized because onNext can be called from the io scheduler and from whatever thread an
     * update chain runs on.
     */
    private val myProfileSubject: Subject<IMyProfile> = BehaviorSubject.create<IMyProfile>().toSerialized()

    /**
     * Each refreshMyProfile subscription is added here; this class never disposes them.
     */
    val disposables = CompositeDisposable()

    init {
        refreshMyProfile()
    }

    /**
     * LATEST drops intermediate profiles when a consumer is slow, keeping only the newest.
     */
    fun listenToMyProfileChanges(): Flowable<IMyProfile> =
        myProfileSubject.toFlowable(BackpressureStrategy.LATEST)
    fun updateMyProfile(input: UpdateProfileInput, profilePic: File?): Maybe<out IMyProfile> {
        // With no kazoo id, the result completes empty and no request is made.
        val userId = authManager.kazooId ?: return Maybe.empty()
        return api
            .updateMyKazooProfile(userId, input, profilePic)
            // On failure, retry the update through the viewer profile endpoint
            .onErrorResumeNext { error ->
                Timber.e(error)
                FirebaseCrashlytics.getInstance().recordException(error)
                // The fallback needs a viewer id; if it is null, the original Kazoo error is
                // passed on unchanged.
                val viewerId = authManager.viewerId
                if (viewerId == null)
                    Completable.error(error)
                else
                    api.updateMyKwProfile(viewerId, UpdateProfileRequest.fromInput(input), profilePic)
            }
            .andThen(refreshMyProfileSingle())
            .toMaybe()
    }

    /**
     * Fire-and-forget: errors are logged and reported, not passed to any caller.
     */
    fun refreshMyProfile() {
        refreshMyProfileSingle()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    FirebaseCrashlytics.getInstance().recordException(error)
                },
                onSuccess = {
                    Timber.d("my profile refresh $it")
                }
            )
            .addTo(disposables)
    }

    fun refreshMyProfileSingle(): Single<out IMyProfile> {
        // The balance request is chained on the profile's id, and the value returned by setBalance
        // is what gets emitted. Because the push to the subject happens only on success, a failed
        // fetch leaves the previous profile in place.
        return authManager.getMyProfile()
            .flatMap { profile -> authManager.getBalanceByUserId(profile.id).map { balance ->
                profile.setBalance(
                    givingBalance = balance.givingBalance,
                    redemptionBalance = balance.redemptionBalance,
                    tokenBalances = balance.tokenBalances,
                    nextRefreshDate = balance.nextRefreshDate
                )
            } }
            .doOnError { error ->
                Timber.e(error)
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            .doOnSuccess(myProfileSubject::onNext)
    }
}
