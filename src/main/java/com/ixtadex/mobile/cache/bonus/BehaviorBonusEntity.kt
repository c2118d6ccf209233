package com.ixtadex.mobile.cache.bonus

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.model.common.IPrivacy
import java.util.Date

/**
 * The wellnessGoal default applies only to the Kotlin constructor, not to the column.
 */
@Entity(tableName = "behavior_bonuses")
data class BehaviorBonusEntity(
    @PrimaryKey @NonNull
    override val id: String,
    override val createdAt: Date,
    override val name: String,
    override val imageTinyUrl: String?,
    override val imageSmallUrl: String?,
    override val imageMediumUrl: String?,
    override val imageLargeUrl: String?,
    override val imageUpdatedAt: Date?,
    override val description: String,
    override val points: Long,
    override val canBeRedeemed: Boolean,
    override val documentationRequired: Boolean,
    override val requiredProof: String?,
    override val defaultPrivacy: IPrivacy,
    override val autoApprove: Boolean?,
    override val wellnessMetric: IWellnessMetric?,
    override val wellnessGoal: Int = 0,
) : IBehaviorBonus
