/*
 * A paged RecyclerView adapter that shows one mixed bonus list: catalog bonus rows, a card of
 * recent redemptions, a card of recent incentive claims, a row of category filter pills and a
 * health invitation card. getVHType maps each item's subtype to a view-type constant, createVH
 * builds the holder for that constant, and bindVH casts the item back to the subtype that holder
 * expects, so these three must change together. Row interactions leave through the constructor
 * callbacks. The nested holders are inner classes, so they read the adapter's imageLoader,
 * callbacks and terminologyManager directly.
 */
package com.ixtadex.bonus.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ixtadex.bonus.BonusRedemptionViewHolder
import com.ixtadex.bonus.BonusViewHolder
import com.ixtadex.bonus.MyBonusCardAdapter
import com.ixtadex.bonus.MyIncentivesCardAdapter
import com.ixtadex.bonus.R
import com.ixtadex.bonus.databinding.ItemHealthInvitationCardBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.MultiSelectPillAdapter
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.getString
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim

import org.koin.core.component.KoinComponent

import timber.log.Timber

internal class BonusAdapter(
    val imageLoader: ImageLoader,
    var callback: Callback,
    val categoriesCallback: ((List<IBonusCategory>) -> Unit)? = null,
    val redemptionCallback: BonusRedemptionViewHolder.Callback,
    val healthCallback: HealthInvitationViewHolder.Callback,
    private val terminologyManager: ITerminologyManager
) : LoadingPagedListAdapter<BaseBonusFragmentItem>(BaseBonusFragmentItem.DiffCallback), KoinComponent {

    companion object {
        private const val VIEW_TYPE_BONUS = 1
        private const val VIEW_TYPE_MY_BONUSES_CARD = 2
        private const val VIEW_TYPE_BONUS_CATEGORIES = 3
        private const val VIEW_TYPE_HEALTH_INVITATION = 4
        private const val VIEW_TYPE_MY_INCENTIVES_CARD = 5
    }

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The bound reference captures the callback object held at creation time, so a later
        // reassignment of the var callback does not reach bonus rows that already exist.
        VIEW_TYPE_BONUS -> BonusViewHolder(parent, imageLoader, callback::onBonusSelected)
        VIEW_TYPE_MY_BONUSES_CARD -> MyBonusesCardViewHolder(parent)
        VIEW_TYPE_MY_INCENTIVES_CARD -> MyIncentivesViewHolder(parent)
        VIEW_TYPE_BONUS_CATEGORIES -> CategoriesViewHolder(parent)
        VIEW_TYPE_HEALTH_INVITATION -> HealthInvitationViewHolder.create(parent, healthCallback)
        else -> throw IllegalArgumentException("Unhandled ViewType: $viewType")
    }

    /**
     * An item that getItem returns as null is left unbound. HealthInvitationViewHolder has no
     * branch here because its listeners are attached once, in its init block, and it shows no
     * per-item data.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when {
            holder is MyBonusesCardViewHolder -> holder.bindItem((item as BaseBonusFragmentItem.MyBonusCard).myBonuses)
            holder is MyIncentivesViewHolder -> holder.bindItem((item as BaseBonusFragmentItem.MyIncentivesCard).myBonuses)
            holder is CategoriesViewHolder -> holder.bindItem((item as BaseBonusFragmentItem.BonusCategories).categories)
            holder is BonusViewHolder -> holder.bindItem((item as BaseBonusFragmentItem.BB).bonus)
        }
    }

    /**
     * A null item from the paged list also falls to else, so it gets a bonus row type, and bindVH
     * later skips it.
     */
    override fun getVHType(position: Int) = when (getItem(position)) {
        is BaseBonusFragmentItem.MyBonusCard -> VIEW_TYPE_MY_BONUSES_CARD
        is BaseBonusFragmentItem.BonusCategories -> VIEW_TYPE_BONUS_CATEGORIES
        is BaseBonusFragmentItem.MyIncentivesCard -> VIEW_TYPE_MY_INCENTIVES_CARD
        is BaseBonusFragmentItem.HealthInvitation -> VIEW_TYPE_HEALTH_INVITATION
        is BaseBonusFragmentItem.BB -> VIEW_TYPE_BONUS
        else -> VIEW_TYPE_BONUS
    }

    /**
     * The extra row position supplied by LoadingPagedListAdapter is rejected before getItem is
     * called, so only real BB items count as catalog rows.
     */
    fun isCatalogPosition(adapterPosition: Int): Boolean = when {
        adapterPosition == extraRowPosition -> false
        getItem(adapterPosition) is BaseBonusFragmentItem.BB -> true
        else -> false
    }

    interface Callback {
        fun onViewMyBonusesClick()
        fun onBonusSelected(bonus: IBehaviorBonus)
    }

    class HealthInvitationViewHolder(itemBinding: ItemHealthInvitationCardBinding, callback: Callback) :
        RecyclerView.ViewHolder(itemBinding.root), KoinComponent {

        interface Callback {
            fun onDismissHealthCard()
            fun onHealthCardClick()
        }

        /**
         * The label colours come from brandingData. Both click listeners are set once, at
         * construction, so they keep the callback passed to create for the holder's whole life.
         */
        init {
            itemBinding.syncInstructionsLabel.run {
                setBackgroundColor(brandingData.secondaryColor)
                setTextColor(brandingData.secondaryTextColor)
            }
            itemBinding.neverShowAgainButton.setOnClickListener { callback.onDismissHealthCard() }
            itemBinding.cardClickView.setOnClickListener { callback.onHealthCardClick() }
        }

        companion object {
            fun create(parent: ViewGroup, callback: Callback): HealthInvitationViewHolder {
                Timber.i("incentive health invitation has been initialized")
                return HealthInvitationViewHolder(
                    ItemHealthInvitationCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callback
                )
            }
        }
    }

    inner class CategoriesViewHolder(v: ViewGroup) :
        SimpleViewHolder<List<IBonusCategory>>(R.layout.item_selection_pill_recycler, v) {

        /**
         * The pill adapter is built once per holder with the full IBonusCategory.all set, each
         * pill labelled by its name. Selection changes go to categoriesCallback, which may be
         * null.
         */
        private val categoriesAdapter = MultiSelectPillAdapter(
            IBonusCategory.all,
            { it.name },
            categoriesCallback
        )

        /**
         * The title is resolved from terminologyManager.incentive when the holder is created, but
         * is turned into text on each bind through asString(context).
         */
        private val title = UiString.CustomTermResource(
            R.string.company_custom_term,
            terminologyManager.incentive,
            R.string.incentives
        )

        private fun getTitleTextView() = itemView.findViewById<TextView>(R.id.titleTextView)

        private fun getSelectionPillRecycler() =
            itemView.findViewById<RecyclerView>(R.id.selection_pill_recycler)

        override fun bindItem(item: List<IBonusCategory>) {
            getTitleTextView().text = title.asString(context)
            // The bound list goes to setOptions, and the whole pill recycler is hidden when that
            // list is empty. Nested scrolling is disabled so the inner horizontal list does not
            // fight the outer list's scrolling.
            categoriesAdapter.setOptions(item)
            getSelectionPillRecycler().run {
                isVisible = item.isNotEmpty()
                isNestedScrollingEnabled = false
                adapter = categoriesAdapter
            }
        }
    }

    /**
     * This holder shares item_my_redemptions_card and its view IDs with MyBonusesCardViewHolder.
     * The two differ only in the inner adapter and in the list element type.
     */
    inner class MyIncentivesViewHolder(v: ViewGroup) :
        SimpleViewHolder<List<IIncentiveClaim>>(R.layout.item_my_redemptions_card, v) {

        /**
         * This lambda reads callback on every click, so unlike the bound reference in createVH it
         * follows reassignments of the adapter's callback.
         */
        private val cardAdapter = MyIncentivesCardAdapter({ callback.onBonusSelected(it) }, imageLoader)

        private fun getTitleTextView() = itemView.findViewById<TextView>(R.id.card_title)

        private fun getViewAllButton() = itemView.findViewById<View>(R.id.view_all_button)

        private fun getCardRecycler() = itemView.findViewById<RecyclerView>(R.id.card_recycler)

        override fun bindItem(item: List<IIncentiveClaim>) {

            // Setting the adapter on every bind reattaches the same cardAdapter instance each time
            // this holder is recycled.
            cardAdapter.submitList(item)
            getCardRecycler().adapter = cardAdapter

            getTitleTextView().text = getString(R.string.my_recent_claims)
            // The listener is replaced on each bind. It reads the adapter's current callback when
            // tapped.
            getViewAllButton().setOnClickListener { callback.onViewMyBonusesClick() }
        }
    }

    inner class MyBonusesCardViewHolder(v: ViewGroup) :
        SimpleViewHolder<List<IBonusRedemption>>(R.layout.item_my_redemptions_card, v) {

        /**
         * The inner adapter receives redemptionCallback, so taps on individual redemptions go
         * there and not to the adapter's main callback.
         */
        private val cardAdapter = MyBonusCardAdapter(redemptionCallback, imageLoader)

        private fun getTitleTextView() = itemView.findViewById<TextView>(R.id.card_title)

        private fun getViewAllButton() = itemView.findViewById<View>(R.id.view_all_button)

        private fun getCardRecycler() = itemView.findViewById<RecyclerView>(R.id.card_recycler)

        override fun bindItem(item: List<IBonusRedemption>) {
            cardAdapter.submitList(item)
            getCardRecycler().adapter = cardAdapter
            // This holder uses the same my_recent_claims title string as the incentives card.
            getTitleTextView().text = getString(R.string.my_recent_claims)
            getViewAllButton().setOnClickListener { callback.onViewMyBonusesClick() }
        }
    }
}
