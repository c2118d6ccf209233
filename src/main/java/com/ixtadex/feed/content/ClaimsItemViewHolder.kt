/*
 * Renders a grouped feed entry: each bind clears a container, inflates one claim card per visible
 * claim, then sets up an optional action button below them. Each card wires its own click, image,
 * text, privacy and high-five views. A shake animation on the high-five icon hides the counter and
 * swaps to a filled icon while it runs. Two observables from the claim are combined to drive the
 * icon's enabled state and the counter on the main thread.
 */
package com.ixtadex.feed.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.shakeAnimation
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.ItemClaimBinding
import com.ixtadex.feed.databinding.ItemClaimsBinding
import com.ixtadex.feed.models.ContentClaimState
import com.ixtadex.feed.models.FeedItemState
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlin.collections.take

/**
 * Composite view holder used for a collection of similar, grouped claims.
 */
class ClaimsItemViewHolder(parent: ViewGroup) :
    SimpleViewHolder<FeedItemState.Claims>(R.layout.item_claims, parent) {

    private val itemBinding by lazy { ItemClaimsBinding.bind(itemView) }

    override fun bindItem(item: FeedItemState.Claims) = with(itemBinding) {

        // The holder is rebound when recycled, so cards from the previous item are cleared first;
        // otherwise they would pile up.
        claimsContainer.removeAllViews()
        // take caps the list: five claims with itemsToBeShown 3 give three cards, a larger limit
        // gives all of them, and a negative one throws.
        item.claims.take(item.itemsToBeShown).map {
            // Passing false for attachToRoot uses the container only for layout params; each card
            // is added explicitly in the forEach below.
            LayoutInflater.from(claimsContainer.context)
                .inflate(R.layout.item_claim, itemBinding.claimsContainer, false)
                .apply { renderClaimCard(this, it) }
        }.forEach { claimsContainer.addView(it) }

        // Render action perform button only if available.
        if (viewButton showIf item.hasActionButton) {
            viewButton.apply {
                text = item.actionText?.asString(context)
                clickWithDebounce(DEBOUNCE_TIME) {
                    item.primaryAction?.invoke()
                }
            }
        }
    }

    private fun renderClaimCard(itemView: View, item: ContentClaimState) {
        val binding = ItemClaimBinding.bind(itemView)

        val shakeAnimation = itemView.shakeAnimation()
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                binding.countTextView.isVisible = false
                binding.highFiveImageView.setImageResource(R.drawable.icn_high_five_filled)
            }

            // On end the counter is shown again only if its text parses to more than zero ("2"
            // shows it, blank hides it), and the outline icon is restored.
            override fun onAnimationEnd(animation: Animation?) {
                val text = binding.countTextView.text?.toString()
                // A blank counter is treated as zero high fives.
                val count = (if (text.isNullOrBlank()) "0" else text).toInt()
                binding.countTextView.isVisible = count > 0
                binding.highFiveImageView.setImageResource(R.drawable.icn_high_five)
            }
        })

        with(binding.root) {
            clickWithDebounce(DEBOUNCE_TIME) {
                item.itemClickAction?.invoke()
            }
        }

        with(binding.claimImageView) {
            loadUrl(
                item.imageUrl,
                this@ClaimsItemViewHolder,
                placeholderRes = R.drawable.icn_photo_library
            )
        }

        with(binding.claimTextView) {
            text = item.claimText?.asString(this@ClaimsItemViewHolder.context)
        }

        with(binding.privacyImageView) {
            showIf(item.shouldShowAsPrivate)
        }

        with(binding.highFiveContainer) {
            showIf(item.shouldShowPrimaryAction)
        }

        with(binding.highFiveImageView) {

            // The shake starts before the action is invoked, and all three click handlers here
            // share DEBOUNCE_TIME.
            clickWithDebounce(DEBOUNCE_TIME) {
                startAnimation(shakeAnimation)
                item.primaryAction?.invoke()
            }
            // combineLatest emits nothing until both sources have emitted, then emits again
            // whenever either one does.
            Observable.combineLatest(
                item.highFivesObservable,
                item.pointsFlagObservable,
                { high5Records, flag -> high5Records to flag }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                val (records, flag) = it

                // The icon is enabled only if the viewer is not already in the records, the flag
                // is true and the claim allows high fives; records of two other users with both
                // flags true give an enabled icon and a counter of "2".
                val isEnabled =
                    (!records.contains(item.viewerId) && flag && item.enabledHighFive)
                this.isEnabled = isEnabled
                binding.countTextView.apply {

                    isVisible = records.isNotEmpty()
                    text = records.size.toString()
                }
            }.disposeWith(disposables)
        }
    }

    companion object {
        private const val DEBOUNCE_TIME = 6000L
    }
}
