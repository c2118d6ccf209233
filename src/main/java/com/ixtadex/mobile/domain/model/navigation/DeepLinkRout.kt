/*
 * Turns a string map, intent extras or a path string into one of two routes, posts or
 * announcements, each pairing a module name with a detail id. The path property, built as
 * moduleName/detailId, is the form parsePath reads back, so both must keep the same slash
 * separator.
 */
package com.ixtadex.mobile.domain.model.navigation

import android.content.Intent

/**
 * Represents a deep link data structure
 */
sealed class DeepLinkRout(val moduleName: String, val detailId: String) {

    val path: String get() = "$moduleName/$detailId"

    companion object {

        const val BUNDLE_KEY = "arg_rout"

        private const val DATA_KEY_POST_ID = "postID"
        private const val DATA_KEY_ANNOUNCEMENT_ID = "alertID"

        /**
         * A non-blank post id wins over an announcement id when both are present. Blank or missing
         * values are skipped, and null means neither key held usable text.
         */
        fun createFromRemoteData(remoteData: Map<String, String>): DeepLinkRout? {
            val postId = remoteData[DATA_KEY_POST_ID]?.takeIf { it.isNotBlank() }
            if (postId != null) return Posts(postId = postId)

            val announcementId = remoteData[DATA_KEY_ANNOUNCEMENT_ID]?.takeIf { it.isNotBlank() }
            if (announcementId != null) return Announcements(announcementId = announcementId)

            return null
        }

        /**
         * Checks the same two extras in the same order as createFromRemoteData, then falls back to
         * a path stored under BUNDLE_KEY; for example "posts/42" gives Posts("42").
         */
        fun createFromIntent(intent: Intent): DeepLinkRout? {
            val postId = intent.extras?.getString(DATA_KEY_POST_ID)?.takeIf { it.isNotBlank() }
            if (postId != null) return Posts(postId = postId)

            val announcementId = intent.extras?.getString(DATA_KEY_ANNOUNCEMENT_ID)
                ?.takeIf { it.isNotBlank() }
            if (announcementId != null) return Announcements(announcementId = announcementId)

            return intent.extras?.getString(BUNDLE_KEY)?.let { parsePath(it) }
        }

        /**
         * Only the first two segments are read, so "announcements/7/x" still yields
         * Announcements("7"), while "posts" alone returns null. "posts/" gives Posts with an empty
         * id.
         */
        fun parsePath(path: String): DeepLinkRout? {
            val segments = path.split('/')
            val moduleName = segments.getOrNull(0) ?: return null
            val detailId = segments.getOrNull(1) ?: return null
            return when (moduleName) {
                Announcements.MODULE_NAME -> Announcements(detailId)
                Posts.MODULE_NAME -> Posts(detailId)
                else -> null
            }
        }
    }

    override fun toString(): String {
        return "DeepLinkRout(moduleName='$moduleName', detailId='$detailId')"
    }

    class Posts(val postId: String) : DeepLinkRout(MODULE_NAME, detailId = postId) {
        companion object {
            const val MODULE_NAME = "posts"
        }
    }

    class Announcements(val announcementId: String) :
        DeepLinkRout(MODULE_NAME, detailId = announcementId) {
        companion object {
            const val MODULE_NAME = "announcements"
        }
    }
}
