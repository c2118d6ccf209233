/*
 * Converts a domain behavior bonus into the Room entity that the bonus cache stores. Each field is
 * copied across, and two nullable values are filled with fixed defaults.
 */
package com.ixtadex.mobile.cache.bonus

import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus

internal fun IBehaviorBonus.toEntity(): BehaviorBonusEntity {
  // A null description is stored as an empty string and a null wellnessGoal as 0, so neither
  // column ever receives null from this path.
  return BehaviorBonusEntity(
      id = id,
      createdAt = createdAt,
      name = name,
      imageTinyUrl = imageTinyUrl,
      imageSmallUrl = imageSmallUrl,
      imageMediumUrl = imageMediumUrl,
      imageLargeUrl = imageLargeUrl,
      imageUpdatedAt = imageUpdatedAt,
      description = description.orEmpty(),
      points = points,
      canBeRedeemed = canBeRedeemed,
      documentationRequired = documentationRequired,
      requiredProof = requiredProof,
      defaultPrivacy = defaultPrivacy,
      autoApprove = autoApprove,
      wellnessMetric = wellnessMetric,
      wellnessGoal = wellnessGoal ?: 0
  )
}
