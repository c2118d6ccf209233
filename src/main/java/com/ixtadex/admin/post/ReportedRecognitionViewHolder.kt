/*
 * Binds a reported recognition post into a moderation list row, showing a sender and recipients
 * title, the message, an optional points badge, a "reported by" line and a nested list of reporter
 * notes. The constructor sets branding colours, the notes adapter and the click callbacks once.
 * bindItem then resolves user ids through the user manager and fills every view for the current
 * item. The swipe, check and boundItem members serve the ReportedPostViewHolder contract, and
 * boundItem is assigned before syncSelectMode is called.
 */
package com.ixtadex.admin.post

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.admin.AdminNoteAdapter
import com.ixtadex.admin.R
import com.ixtadex.admin.databinding.ItemReportedRecognitionBinding
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.SelectionTracker
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getContext
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.SwipeActionView
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.IAdminNote
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.util.formatted

internal class ReportedRecognitionViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val userManager: IUserManager,
    override val tracker: SelectionTracker<IFeedItem>,
    private val pointsEnabled: Boolean = true,
    onClick: (RecyclerView.ViewHolder) -> Unit,
    onLongClick: (RecyclerView.ViewHolder) -> Boolean,
) : SimpleViewHolder<IRecognition>(
    R.layout.item_reported_recognition,
    parent
), ReportedPostViewHolder {
    override var boundItem: IFeedItem? = null

    /**
     * Created on first access, which happens during construction because the swipe and check
     * properties below read it.
     */
    private val itemBinding by lazy { ItemReportedRecognitionBinding.bind(itemView) }

    override val swipeLeftActionView: SwipeActionView = itemBinding.dismissView

    override val swipeForeGroundView: View = itemBinding.mainView

    override val swipeRightActionView: SwipeActionView? = null

    override val checkView: CompoundButton = itemBinding.selectCircle

    override val checkContainerView: ViewGroup = itemBinding.mainView

    /**
     * One adapter per holder, reused across binds; bindItem only replaces its notes.
     */
    private val notesAdapter = AdminNoteAdapter(imageLoader, userManager)

    init {
        itemBinding.run {
            // Branding colours do not depend on the item, so they are applied once here rather
            // than on each bind.
            pointsLabel.backgroundTintList = pointsLabel.getBrandingData().primaryColor.asColorStateList()
            pointsLabel.setTextColor(pointsLabel.getBrandingData().primaryTextColor)

            notesRecycler.adapter = notesAdapter

            // Both callbacks receive the holder itself, leaving position and item lookup to the
            // caller.
            swipeForeGroundView.setOnClickListener { onClick(this@ReportedRecognitionViewHolder) }
            swipeForeGroundView.setOnLongClickListener { onLongClick(this@ReportedRecognitionViewHolder) }
        }
    }

    override fun bindItem(item: IRecognition) {
        boundItem = item
        syncSelectMode()

        val sender = item.senderId?.let { userManager.getUserById(it) }
        val firstRecipient = userManager.getUserById(item.recipients.first())?.name
        val recipientCount = item.recipients.size
        // Counts recipients beyond the first; three recipients give a plural quantity of 3 and ppl
        // of 2.
        val ppl = recipientCount - 1
        // One entry per flag, kept as null when the flag has no user id or the user is unknown, so
        // the size counts every flag.
        val reporters = item.flags.map {
            it.userId?.let { id ->
                userManager.getUserById(id)?.name
            }
        }
        // Null points count as 0, so the badge shows only when points are enabled and the value is
        // positive.
        val showPoints = pointsEnabled && (item.points ?: 0) > 0

        val reportedFlags = item.flags.filterNot { it.message.isNullOrBlank() }

        // Only flags with a non-blank message and a user id become notes, each keeping the flag's
        // id and creation time.
        val notes = reportedFlags.flatMap {
            val msg = it.message ?: return@flatMap emptyList<IAdminNote>()
            val user = it.userId ?: return@flatMap emptyList<IAdminNote>()
            listOf(IAdminNote(it.id, it.createdAt, msg, user))
        }

        // Set on every bind, hidden or not, so a recycled row never keeps the previous item's
        // background.
        itemBinding.mainView.setBackgroundColor(
            ContextCompat.getColor(getContext(), if (item.hidden) R.color.Cloud else R.color.white)
        )

        itemBinding.hiddenLabel.showIf(item.hidden)

        itemBinding.run {
            timestampLabel.text = item.createdAt.formatStandardWithTime(itemView.context)
            instigatorImageView.loadUser(sender, imageLoader)
            titleLabel.text = getContext().resources.getQuantityString(
                R.plurals.recognition_title_for_moderation,
                recipientCount,
                sender?.name,
                firstRecipient,
                ppl,
            )
            messageLabel.text = item.formattedMessage

            pointsLabel.showIf(showPoints) {
                text = context.getString(R.string.plus_points, item.points?.formatted())
            }

            // The plural form follows the total flag count, but only the first two names are
            // passed; getOrNull supplies null when fewer exist.
            reporterNamesLabel.text = getContext().resources.getQuantityString(
                R.plurals.reported_by,
                reporters.size,
                reporters.getOrNull(0),
                reporters.getOrNull(1),
            )

            // The nested list is hidden when no flag produced a note.
            notesRecycler.showIf(notes.isNotEmpty())

            notesAdapter.notes = notes
        }
    }
}
