/*
 * Keeps per-user flags, counters and timestamps in one private SharedPreferences file through
 * delegated properties, and exposes the media-expansion flag as an RxJava 3 stream. Both the
 * property delegates and the reactive wrapper work on the same preferences instance, so a write
 * through shouldExpandMedia reaches observeShouldExpandMedia subscribers.
 */
package com.ixtadex.mobile.data.repository

import android.content.Context

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.util.boolean
import com.ixtadex.mobile.domain.util.int
import com.ixtadex.mobile.domain.util.long

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Observable

private const val USER_PREFS_FILE_NAME = "YEI_USER_PREFS"

class UserSharedPrefs(context: Context) : IUserPreferences {

    private val sharePreferences = context.getSharedPreferences(
        USER_PREFS_FILE_NAME,
        Context.MODE_PRIVATE
    )
    /**
     * Wraps the same preferences object as the delegates, so it sees changes made through them.
     */
    private val rxPreferences = RxSharedPreferences.create(sharePreferences)

    override var hasSeenPrivacyOnboarding by sharePreferences.boolean(key = "privacy_onboarding")
    override var hasSeenHighFiveOnboarding by sharePreferences.boolean(key = "high_five_onboarding")
    override var hasSeenPostModerationOnboarding by sharePreferences.boolean(key = "post_moderation_onboarding")
    override var hasSeenAdminNoteOnboarding by sharePreferences.boolean(key = "admin_note_onboarding_key")

    /**
     * The key and default here must match those in observeShouldExpandMedia, or the property and
     * the stream can disagree before the first write.
     */
    override var shouldExpandMedia by sharePreferences.boolean(true, "expand_media")

    override var timesDismissedWellnessPrimer by sharePreferences.int(key = "timesDismissedWellnessPrimer")
    /**
     * Reads Long.MAX_VALUE until a value has been stored under this key.
     */
    override var lastTimePrimerWasShown by sharePreferences.long(Long.MAX_VALUE, "lastTimePrimerWasShown")
    override var wellnessPermissionsRequestedOnFirstInstall by sharePreferences.boolean(false, "wellnessPermissionsRequested")
    override var hasConnectedToFitness by sharePreferences.boolean(false, "hasConnectedToFitness")

    override fun observeShouldExpandMedia(): Observable<Boolean> {
        // The library returns an RxJava 2 observable, and the bridge converts it to the RxJava 3
        // type the interface declares.
        return rxPreferences.getBoolean("expand_media", true).asObservable().`as`(RxJavaBridge.toV3Observable())
    }

    override fun clearAll() {
        // Removes every key in this file, so each property falls back to its default; apply writes
        // to disk asynchronously.
        sharePreferences.edit().clear().apply()
    }
}
