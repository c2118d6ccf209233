/*
 * Copies a domain category into its Room entity, field for field, keeping a null description as
 * null.
 */
package com.ixtadex.mobile.cache.bonus

import com.ixtadex.mobile.domain.model.bonus.IBonusCategory

internal fun IBonusCategory.toEntity(): BonusCategoryEntity {
  return BonusCategoryEntity(
      id = id,
      name = name,
      description = description
  )
}
