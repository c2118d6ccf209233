/*
 * Holds one reward as decoded from the API by Moshi and exposes it through the IReward domain
 * interface. Snake_case JSON keys are mapped onto the properties. Two transient values are derived
 * at construction: the domain privacy, converted from the API privacy, and whether redeeming needs
 * a shipping address.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With the generated adapter, a missing key for a property that has a default takes that default,
 * while a missing key for a non-null property without one makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    override val id: String,
    override val name: String,
    override val imageTinyUrl: String? = null,
    @Json(name = "image_small_url") override val imageSmallUrl: String?,
    @Json(name = "image_medium_url") override val imageMediumUrl: String?,
    @Json(name = "image_large_url") override val imageLargeUrl: String?,
    override val description: String,
    override val points: Long,
    @Json(name = "self_reporting") override val selfReporting: Boolean,
    @Json(name = "default_privacy") val defaultPrivacyFromApi: Privacy,
    @Json(name = "auto_approve") override val autoApprove: Boolean? = false,
    @Json(name = "give_back") override val canGiveBack: Boolean? = false,
    @Json(name = "give_back_bonus") override val giveBackBonus: Long?,
    @Json(name = "shipping_required") internal val shippingRequired : Boolean,
    @Json(name = "tax_liability_message") override val taxLiabilityMessage: String?,
    override val pooling: Boolean,
    @Json(name = "pooling_contributing_user_ids") override val poolingContributorIds: List<String>,
    @Json(name = "pooling_end_time") override val poolingEndTime: Date?,
    @Json(name = "pooling_minimum_contribution") override val poolingMinContribution: Long,
    @Json(name = "pooling_points_cum") override val poolingPointsCum: Long,
    override val quantity: Long? = 0L,
    @Json(name = "unlimited_quantity") override val unlimitedQuantity: Boolean? = true,
    override val variants: List<RewardVariant>?,
    override val imageUpdatedAt: Date?
) : IReward {

    // Both transient values are computed once from constructor properties and are left out of
    // JSON; for example, shippingRequired true with pooling true gives redeemingRequiresAddress
    // false.
    @Transient
    override val defaultPrivacy: IPrivacy = defaultPrivacyFromApi.domainType

    // Pooled rewards are not shipped to the redeeming user
    @Transient
    override val redeemingRequiresAddress: Boolean = shippingRequired && !pooling
}
