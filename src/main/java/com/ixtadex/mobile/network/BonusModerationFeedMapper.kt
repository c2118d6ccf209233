/*
 * Converts a bonus redemptions query result into a list of admin bonus redemption models.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.BonusRedemptionsQuery

internal object BonusModerationFeedMapper :
    (BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions) -> List<AdminBonusRedemption> {
    override fun invoke(input: BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions): List<AdminBonusRedemption> {
        // A null edge list gives an empty list, and null edges are dropped rather than failing the
        // whole mapping.
        return input.edges?.mapNotNull { it?.toModel() } ?: emptyList()
    }
}
