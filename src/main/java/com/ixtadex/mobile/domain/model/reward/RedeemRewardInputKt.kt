/*
 * Validates a redemption input with three checks, for pooling, shipping and variants. Each check
 * passes on its own when the reward does not need it.
 */
package com.ixtadex.mobile.domain.model.reward

fun RedeemRewardInput.isValid() = isPoolingValid() && isShippingValid() && isVariantValid()

fun RedeemRewardInput.isPoolingValid() = when {
    // A missing contribution counts as zero, so it passes only when poolingMinContribution is zero
    // or less.
    reward.pooling -> (poolingContribution ?: 0L) >= reward.poolingMinContribution
    else -> true
}

fun RedeemRewardInput.isShippingValid() = when {
    reward.redeemingRequiresAddress -> shippingAddress != null
    else -> true
}

fun RedeemRewardInput.isVariantValid() = when {
    reward.hasVariants() -> selectedVariant != null
    else -> true
}
