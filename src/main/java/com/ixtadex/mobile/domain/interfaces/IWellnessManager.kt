package com.ixtadex.mobile.domain.interfaces

/**
 * Encapsulates the logic for:
 *   - When the user should be expecting a wellness Request primer alert.
 *   - Notifying the manager that the first primer was show
 *   - Notifying the manager that one primer was dismissed.
 *   - Getting the API for which we will make wellness record requests
 *   - Asking for the permissions of that wellness API
 */
interface IWellnessManager : IWellnessApi {

    /**
     * True if we should show the first general primer for Asking
     * the user to connect with its wellness API.
     * False otherwise.
     */
    val canShowFirstPrimer: Boolean

    /**
     * True if we should show the second time-based primer where
     * we prompt the user to connect with its wellness API.
     * False otherwise.
     */
    val canShowSecondPrimer: Boolean

    /**
     * True if any primer can be shown.
     */
    val canShowAnyPrimer: Boolean

    /**
     * True if the wellness manager can request permissions on launch.
     */
    val canRequestOnLaunchPermissions: Boolean

    /**
     * Should call to dismiss the first primer. This will invalidate any future attempts at showing it
     */
    fun notifyFirstPrimerShown()

    /**
     * Should call to dismiss one primer spot.
     */
    fun notifyPrimerDismissed()

    /**
     * Returns a collection of all the Wellness API types that are available for the current device operating system.
     */
    val availableTypes: List<ApiType>

    /**
     * List of active types connected.
     */
    fun getTypeConnected(): List<ApiType>
}
