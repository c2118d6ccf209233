/*
 * Room access to the wellness_bonus_notification table, which keeps one notification date per
 * bonus. The reads return Maybe, which completes empty when a bonus has no row. The insert returns
 * a Completable, while removeAll is a plain blocking call with no reactive wrapper.
 */
package com.ixtadex.mobile.cache.bonus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

import java.util.Date

@Dao
interface WellnessGoalNotificationDao {

  @Query("SELECT * FROM wellness_bonus_notification WHERE bonusId = :bonusId")
  fun getNotification(bonusId: String): Maybe<WellnessGoalNotificationEntity>

  @Query("SELECT notifiedOn FROM wellness_bonus_notification WHERE bonusId = :bonusId")
  fun getGoalLastNotifiedAt(bonusId: String): Maybe<Date>

  /**
   * REPLACE keeps at most one row per bonus, so a second insert overwrites the earlier
   * notifiedOn.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertNotification(notificationEntity: WellnessGoalNotificationEntity): Completable

  @Query("DELETE FROM wellness_bonus_notification")
  fun removeAll()
}
