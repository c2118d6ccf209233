/*
 * Keeps per-type push notification toggles in a private shared-preferences file, mirrors them to
 * the server, and registers the device's Firebase push token. Reads default to enabled when a key
 * has never been written. syncPushSettings overwrites local toggles with the server's mobile
 * flags, while saveToggleState writes locally first, then posts the whole admin or non-admin
 * group, and on failure restores the old value and resyncs. Both network paths report progress
 * through one shared loading-state subject that callers observe.
 */
package com.ixtadex.mobile.data.repository

import android.content.Context

import androidx.core.content.edit

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtadex.mobile.domain.loading.CompletableLoadingStateTransformer
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.loading.LoadingStateTransformer
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.notification.SavePushSettingsBody
import com.ixtadex.mobile.network.model.user.UserSettings

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

private const val PUSH_PREFS_FILE_NAME = "PUSH_PREFS"

class PushSettingsRepo(appContext: Context, private val api: Api) {
    private val sharePreferences = appContext.getSharedPreferences(PUSH_PREFS_FILE_NAME, Context.MODE_PRIVATE)
    private val rxPreferences: RxSharedPreferences = RxSharedPreferences.create(sharePreferences)

    /**
     * A PublishSubject does not replay, so subscribers see only loading states emitted after they
     * subscribe.
     */
    private val loadingStateSubject: PublishSubject<LoadingState> = PublishSubject.create()
    fun observeLoadingState(): Observable<LoadingState> = loadingStateSubject

    /**
     * Emits the stored value (true if the key is absent) and then each later change to this key,
     * bridged from RxJava 2 to RxJava 3.
     */
    fun observePushSettingState(key: String): Observable<Boolean> =
        rxPreferences.getBoolean(key, true)
            .asObservable()
            .`as`(RxJavaBridge.toV3Observable())

    fun isForAdmin(key: String): Boolean = ADMIN_TYPES_IDS.contains(key)

    /**
     * The wellness-bonus toggle is stored only locally; every other key triggers a server save.
     */
    fun requiresApiSync(key: String): Boolean = key != WELLNESS_BONUS_EARNED_ID

    fun isPushSettingOn(key: String): Boolean = sharePreferences.getBoolean(key, true)

    fun syncPushSettings() {
        api.fetchViewerSettings()
            .compose(LoadingStateTransformer(loadingStateSubject))
            .subscribe(
                ::applyUserSettings,
                { e -> Timber.e(e, "Failed to fetch user settings") }
            )
    }

    private fun applyUserSettings(settings: UserSettings) {
        sharePreferences.edit {
            // Only keys present in the response are written; toggles missing from it keep their
            // local value.
            settings.notifications.forEach { entry ->
                putBoolean(entry.key, entry.value.mobile)
            }
        }
    }

    fun saveToggleState(key: String, isEnabled: Boolean) {
        val needsApiSync = requiresApiSync(key)
        val forAdmin = isForAdmin(key)
        // Read before the write so a failed server save can roll back to it.
        val oldState = isPushSettingOn(key)
        setLocalToggleState(key, isEnabled)
        if (needsApiSync) {
            saveLocalStateToApi(key, oldState, forAdmin)
        }
    }

    private fun setLocalToggleState(key: String, isEnabled: Boolean) {
        // commit = true writes synchronously on the calling thread instead of in the background.
        sharePreferences.edit(commit = true) { putBoolean(key, isEnabled) }
    }

    private fun saveLocalStateToApi(key: String, oldState: Boolean, forAdmin: Boolean) {
        getSavePushSettingsBody(forAdmin = forAdmin)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(api::saveViewerPushSettings)
            .compose(CompletableLoadingStateTransformer(loadingStateSubject))
            .subscribe(
                {},
                { e ->
                    Timber.e(e, "Failed to save admin push settings")
                    // Restores the pre-toggle value, then refetches server settings so local state
                    // is overwritten with what the server holds.
                    setLocalToggleState(key, oldState)
                    syncPushSettings()
                }
            )
    }

    fun registerCurrentPushToken(): Completable = getCurrentPushToken().flatMapCompletable(::registerPushToken)

    fun registerPushToken(token: String): Completable {
        Timber.d("Register push token")
        // Appends the token to the first existing registration and creates a new one only when the
        // list is empty; on error the whole fetch-and-write chain is resubscribed up to three more
        // times.
        return api.getMobileRegistrations()
            .map { it.mobileRegistrations }
            .flatMapCompletable { registrations ->
                if (registrations.isEmpty()) api.createPushRegistrationWithToken(token)
                else api.appendTokenToRegistration(registrations.first().id, token)
            }.retry(3)
    }

    private fun getCurrentPushToken(): Single<String> =
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token -> emitter.onSuccess(token) }
                .addOnFailureListener { e -> emitter.onError(e) }
        }

    private fun getSavePushSettingsBody(forAdmin: Boolean): Single<SavePushSettingsBody> =
        if (forAdmin) {
            Single.fromCallable {
                // The admin payload lists only the enabled admin ids; if only flag_content is on,
                // the body gets just that id.
                ADMIN_TYPES_IDS.filter(::isPushSettingOn)
            }
        } else {
            Single.fromCallable {
                // The non-admin payload is the enabled ids from the twelve mobile ids minus the
                // three admin ids, so one request covers all nine non-admin types; iteration order
                // follows the hash set.
                IDS_USED_BY_MOBILE
                    .filter { !ADMIN_TYPES_IDS.contains(it) }
                    .filter(::isPushSettingOn)
            }
        }.map { SavePushSettingsBody.create(forAdmin, it) }

    companion object {
        const val WELLNESS_BONUS_EARNED_ID = "id_wellness_bonus_earned"

        val IDS_USED_BY_MOBILE = hashSetOf(
            "receives_points", "comment", "mention", "approve_redemption", "high_five",
            "following_special_event", "following_receives", "following_sends", "direct_report_special_event",
            "points_redemption", "behavior_bonus_redemption", "flag_content"
        )

        val YOU_TYPE_IDS = listOf(
            "receives_points",
            "comment",
            "mention",
            "approve_redemption",
            "high_five"
        )

        val FOLLOWING_TYPE_IDS = listOf(
            "following_special_event",
            "following_receives",
            "following_sends"
        )

        val REPORTING_TYPE_IDS = listOf(
            "direct_report_special_event"
        )

        val ADMIN_TYPES_IDS = listOf(
            "points_redemption",
            "behavior_bonus_redemption",
            "flag_content"
        )
    }
}
