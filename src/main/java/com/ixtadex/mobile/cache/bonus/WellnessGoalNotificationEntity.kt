package com.ixtadex.mobile.cache.bonus

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Keyed by bonusId, so each bonus holds at most one notification date.
 */
@Entity(tableName = "wellness_bonus_notification")
data class WellnessGoalNotificationEntity(
  @PrimaryKey
  val bonusId: String,

  val notifiedOn: Date
)
