/*
 * Describes a redeemable reward. Most fields are nullable so that optional data can be absent. The
 * pooling fields work together, and they feed the derived poolingType below.
 */
package com.ixtadex.mobile.domain.model.reward

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.common.IPrivacy
import java.util.Date

interface IReward : Identifiable, ImageUrlProvider {
    val autoApprove: Boolean?
    val canGiveBack: Boolean?
    val defaultPrivacy: IPrivacy?
    val description: String?
    val giveBackBonus: Long?
    override val id: String
    override val imageLargeUrl: String?
    override val imageMediumUrl: String?
    override val imageSmallUrl: String?
    override val imageTinyUrl: String?
    val name: String?
    val poolingPointsCum: Long
    val redeemingRequiresAddress: Boolean
    val poolingMinContribution: Long
    val poolingEndTime: Date?
    val poolingContributorIds: List<String>?
    val pooling: Boolean
    val selfReporting: Boolean
    val points: Long
    val quantity: Long?
    val unlimitedQuantity: Boolean?
    val variants: List<IRewardVariant>?
    val taxLiabilityMessage: String?
    val poolingType: PoolingType?
        get() = when {
            pooling -> {
                when (poolingEndTime) {
                    null -> PoolingType.GOAL
                    else -> PoolingType.TIME
                }
            }

            else -> null
        }

    enum class PoolingType {
        TIME,
        GOAL
    }
}
