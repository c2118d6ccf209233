/*
 * Wraps one incentive claim as a list row, exposing the claimed item's images, name and points and
 * the claim's status as display-ready strings and color resources. Every derived value is
 * recomputed from the nullable claim on each read. A row without a claim still yields a zero
 * points text and the fallback status label and color.
 */
package com.ixtadex.bonus.models

import android.content.Context
import com.ixtadex.bonus.R
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.formatStandardWithOutTime
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.mobile.domain.util.hasAny
import java.util.Date

data class HistoryItemData(
    override val id: String,
    val bonus: IIncentiveClaim? = null,
    val onItemClickAction: (() -> Unit)? = null,
) : Identifiable, ImageUrlProvider {

    /**
     * Each image property forwards to the claim's item and is null when either the claim or its
     * item is absent.
     */
    override val imageTinyUrl: String? get() = bonus?.item?.imageTinyUrl
    override val imageSmallUrl: String? get() = bonus?.item?.imageSmallUrl
    override val imageMediumUrl: String? get() = bonus?.item?.imageMediumUrl
    override val imageLargeUrl: String? get() = bonus?.item?.imageLargeUrl
    override val imageUpdatedAt: Date? get() = bonus?.item?.imageUpdatedAt

    /**
     * Only the four URL sizes are passed to hasAny; imageUpdatedAt plays no part.
     */
    val hasImage: Boolean
        get() = hasAny(
            imageTinyUrl,
            imageSmallUrl,
            imageLargeUrl,
            imageMediumUrl,
        )

    val titleText: UiString?
        get() = bonus?.item?.name?.let { UiString.DynamicString(it) }

    /**
     * A missing claim, item or points value formats as 0. For example, an item with null points
     * fills plus_points with the formatted 0.
     */
    val pointsAmountText: UiString
        get() = UiString.StringResource(
            R.string.plus_points,
            (bonus?.item?.points ?: 0L).formatted()
        )

    /**
     * Any status other than these three, including a null claim, falls back to not_approved. Note
     * that DENIED shows the canceled label.
     */
    val approvalLabelText: UiString
        get() = when (bonus?.status) {
            ClaimStatus.APPROVED -> UiString.StringResource(R.string.approved)
            ClaimStatus.DENIED -> UiString.StringResource(R.string.canceled)
            ClaimStatus.PENDING_APPROVAL -> UiString.StringResource(R.string.pending)
            else -> UiString.StringResource(R.string.not_approved)
        }

    /**
     * Uses the same status cases as approvalLabelText, with red as the fallback.
     */
    val approvalColor: Int
        get() = when (bonus?.status) {
            ClaimStatus.DENIED -> R.color.Night
            ClaimStatus.APPROVED -> R.color.system_green
            ClaimStatus.PENDING_APPROVAL -> R.color.system_yellow
            else -> R.color.system_red
        }

    /**
     * Returns null when there is no claim, no createdDate, or the formatter itself returns null.
     */
    fun redemptionDateText(context: Context): UiString? {
        val date = bonus?.createdDate ?: return null
        return date
            .formatStandardWithOutTime(context)
            ?.let { UiString.DynamicString(it) }
    }
}
