package com.ixtadex.mobile.domain.interfaces

import io.reactivex.rxjava3.core.Observable

interface IUserPreferences {

    var timesDismissedWellnessPrimer: Int
    var lastTimePrimerWasShown: Long
    var hasConnectedToFitness: Boolean
    var wellnessPermissionsRequestedOnFirstInstall: Boolean
    var shouldExpandMedia: Boolean
    var hasSeenPrivacyOnboarding: Boolean
    var hasSeenHighFiveOnboarding: Boolean
    var hasSeenAdminNoteOnboarding: Boolean
    var hasSeenPostModerationOnboarding: Boolean

    /**
     * Emits shouldExpandMedia values so observers react without polling.
     */
    fun observeShouldExpandMedia(): Observable<Boolean>

    fun clearAll()

    /**
     * Stored values live under these key strings. Changing a value loses what was saved under the
     * old one, while the Kotlin names can change freely. Keys mix snake_case and camelCase and
     * need not match property names; WELLNESS_PERMISSIONS_REQUESTED reads
     * "wellnessPermissionsRequested".
     */
    companion object {
        /**
         * Track if the user has seen the feed post onboarding from admin post
         */
        const val ADMIN_NOTE_ONBOARDING_KEY = "admin_note_onboarding_key"

        /**
         * Key to use when checking if we have seen the moderation post flow onboarding
         */
        const val POST_MODERATION_ONBOARDING_KEY = "post_moderation_onboarding"

        /**
         * Track if user connected to fitness or not
         */
        const val FITNESS_CONNECTION_KEY = "hasConnectedToFitness"

        /**
         * Describes the time where the user is shown the wellness permissions request screen
         */
        const val LAST_TIME_PRIMER_WAS_SHOWN_KEY = "lastTimePrimerWasShown"

        /**
         * Number of times the use dismissed the wellness permissions request screen
         */
        const val TIMES_DIMISSED_WELLNESS_PRIMER_KEY = "timesDismissedWellnessPrimer"

        /**
         * State of the wellness permissions
         */
        const val WELLNESS_PERMISSIONS_REQUESTED = "wellnessPermissionsRequested"

        /**
         * Key to index the global preference for expanding media in the feed
         */
        const val EXPAND_MEDIA_KEY = "expand_media"

        /**
         * True if the user has seen the high five onboarding
         */
        const val HIGH_FIIVE_ONBOARING_KEY = "high_five_onboarding"

        /**
         * True if the user has seen the privacy onboarding
         */
        const val PRIVACY_ONBOARDING_KEY = "privacy_onboarding"

    }
}
