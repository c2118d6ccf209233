/*
 * Describes one option of a reward. The stock check in hasInventory reads currentInventory and
 * treats null as zero.
 */
package com.ixtadex.mobile.domain.model.reward

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface IRewardVariant : Identifiable {
    val createdAt: Date?
    val currentInventory: Long?
    override val id: String
    val name: String?
    val originalInventory: Long?
    val pointCost: Long?
    val timesRedeemed: Int?
}
