/*
 * Binds one incentive claim row. The claim's status picks a tint colour and a label, and the
 * claimed item's points become a "+points" string. The item's image, name and creation date are
 * also shown. The adapter calls bindData, which hides the underline on the final row and then
 * delegates to bindItem. Branding colours style the points badge.
 */
package com.ixtadex.bonus

import android.view.ViewGroup
import com.ixtadex.bonus.databinding.ItemIncentiveClaimBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.formatStandardWithOutTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getContext
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.util.formatted

class MyIncentiveViewHolder(
    parent: ViewGroup,
    var callback: (IBehaviorBonus) -> Unit,
    val imageLoader: ImageLoader
) : SimpleViewHolder<IIncentiveClaim>(R.layout.item_incentive_claim, parent) {

    private val binding by lazy { ItemIncentiveClaimBinding.bind(itemView) }

    /**
     * isLast is true only for the final row, which then shows no underline.
     */
    fun bindData(data: IIncentiveClaim, isLast: Boolean) {
        binding.itemUnderline.showIf(!isLast)
        bindItem(data)
    }

    override fun bindItem(claim: IIncentiveClaim) {
        // Any status other than the three listed falls to red here and to the not-approved label
        // below.
        val statusColor = when (claim.status) {
            ClaimStatus.APPROVED -> R.color.system_green
            ClaimStatus.PENDING_APPROVAL -> R.color.system_yellow
            ClaimStatus.DENIED -> R.color.Night
            else -> R.color.system_red
        }

        val statusText: UiString = when (claim.status) {
            ClaimStatus.APPROVED -> UiString.StringResource(R.string.approved)
            ClaimStatus.PENDING_APPROVAL -> UiString.StringResource(R.string.pending)
            // A DENIED claim is labelled with the canceled string rather than a denied one.
            ClaimStatus.DENIED -> UiString.StringResource(R.string.canceled)
            else -> UiString.StringResource(R.string.not_approved)
        }

        // When the claim has no item, the points fall back to 0 before being formatted. For
        // example, a null item yields "+0" in the plus_points string.
        val pointsCost: UiString = UiString.StringResource(R.string.plus_points, (claim.item?.points ?: 0L).formatted())

        binding.run {
            // Taps do nothing when the claim has no item, because the callback takes the bonus
            // rather than the claim.
            root.setOnClickListener { claim.item?.let { item -> callback(item) } }
            imageContainer.showIf(true) {
                image.loadFromUrlItem(imageLoader, claim.item, true, false)
            }
            dateTextView.showIf(true) { it.text = claim.createdDate.formatStandardWithOutTime(it.context) }

            titleTextView.showIf(true) { it.text = claim.item?.name }

            statusImage.imageTintList = getContext().getResColor(statusColor).asColorStateList()

            // The label is shown only when the resolved string has a value in this context.
            statusTextView.showIf(statusText.hasValue(getContext())) { it.text = statusText.asString(it.context) }

            // The points badge takes its background tint and text colour from branding data on
            // every bind, so reused rows never keep stale colours.
            pointsTextView.showIf(pointsCost.hasValue(getContext())) {
                it.apply {
                    backgroundTintList = getBrandingData().primaryColor.asColorStateList()
                    setTextColor(getBrandingData().primaryTextColor)
                    text = pointsCost.asString(pointsTextView.context)
                }
            }
        }
    }
}
