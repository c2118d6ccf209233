package com.ixtadex.mobile.domain.interfaces

import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout

/**
 * Posting again with an id already in use updates that notification instead of adding one.
 * uniqueId gives a fresh id for notifications that must stay separate.
 */
interface ISystemNotifier {

    /**
     * Posts a system notification.
     *
     * @param channelId    The ID (not the name!) of the channel
     * @param title        You see it in big bold letters
     * @param body         More information as to what the notification is about
     * @param id           Default is null. Notifications with the same Id won't create a new one.
     * @param rout         Deep link route of the notification
     */
    fun postSystemNotification(
            channelId: String,
            title: String?,
            body: String?,
            id: Int? = null,
            rout: DeepLinkRout? = null)

    /**
     * A unique id for a new notification.
     */
    val uniqueId: Int

    /**
     * Notify the user about a wellness goal being reached and if it needs validation or has been auto earned
     */
    fun postWellnessGoalReachedNotification(
            goal: IWellnessGoalNotificationData,
            autoEarned: Boolean)
}
