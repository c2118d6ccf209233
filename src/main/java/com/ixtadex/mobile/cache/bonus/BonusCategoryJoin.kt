package com.ixtadex.mobile.cache.bonus

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key makes each bonus-category pair unique, while one bonus can have many
 * categories.
 */
@Entity(
    tableName = "bonus_category_join",
    primaryKeys = ["bonus_id", "category_id"]
)
internal data class BonusCategoryJoin(
  @ColumnInfo(name = "bonus_id")
  val bonusId: String,

  @ColumnInfo(name = "category_id")
  val categoryId: String
)
