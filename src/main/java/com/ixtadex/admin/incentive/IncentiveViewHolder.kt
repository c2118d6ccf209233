/*
 * Binds one moderation claim to a swipeable admin row, driven by a ModerationItemData. Its
 * select-mode and checked state arrive as observables whose subscriptions are tied to the holder's
 * disposables. User input goes back out through the item's optional callbacks: check toggles,
 * proof taps and long clicks. The labels, image and branding colours are set directly on each
 * bind.
 */
package com.ixtadex.admin.incentive

import android.view.View
import android.view.ViewGroup
import com.ixtadex.admin.R
import com.ixtadex.admin.databinding.ItemAdminBonusBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SwipeViewHolder
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.getContext
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.SwipeActionView
import com.ixtadex.mobile.domain.util.disposeWith

class IncentiveViewHolder(
	parent: ViewGroup,
	private val imageLoader: ImageLoader
) : SimpleViewHolder<ModerationItemData>(R.layout.item_admin_bonus, parent), SwipeViewHolder {

	private val itemBinding by lazy { ItemAdminBonusBinding.bind(itemView) }

	/**
	 * The foreground and the two action views below satisfy SwipeViewHolder, so the swipe logic
	 * slides the order view over the left or right action view.
	 */
	override val swipeForeGroundView: View
		get() = itemBinding.adminOrderView.root
	override val swipeLeftActionView: SwipeActionView
		get() = itemBinding.leftActionView
	override val swipeRightActionView: SwipeActionView
		get() = itemBinding.rightActionView

	override fun bindItem(item: ModerationItemData) {

		val adminOrderView = with(itemBinding) { adminOrderView }

		// Each emission re-renders the selection circle and the long-click handler, so entering or
		// leaving select mode updates the row without a rebind.
		item.showSelectState.subscribe { show -> renderSelectState(show, item) }
				.disposeWith(disposables)

		// The old listener is cleared first so that isChecked values set while subscribing below
		// cannot fire a checkAction from the previously bound item.
		adminOrderView.selectCircle.setOnCheckedChangeListener(null)

		item.isItemSelected.subscribe { isChecked -> adminOrderView.selectCircle.isChecked = isChecked }
				.disposeWith(disposables)

		// The listener is attached only after the initial state is applied, so from here on both
		// user toggles and later emissions report through checkAction.
		adminOrderView.selectCircle.setOnCheckedChangeListener { _, isChecked ->
			item.checkAction?.invoke(isChecked)
		}

		adminOrderView.pointsLabel.run {
			backgroundTintList = getBrandingData().primaryColor.asColorStateList()
			setTextColor(getBrandingData().primaryTextColor)
		}

		// The branding colour sits behind the image as a fill while the URL loads or if it has no
		// image.
		adminOrderView.itemImage.setBackgroundColor(adminOrderView.itemImage.getBrandingData().primaryColor)
		adminOrderView.itemImage.loadFromUrlItem(imageLoader, item.imageProvider, true, false)

		adminOrderView.viewProofButton.showIf(item.showProofAction) { setOnClickListener {
			item.proofAction?.invoke()
		} }
		adminOrderView.timestampLabel.text = item.redemptionDateText(getContext()).asString(getContext())

		adminOrderView.senderImageView.loadUser(item.claimant, imageLoader)
		adminOrderView.titleLabel.showIf(item.titleText.hasValue(getContext())) { text = item.titleText?.asFormattedText(context) }
		adminOrderView.pointsLabel.showIf(item.pointsText.hasValue(getContext())) { text = item.pointsText?.asString(context) }
	}

	/**
	 * Returns the order view's binding from apply.
	 */
	private fun renderSelectState(showCheckView: Boolean, item: ModerationItemData) = itemBinding.adminOrderView.apply {
		selectCircle.showIf(showCheckView)

		// The long click is always consumed (returns true), but longClickAction runs only outside
		// select mode, so a long press cannot restart selection while it is already active.
		mainView.setOnLongClickListener {
			if (!showCheckView) {
				item.longClickAction?.invoke()
			}

			true
		}
	}

}
