package com.ixtadex.mobile.cache.bonus

import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over the bonuses' id, name and description; its rows are kept in step with
 * behavior_bonuses by Room's triggers (content=behavior_bonuses), and BehaviorBonusDao.searchBonuses
 * matches against it.
 */
@Fts4(contentEntity = BehaviorBonusEntity::class)
@Entity(tableName = "bonusFts")
data class BonusFtsEntity(
    val id: String,
    val name: String,
    val description: String
)
