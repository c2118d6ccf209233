/*
 * Exposes an image at up to four optional sizes, plus an update time that feeds its cache key.
 */
package com.ixtadex.mobile.domain.interfaces

import java.util.Date

interface ImageUrlProvider {
    val imageTinyUrl: String?
    val imageSmallUrl: String?
    val imageMediumUrl: String?
    val imageLargeUrl: String?
    val imageUpdatedAt: Date?

    fun getImageCacheKey(imageUrl: String?, uniqueId: String): String {
        return "$uniqueId $imageUrl $imageUpdatedAt"
    }
}

/**
 * Falls back from large through medium and small to tiny, and returns null only when all four are
 * null.
 */
fun ImageUrlProvider.getLargestImageUrl(): String? =
    imageLargeUrl ?: imageMediumUrl ?: imageSmallUrl ?: imageTinyUrl
