package com.ixtadex.mobile.domain.interfaces

/**
 * Data that a wellness goal exposes for notifications
 */
interface IWellnessGoalNotificationData {

    /**
     * Title for the wellness goal reached programmed notification
     */
    fun getNotificationTitle(): String

    /**
     * Text for the wellness goal reached programmed notification
     */
    fun getNotificationMessage(): String

    /**
     * Title for the wellness auto earn of a goal notification
     */
    fun getAutoEarnNotificationTitle(): String?

    /**
     * Text for the wellness auto earn of a goal notification
     */
    fun getAutoEarnNotificationMessage(): String?

    /**
     * Bonus unique identifier
     */
    fun getBonusId(): String
}
