/*
 * Derives progress, image and stock helpers from the fields of a reward.
 */
package com.ixtadex.mobile.domain.model.reward

import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Gives pooled points as a rounded percentage of points, so 250 of 1000 gives 25. A zero goal with
 * zero pooled is NaN, which roundToInt rejects, so it logs and returns null. A positive pooled
 * total over zero gives Int.MAX_VALUE.
 */
fun IReward.getPoolingProgress() = try {
    (poolingPointsCum.toDouble() / points * 100).roundToInt()
} catch (throwable: Throwable) {
    Timber.e(throwable, "Could not parse values for pooling progress")
    null
}

fun IReward.getLargestImageUrl() = imageLargeUrl
    ?: imageMediumUrl
    ?: imageSmallUrl

fun IReward.hasVariants() = !variants.isNullOrEmpty()

fun IReward.availableVariants() = variants
    ?.filter { unlimitedQuantity == true || it.hasInventory() }
    .orEmpty()

/**
 * Unlimited quantity wins. Otherwise variants decide when present, and if not, quantity decides,
 * with null counted as zero.
 */
fun IReward.hasAnyInventory() = when {
    unlimitedQuantity == true -> true
    hasVariants() -> availableVariants().isNotEmpty()
    else -> (quantity ?: 0) > 0
}
