/*
 * Renders one bonus redemption row with the claimer's avatar, a styled title, the bonus image, a
 * timestamp, an optional points badge, a proof button and admin notes. The constructor applies
 * branding colours and installs the proof click listener once. bindItem then fills in the current
 * item and records it in boundItem, which the listener and selection support read later. The row
 * also takes part in swipe actions and in multi-select through the shared tracker.
 */
package com.ixtadex.admin.bonus

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ixtadex.admin.AdminNoteAdapter
import com.ixtadex.admin.R
import com.ixtadex.admin.databinding.ItemAdminBonusBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectableViewHolder
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.common.SwipeViewHolder
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.widgets.SwipeActionView
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.model.admin.hasProof
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.util.formatted

class AdminBonusViewHolder(
        parent: ViewGroup,
        private val imageLoader: ImageLoader,
        private val userManager: IUserManager,
        override val tracker: SelectionTracker<AdminBonusRedemption>,
        private val pointsEnabled: Boolean = true,
        private val onViewProof: (item: AdminBonusRedemption) -> Unit,
        private val onLongClick: (item: AdminBonusRedemption) -> Boolean
) : SimpleViewHolder<AdminBonusRedemption>(R.layout.item_admin_bonus, parent),
        SwipeViewHolder, SelectableViewHolder<AdminBonusRedemption> {

  /**
   * Although this is lazy, the property initialisers below read it, so the layout is bound during
   * construction.
   */
  private val itemBinding by lazy { ItemAdminBonusBinding.bind(itemView) }
  override val swipeForeGroundView: View = itemBinding.adminOrderView.mainView
  override val swipeLeftActionView: SwipeActionView = itemBinding.leftActionView
  override val swipeRightActionView: SwipeActionView = itemBinding.rightActionView
  override val checkView: CompoundButton = itemBinding.adminOrderView.selectCircle
  override val checkContainerView: ViewGroup = itemBinding.adminOrderView.mainView
  /**
   * Stays null until the first bindItem, so a tap on the proof button before then does nothing.
   */
  override var boundItem: AdminBonusRedemption? = null

  /**
   * Each holder creates its own notes adapter once, then gives it a new list on every bind.
   */
  private val notesAdapter = AdminNoteAdapter(imageLoader, userManager)

  init {
    with(itemBinding.adminOrderView) {
      pointsLabel.backgroundTintList = pointsLabel.brandingData.primaryColor.asColorStateList()
      pointsLabel.setTextColor(pointsLabel.brandingData.primaryTextColor)

      // Reads boundItem when tapped rather than capturing an item, so the listener remains correct
      // after the holder is rebound.
      viewProofButton.setOnClickListener {
        boundItem?.let {
          onViewProof(it)
        }
      }

      itemImage.setBackgroundColor(itemImage.brandingData.primaryColor)
    }

    itemBinding.adminOrderView.notesRecycler.adapter = notesAdapter
  }

  override fun bindItem(item: AdminBonusRedemption) {

    boundItem = item

    // Refreshes the check state for the newly bound item before the long-press listener is chosen.
    syncSelectMode()
    // Long press is handled only outside selection mode; inside it the listener is removed.
    if (!tracker.isInSelectionMode) {
      itemBinding.adminOrderView.mainView.setOnLongClickListener { onLongClick(item) }
    } else {
      itemBinding.adminOrderView.mainView.setOnLongClickListener(null)
    }

    // If the user is not found, user is null, the avatar gets null and the title begins with an
    // empty name.
    val user = userManager.getUserById(item.claimerId)

    val senderName = user?.name

    with(itemBinding.adminOrderView) {
      senderImageView.loadUser(user, imageLoader)
      val ssb = SpannableStringBuilder()
      val nightSpan = ForegroundColorSpan(itemView.getResColor(R.color.Night))
      var startSpan: Int = ssb.length
      val boldSpan = StyleSpan(Typeface.BOLD)
      startSpan = ssb.length
      ssb.append(senderName ?: "")
      // Both spans cover just the name. For "Ana" they cover 0 to 3, and the exclusive end keeps
      // the text appended next from taking on bold or the Night colour.
      ssb.setSpan(boldSpan, startSpan, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      ssb.setSpan(nightSpan, startSpan, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      ssb.append(" ${getString(R.string.claimed)} ")
      ssb.append(item.bonusName)

      titleLabel.text = ssb
      itemImage.loadUrl(item.bonusImageUrl, imageLoader, placeholderRes = itemView.brandingData.missingPhotoIcon)

      timestampLabel.text = item.createdAt.formatStandardWithTime(context)

      // The text is set only when the badge is visible. With pointsEnabled false or bonusPoints 0
      // the badge is hidden and its old text is left in place.
      if (pointsLabel.showIf(pointsEnabled && item.bonusPoints > 0)) {
        pointsLabel.text = "+${item.bonusPoints.formatted()}"
      }

      viewProofButton.showIf(item.hasProof)

      // Swaps in this item's notes, replacing those from the row's previous binding.
      notesAdapter.notes = item.adminNotes
    }
  }
}
