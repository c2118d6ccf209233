/*
 * Many-to-many link between bonuses and category IDs. The composite key rejects duplicate pairs,
 * and deleting a bonus cascades to its link rows.
 */
package com.ixtadex.mobile.cache.bonus

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "bonus_category_join",
    primaryKeys = ["bonusId", "categoryId"],
    foreignKeys = [ForeignKey(entity = BehaviorBonusEntity::class, parentColumns = ["id"], childColumns = ["bonusId"], onDelete = ForeignKey.CASCADE)]
)
data class BonusCategoryJoin(
  val bonusId: String,

  val categoryId: String
)
