/*
 * Shows a paged list of notifications in a RecyclerView using a single row type. The overrides
 * always report that one type, inflate the notification row for it, and bind the non-null item at
 * each position. Each holder keeps the notification it last bound, so the click listener set once
 * at creation passes the current item to the adapter's callback. A row shows a timestamp, the
 * instigator's image, a title, an optional message, optional points and a background marking
 * unseen items.
 */
package com.ixtadex.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingPagedListAdapter
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.model.notification.INotification
import com.ixtadex.notifications.databinding.ItemNotificationBinding

/**
 * callback is mutable and read at click time, so replacing it affects rows already on screen, and
 * clicks are ignored while it is null.
 */
class NotificationsAdapter(
        var callback: CallBack?,
        val imageLoader: ImageLoader,
        val viewerId: String,
        val pointsEnabled: Boolean) :
        LoadingPagedListAdapter<INotification>(
                IdentifiableDiffCallback()
        ) {

    override fun getVHType(position: Int): Int {
        return VIEW_TYPE_NOTIFICATION
    }

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NOTIFICATION -> NotificationViewHolder(
                    ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> throw IllegalArgumentException("Unknown view type!")
        }
    }

    /**
     * A position whose item is null throws here instead of binding an empty row.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> holder.bindNotification(
                    requireNotNull(getItem(position)) { "item is null!" })

            else -> throw IllegalArgumentException("Unknown view holder type!")
        }
    }

    interface CallBack {
        fun onNotificationClick(notificationEntity: INotification)
    }

    private inner class NotificationViewHolder(private val itemBinding: ItemNotificationBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * This is reassigned on each bind, so a recycled holder reports the notification it now
         * shows.
         */
        private var boundNotification: INotification? = null

        init {
            itemBinding.clickView.setOnClickListener {
                boundNotification?.let { notification ->
                    callback?.onNotificationClick(notification)
                }
            }

            // Branding colours do not depend on the item, so they are applied once per holder
            // rather than on every bind.
            with(itemBinding.pointsLabel) {
                this.backgroundTintList = this@with.getBrandingData().primaryColor.asColorStateList()
                this.setTextColor(this@with.getBrandingData().primaryTextColor)
            }
        }

        fun bindNotification(n: INotification) {
            boundNotification = n

            with(itemBinding) {
                timestampLabel.text = n.createdAt.formatStandardWithTime(itemView.context, withTodayDiff = true)
                instigatorImageView.loadUserId(n.instigatorId, imageLoader)
                titleLabel.text = n.title

                if (messageLabel.showIf(!n.formattedMessage.isNullOrBlank())) {
                    messageLabel.text = n.formattedMessage
                }

                val points = n.getPoints(viewerId)
                // With points of 5 the label reads "+5". The label is hidden when points are
                // disabled or getPoints returns null for this viewer.
                if (pointsLabel.showIf(pointsEnabled && points != null)) {
                    pointsLabel.text = "+$points"
                }

                // Both branches set a colour, so a recycled row never keeps a previous item's
                // unseen highlight.
                clickView.setBackgroundColor(
                        ContextCompat.getColor(
                                itemView.context,
                                if (n.isUnseen) R.color.Dove else R.color.Cloud
                        )
                )
            }
        }
    }

    companion object {
        const val VIEW_TYPE_NOTIFICATION = 1
    }
}
