/*
 * Holds one incentive claim and its claimant as a list row, plus optional callbacks for the row's
 * actions. It also derives the row's display text. By default the state observables each emit
 * false once, so a row starts unselected and outside select mode. A claim with no item yields null
 * points and title text.
 */
package com.ixtadex.admin.incentive

import android.content.Context
import com.ixtadex.admin.R
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.UiString.CombinedStringResource
import com.ixtadex.common_ui.util.UiString.DynamicString
import com.ixtadex.common_ui.util.UiString.StringResource
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.user.IUser
import io.reactivex.rxjava3.core.Observable

data class ModerationItemData(
	override val id: String,
	val item: IIncentiveClaim,
	val claimant: IUser? = null,

	val isItemSelected: Observable<Boolean> = Observable.fromArray(false),
	val showSelectState: Observable<Boolean> = Observable.fromArray(false),

	val proofAction: (() -> Unit)? = null,

	val swipeLeftAction: (() -> Unit)? = null,
	val swipeRightAction: (() -> Unit)? = null,
	val longClickAction: (() -> Unit)? = null,
	val checkAction: ((Boolean) -> Unit)? = null,
) : Identifiable {

	/**
	 * Computed once when the object is built, unlike titleText, which is rebuilt on each read.
	 */
	val pointsText: UiString? = item.item?.let {
		StringResource(R.string.plus_points, it.points)
	}

	/**
	 * A null claim item gives a null provider; a non-null item must implement ImageUrlProvider or
	 * the cast throws.
	 */
	val imageProvider
		get() = item.item as ImageUrlProvider?

	val showProofAction
		get() = item.proofAttached.isNotEmpty()

	/**
	 * Example: for an item named "mug" with a named claimant, the result combines both via
	 * user_claimed_item. With no claimant name it is just "mug", and with no item name it is null.
	 */
	val titleText: UiString?
		get() {
			return item.item?.name
					?.let { DynamicString(it) }
					?.let { claimItemText ->

						claimant?.name?.let {
							val clamantName = DynamicString(it)
							CombinedStringResource(R.string.user_claimed_item, clamantName, claimItemText)
						} ?: claimItemText
					}
		}

	fun redemptionDateText(context: Context): UiString = DynamicString(item.createdDate.formatStandardWithTime(context))

}
