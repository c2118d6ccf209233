/*
 * Shows reward categories as a RecyclerView list of cards, each with an image loaded through Glide
 * and a name drawn in the category's text color. ListAdapter compares submitted lists with
 * IdentifiableDiffCallback, onCreateViewHolder inflates a card and gives it the shared click
 * callback, and onBindViewHolder hands the item at that position to the holder. Each holder keeps
 * the category it last bound, so a click listener set once per holder still reports the right item
 * after the holder is recycled.
 */
package com.ixtadex.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.ixtadex.common_ui.common.ClickCallback
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.mobile.domain.model.reward.IEmbeddedRewardCategory
import com.ixtadex.reward.databinding.ItemRewardCategoryCardBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class RewardCategoriesAdapter(
    private val clickCallback: ClickCallback<IEmbeddedRewardCategory>
) : ListAdapter<IEmbeddedRewardCategory, ViewHolder>(IdentifiableDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return RewardCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(RewardCategoryViewHolder.layoutId, parent, false),
            clickCallback
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only RewardCategoryViewHolder is created by this adapter, so any other holder type would
        // be left unbound.
        when (holder) {
            is RewardCategoryViewHolder -> {
                holder.bindCategory(getItem(position))
            }
        }
    }

    class RewardCategoryViewHolder(
        v: View,
        val clickCallback: ClickCallback<IEmbeddedRewardCategory>
    ) : ViewHolder(v) {

        private val itemBinding = ItemRewardCategoryCardBinding.bind(itemView)
        /**
         * Null until the first bind, so a click before that does nothing; each rebind replaces it.
         */
        private var boundCategory: IEmbeddedRewardCategory? = null

        /**
         * Set once per holder rather than on every bind; the listener reads boundCategory at click
         * time.
         */
        init {
            itemBinding.clickView.setOnClickListener {
                boundCategory?.let { category -> clickCallback.onItemClick(category) }
            }
        }

        fun bindCategory(category: IEmbeddedRewardCategory) {
            boundCategory = category
            // Glide.with(view) ties the request to that view, and loading into the same ImageView
            // replaces the previous request when a row is recycled.
            Glide.with(itemBinding.image)
                .load(category.findImage(itemView.context))
                .into(itemBinding.image)
            itemBinding.rewardCategoryNameLabel.apply {
                setTextColor(category.textColorInt)
                text = category.name
            }
        }

        companion object {
            @LayoutRes
            val layoutId = R.layout.item_reward_category_card
        }
    }
}
