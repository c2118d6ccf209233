/*
 * Declares the Room database that caches behavior bonuses, bonus categories and their join rows,
 * the bonus full-text index, filter groups and filters, and wellness goal notifications, with one
 * DAO for each area. Converters supplies the column mappings for dates, enums and string lists.
 */
package com.ixtadex.mobile.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixtadex.mobile.cache.bonus.BehaviorBonusDao
import com.ixtadex.mobile.cache.bonus.BehaviorBonusEntity
import com.ixtadex.mobile.cache.bonus.BonusCategoryEntity
import com.ixtadex.mobile.cache.bonus.BonusCategoryJoin
import com.ixtadex.mobile.cache.bonus.WellnessGoalNotificationDao
import com.ixtadex.mobile.cache.bonus.WellnessGoalNotificationEntity
import com.ixtadex.mobile.cache.filter.FiltersDao
import com.ixtadex.mobile.cache.bonus.BonusFtsEntity
import com.ixtadex.mobile.cache.filter.FilterEntity
import com.ixtadex.mobile.cache.filter.FilterGroupEntity

@Database(
    entities = [
        BehaviorBonusEntity::class,
        BonusCategoryEntity::class,
        BonusCategoryJoin::class,
        BonusFtsEntity::class,
        FilterGroupEntity::class,
        FilterEntity::class,
        WellnessGoalNotificationEntity::class
    ],
    version = AppDB.DB_VERSION,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDB: RoomDatabase() {
    companion object {
        const val DB_VERSION = 11
        const val DB_NAME = "APP_CACHE"
    }

    abstract fun behaviorBonusDao(): BehaviorBonusDao
    abstract fun filtersDao(): FiltersDao
    abstract fun wellnessGoalNotificationDao(): WellnessGoalNotificationDao

}
