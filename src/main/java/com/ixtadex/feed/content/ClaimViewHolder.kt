/*
 * Binds one claim state to the claim item layout: image, text, privacy icon and high-five
 * controls. Tapping the high-five icon plays a shake animation and calls the claim's primary
 * action. A combined stream of high fives and the points flag sets whether the icon is enabled and
 * what count is shown. The stream's subscription is held in the holder's disposables.
 */
package com.ixtadex.feed.content

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.shakeAnimation
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.ItemClaimBinding
import com.ixtadex.feed.models.ContentClaimState
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class ClaimViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ContentClaimState>(R.layout.item_claim, parent) {

    private val itemBinding by lazy { ItemClaimBinding.bind(itemView) }
    /**
     * Built once per holder and reused on every bind. While it runs, the icon shows as filled and
     * the count is hidden.
     */
    private val highFiveAnimation by lazy {
        shakeAnimation(itemBinding.root.context).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) { /* No op */ }

                override fun onAnimationEnd(animation: Animation?) {
                    // A blank count is read as "0". For example, text "3" makes the count visible
                    // again, while "" or "0" keeps it gone.
                    val count = itemBinding.countTextView.text
                        ?.toString()?.ifBlank { "0" }?.toInt()

                    itemBinding.countTextView.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
                    itemBinding.highFiveImageView.setImageResource(R.drawable.icn_high_five)
                }

                override fun onAnimationStart(animation: Animation) {
                    itemBinding.countTextView.visibility = View.GONE
                    itemBinding.highFiveImageView.setImageResource(R.drawable.icn_high_five_filled)
                }
            })
        }
    }

    override fun bindItem(item: ContentClaimState) {
        with(itemBinding) {
            // Repeat taps within DEBOUNCE_TIME are dropped.
            root.clickWithDebounce(DEBOUNCE_TIME) { item.itemClickAction?.invoke() }
            claimImageView.loadUrl(item.imageUrl, this@ClaimViewHolder, placeholderRes = R.drawable.icn_photo_library)
            claimTextView.text = item.claimText?.asString(context)

            privacyImageView.showIf(item.shouldShowAsPrivate)
            highFiveContainer.showIf(item.shouldShowPrimaryAction)

            // The animation starts before the action is called, so it plays even if the action
            // then rejects the tap.
            highFiveImageView.clickWithDebounce(DEBOUNCE_TIME) {
                highFiveImageView.startAnimation(highFiveAnimation)
                item.primaryAction?.invoke()
            }

            // This emits only once both sources have emitted, so an empty high-fives stream leaves
            // the enabled state and count untouched.
            Observable.combineLatest(
                item.highFivesObservable, item.pointsFlagObservable)
                { highFives, claimIsAvailable -> highFives to claimIsAvailable }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (highFives, claimIsAvailable) ->
                    val isEnabled = !highFives.contains(item.viewerId)
                            && claimIsAvailable && item.enabledHighFive
                    // For example, high fives {a, b} with viewer a disables the icon and shows
                    // "2".
                    highFiveImageView.isEnabled = isEnabled
                    countTextView.visibility = if (highFives.isEmpty()) View.GONE else View.VISIBLE
                    countTextView.text = highFives.count().toString()
                }.disposeWith(disposables)
        }
    }

    companion object {
        /**
         * Six seconds, in milliseconds, shared by the row and high-five click debounces.
         */
        private const val DEBOUNCE_TIME = 6000L
    }
}
