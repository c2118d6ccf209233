/*
 * Renders one reported bonus redemption as a row in a swipeable, selectable admin list. The
 * constructor binds the layout, exposes its views for swipe and selection handling, applies
 * branding colours and routes row clicks to the supplied callbacks. On each bind, bindItem records
 * the item, syncs selection state, looks up the sender and reporters through the user manager, and
 * fills the title, image, points, reporter line and admin notes. Reporters and notes both come
 * from the redemption's flags.
 */
package com.ixtadex.admin.post

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.admin.AdminNoteAdapter
import com.ixtadex.admin.R
import com.ixtadex.admin.databinding.ItemReportedBonusBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.SwipeActionView
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.util.formatted

class ReportedBonusViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    override val tracker: SelectionTracker<IFeedItem>,
    private val pointsEnabled: Boolean = true,
    private val onClick: (RecyclerView.ViewHolder) -> Unit,
    private val onLongClick: (RecyclerView.ViewHolder) -> Boolean
) : SimpleViewHolder<IBonusRedemption>(R.layout.item_reported_bonus, parent), ReportedPostViewHolder {

    /**
     * The swipe and check properties below read this binding while they initialise, so the layout
     * is bound during construction.
     */
    private val itemBinding: ItemReportedBonusBinding by lazy { ItemReportedBonusBinding.bind(itemView) }
    override val swipeRightActionView: SwipeActionView? = null
    override val swipeLeftActionView: SwipeActionView = itemBinding.dismissView
    override val swipeForeGroundView: View = itemBinding.mainView
    override val checkView: CompoundButton = itemBinding.selectCircle
    override val checkContainerView: ViewGroup = itemBinding.mainView
    /**
     * Assigned in bindItem before syncSelectMode runs, so selection state reflects the row's
     * current item.
     */
    override var boundItem: IFeedItem? = null

    private val notesAdapter = AdminNoteAdapter(imageLoader, userManager)

    init {
        itemBinding.apply {
            pointsLabel.backgroundTintList = itemView.getBrandingData().primaryColor.asColorStateList()
            pointsLabel.setTextColor(itemView.getBrandingData().primaryTextColor)
            notesRecycler.adapter = notesAdapter
            // The callbacks receive this holder, not the item.
            swipeForeGroundView.setOnClickListener { onClick(this@ReportedBonusViewHolder) }
            swipeForeGroundView.setOnLongClickListener { onLongClick(this@ReportedBonusViewHolder) }
        }
    }

    override fun bindItem(item: IBonusRedemption) {
        boundItem = item
        syncSelectMode()
        with(item) {
            val bonus = this.item
            val sender = senderId?.let { userManager.getUserById(it) }
            val senderName = sender?.name
            // Holds one entry per flag, or null where the flag has no user or the user is not
            // found, so its size equals the flag count.
            val reporterNames = flags.map { flag -> flag.userId?.let { userManager.getUserById(it)?.name } }
            // A null point count is treated as 0, so the label appears only when points are
            // enabled and the count is above zero.
            val shouldShowPoints = pointsEnabled && (points ?: 0) > 0
            // Only flags with a non-blank message become notes, and a missing user id becomes an
            // empty string.
            val adminNotes = flags.filter { it.message.isNullOrBlank().not() }
                .map { flag -> IAdminNote(flag.id, flag.createdAt, flag.message.orEmpty(), flag.userId.orEmpty()) }
            itemBinding.apply {
                // Both branches set a colour, so a recycled row never keeps a previous item's
                // hidden background.
                mainView.setBackgroundColor(ContextCompat.getColor(context, if (item.hidden) R.color.Cloud else R.color.white))
                hiddenLabel.showIf(item.hidden)
                bonusImage.loadFromUrlItem(imageLoader, bonus, true, false)
                timestampLabel.text = createdAt.formatStandardWithTime(itemView.context)
                instigatorImageView.loadUser(sender, imageLoader)
                titleLabel.text = itemView.context.getString(R.string.user_claimed_bonus, senderName, this@with.item?.name)
                // showIf's result gates the text, so the points string is only formatted when the
                // label is visible.
                if (pointsLabel.showIf(shouldShowPoints)) {
                    pointsLabel.text = pointsLabel.context.getString(R.string.plus_points, points?.formatted())
                }
                // The plural form follows the flag count, and the first two names are the format
                // arguments. With a single flag, the quantity is 1 and the second argument is
                // null.
                reporterNamesLabel.text = context.resources.getQuantityString(R.plurals.reported_by, reporterNames.size, reporterNames.getOrNull(0), reporterNames.getOrNull(1))
                notesRecycler.showIf(adminNotes.isNotEmpty())
                // The notes list is replaced on every bind, even when it is empty and the recycler
                // is hidden.
                notesAdapter.notes = adminNotes
            }
        }
    }
}
