package com.ixtadex.mobile.cache.bonus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Keyed by bonus_id, so each bonus holds at most one notification date.
 */
@Entity(tableName = "wellness_goal_notification")
internal data class WellnessGoalNotificationEntity(
  @PrimaryKey
  @ColumnInfo(name = "bonus_id")
  val bonusId: String,

  @ColumnInfo(name = "notified_on")
  val notifiedOn: Date
)
