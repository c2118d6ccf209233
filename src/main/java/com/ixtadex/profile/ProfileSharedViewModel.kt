/*
 * Holds the profile-screen state for one user: a user record, an about-user record and a
 * recognition feed, each kept in its own data source. initWithUserId must run first, because it
 * sets the user id, creates fresh sources, loads the user and routes relation-type changes to the
 * feed source. The refresh and follow methods write their results into those sources. Saving the
 * viewer's profile can compress a new picture before the update and then refreshes the dependent
 * data. isViewingSelf decides which path refreshUser takes.
 */
package com.ixtadex.profile

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.compressImage
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.NotificationsRepo
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.loading.ResultDataSource
import com.ixtadex.mobile.domain.model.post.PostRelationType
import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.IMyProfile
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.safeDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ProfileSharedViewModel(
    val company: Company,
    authManager: AuthManager,
    private val userManager: IUserManager,
    private val userInteractor: UserInteractor,
    private val feedRepo: FeedRepo,
    private val notificationsRepo: NotificationsRepo
) : RxViewModel() {

    /**
     * userId is lateinit, so isViewingSelf and every method that reads userId throws until
     * initWithUserId has run.
     */
    private lateinit var userId: String

    /**
     * This is read once at construction, so a later change to the auth manager's viewer id is not
     * seen here.
     */
    private val viewerId = authManager.viewerId ?: ""

    val relationTypeSubject = BehaviorSubject.createDefault(PostRelationType.ALL)
    var recognitionDataSource: FeedRepo.ProfileRecognitionDataSource? = null
    var userDataSource: ResultDataSource<IUser>? = null
    var aboutUserDataSource: ResultDataSource<AboutUserData>? = null

    fun isViewingSelf(): Boolean {
        return viewerId == userId
    }

    fun initWithUserId(id: String) {
        onCleared()
        userId = id
        // The subject is reset to ALL before the new subscription below exists. Because a
        // BehaviorSubject replays its latest value, that subscription at once calls
        // updateRelationType(ALL) on the new recognition source.
        relationTypeSubject.onNext(PostRelationType.ALL)

        // These assignments replace any sources from an earlier user. Because the fields are
        // nullable, calls made before initialisation reach no source and do nothing.
        recognitionDataSource = feedRepo.ProfileRecognitionDataSource(userId)
        userDataSource = ResultDataSource()
        aboutUserDataSource = ResultDataSource()
        refreshUser()
        autoDispose {
            relationTypeSubject
                .distinctUntilChanged()
                .subscribe {
                    recognitionDataSource?.updateRelationType(it)
                }
        }
    }

    fun refreshUser() {
        // For the viewer's own profile, userDataSource is not refreshed; the profile is refreshed
        // through userInteractor instead.
        if (isViewingSelf()) {
            userInteractor.refreshMyProfile()
        } else {
            userDataSource?.let {
                autoDispose {
                    it.refreshWith(userManager.fetchUser(userId))
                }
            }
        }
    }

    fun refreshAboutUserData() {
        aboutUserDataSource?.let { source ->
            autoDispose {
                source.refreshWith(
                    userManager.fetchAboutUserData(userId, viewerId)
                        .doOnSuccess {
                            Timber.d("got user data $it")
                        }
                )
            }
        }
    }

    fun refreshRecognitionDataSource() {
        recognitionDataSource?.refresh()
    }

    fun toggleFollows() {
        aboutUserDataSource?.let {
            // If the source has no current value yet, the toggle does nothing. Example: when
            // isViewerFollowing is false, true is shown at once and false is put back if the
            // request fails.
            it.getCurrentValue()?.let { oldValue ->
                // Show the new follow state right away and restore the old one if the request fails
                val newUser = oldValue.copy(
                    isViewerFollowing = !oldValue.isViewerFollowing
                )
                aboutUserDataSource?.setCurrentValue(newUser)
                autoDispose {
                    // On success, the value returned by the request replaces the optimistic copy,
                    // and the viewer's own profile is refreshed.
                    userManager.toggleFollowing(viewerId, userId)
                        .subscribe(
                            { newUser ->
                                aboutUserDataSource?.setCurrentValue(newUser)
                                userInteractor.refreshMyProfile()
                            },
                            {
                                Timber.e(it, "Failed to toggle following user")
                                aboutUserDataSource?.setCurrentValue(oldValue)
                            }
                        )
                }
            }
        }
    }

    fun saveViewerProfile(
        context: Context,
        input: UpdateProfileInput,
        profilePic: Uri?
    ): Completable {

        // The picture is resized with an override of 1700 and centre-cropped. Glide's memory and
        // disk caches are skipped, so the chosen file is read afresh.
        val options = RequestOptions()
                .override(1700)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

        val updateProfile: Maybe<out IMyProfile>

        if(profilePic != null) {
            // Compression runs on the io scheduler, and the profile update is sent only with the
            // compressed result.
            updateProfile = context.compressImage(profilePic, options, 100)
                .subscribeOn(Schedulers.io())
                .flatMapMaybe {
                    userInteractor.updateMyProfile(input, it)
                }
        } else {
            updateProfile = userInteractor.updateMyProfile(input, null)
        }

        // The side effects below run only when the update emits a profile. ignoreElement also
        // completes the Completable when the Maybe completes empty.
        return updateProfile
            .doOnSuccess {
                userDataSource?.setCurrentValue(it)
                refreshAboutUserData()
                if (profilePic != null) {
                    feedRepo.invalidateFeed()
                    notificationsRepo.notificationDataSource.refresh()
                    // After a picture change, the user is fetched again 4000 ms later on the io
                    // scheduler.
                    safeDelay(4000, TimeUnit.MILLISECONDS, Schedulers.io()) {
                        refreshUser()
                    }
                }
            }
            .ignoreElement()
    }

    fun listenToMyProfileChanges(): Flowable<IMyProfile> {
        return userInteractor.listenToMyProfileChanges()
    }
}
