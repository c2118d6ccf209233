/*
 * Returns the category list of a bonus category response as it is, with no filtering or mapping.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.bonus.BonusCategory
import com.ixtadex.mobile.network.model.bonus.BonusCategoryResponse

internal object BonusCategoriesSelector: (BonusCategoryResponse) -> List<BonusCategory> {
    override fun invoke(it: BonusCategoryResponse): List<BonusCategory> = it.categories
}
