/*
 * Carries the choices made when redeeming a reward. Optional fields default to null, and the
 * validation extensions check them against the reward's own rules.
 */
package com.ixtadex.mobile.domain.model.reward

import com.ixtadex.mobile.domain.model.common.IAddress
import com.ixtadex.mobile.domain.model.common.IAddressType

data class RedeemRewardInput(
    val reward: IReward,
    val isPrivate: Boolean,
    val addressType: IAddressType,
    val shippingAddress: IAddress? = null,
    val poolingContribution: Long? = null,
    val selectedVariant: IRewardVariant? = null
)
