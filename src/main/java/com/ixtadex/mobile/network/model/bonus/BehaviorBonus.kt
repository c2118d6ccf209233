/*
 * Reads a behavior bonus from JSON with Moshi and exposes it through the domain interface
 * IBehaviorBonus. Snake-case keys map onto properties by Json names, and the privacy and wellness
 * metric arrive as network types that are turned into domain types once, at construction. toPair
 * splits the record into the bonus and its category ids.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi codegen builds the adapter, and constructor parameters that have defaults may be missing
 * from the JSON.
 */
@JsonClass(generateAdapter = true)
data class BehaviorBonus(
    override val id: String,
    @Json(name = "created_at")
    override val createdAt: Date,
    override val name: String,
    override val imageTinyUrl: String? = null,
    @Json(name = "image_small_url")
    override val imageSmallUrl: String?,
    @Json(name = "image_medium_url")
    override val imageMediumUrl: String?,
    @Json(name = "image_large_url")
    override val imageLargeUrl: String?,
    override val description: String,
    override val points: Long,
    @Json(name = "can_be_redeemed")
    override val canBeRedeemed: Boolean,
    @Json(name = "documentation_required")
    override val documentationRequired: Boolean,
    @Json(name = "required_proof")
    override val requiredProof: String?,
    @Json(name = "default_privacy")
    val defaultPrivacyFromApi: Privacy,
    @Json(name = "auto_approve")
    override val autoApprove: Boolean? = false,
    @Json(name = "wellness_metric")
    val wellnessMetricFromApi: WellnessMetric? = null,
    @Json(name = "wellness_goal")
    override val wellnessGoal: Int? = 0,
    @Json(name = "category_ids")
    val categoryIds: List<String>? = listOf(),
    @Json(name = "imageUpdatedAt")
    override val imageUpdatedAt: Date?
) : IBehaviorBonus {
    /**
     * Derived in the initializer and marked Transient, so Moshi neither reads nor writes it.
     */
    @Transient
    override val defaultPrivacy: IPrivacy = defaultPrivacyFromApi.domainType

    /**
     * Stays null when the API sends no wellness metric.
     */
    @Transient
    override val wellnessMetric: IWellnessMetric? = wellnessMetricFromApi?.domainType
}

fun BehaviorBonus.toPair(): Pair<IBehaviorBonus, List<String>> {
    // A null categoryIds becomes an empty list, so callers never receive null.
    return Pair(this, categoryIds.orEmpty())
}
