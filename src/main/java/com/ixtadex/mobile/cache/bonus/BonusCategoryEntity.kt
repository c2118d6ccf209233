/*
 * Room row for the bonus_categories table, keyed by id. It also implements the domain category
 * type, so DAO reads return it directly.
 */
package com.ixtadex.mobile.cache.bonus

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixtadex.mobile.domain.model.bonus.IBonusCategory

@Entity(tableName = "bonus_categories")
data class BonusCategoryEntity(
  @PrimaryKey override val id: String,
  override val name: String,
  override val description: String?
) : IBonusCategory
