/*
 * Lists the kinds of rows a bonus screen can show and gives DiffUtil a way to compare two lists of
 * them. The card and category rows act as single slots: any two of the same kind count as the same
 * row, so new data inside them is handled by the content check instead of a remove and insert.
 * Behavior bonus rows are matched by bonus id.
 */
package com.ixtadex.bonus.legacy

import androidx.recyclerview.widget.DiffUtil
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim

sealed class BaseBonusFragmentItem {

    object HealthInvitation : BaseBonusFragmentItem()

    data class MyIncentivesCard(val myBonuses: List<IIncentiveClaim>) : BaseBonusFragmentItem()

    data class MyBonusCard(val myBonuses: List<IBonusRedemption>) : BaseBonusFragmentItem()

    data class BonusCategories(val categories: List<IBonusCategory>) : BaseBonusFragmentItem()

    data class BB(val bonus: IBehaviorBonus) : BaseBonusFragmentItem()

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<BaseBonusFragmentItem>() {
            override fun areItemsTheSame(oldItem: BaseBonusFragmentItem, newItem: BaseBonusFragmentItem): Boolean {
                // The when covers every subclass of the sealed class, so adding a row kind without
                // a branch here fails to compile.
                return when (oldItem) {

                    is MyBonusCard -> newItem is MyBonusCard

                    is MyIncentivesCard -> newItem is MyIncentivesCard

                    is BonusCategories -> newItem is BonusCategories

                    is BB -> oldItem.bonus.id == (newItem as? BB)?.bonus?.id

                    is HealthInvitation -> newItem is HealthInvitation
                }
            }

            // Data classes compare their wrapped lists or bonus with equals, so a change counts
            // only as far as those types' equals see it.
            override fun areContentsTheSame(oldItem: BaseBonusFragmentItem, newItem: BaseBonusFragmentItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
