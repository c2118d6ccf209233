package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus

/**
 * Pairs the bonus with its category ids, giving an empty list when they are null.
 */
fun BehaviorBonus.toPair(): Pair<IBehaviorBonus, List<String>> {
    return Pair(this, categoryIds.orEmpty())
}
