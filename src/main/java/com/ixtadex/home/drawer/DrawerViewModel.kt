/*
 * Drives a navigation drawer through two streams: pageData carries the DrawerState for the view,
 * and events carries one-shot UiEvents for navigation and errors. Subscribing to pageData runs
 * initializePage, which reads the signed-in profile from authManager and fills in the state with
 * the option list and callbacks. Each navigation action logs through analytics, emits PopBackStack
 * to close the drawer, then emits a Navigate event with one of the route constants. Sign-out only
 * logs and calls logout.
 */
package com.ixtadex.home.drawer

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.common_ui.util.asUiString
import com.ixtadex.home.R
import com.ixtadex.home.models.DrawerState
import com.ixtadex.home.models.OptionState
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.util.pushUpdate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class DrawerViewModel(
    private val analytics: IAnalytics,
    private val authManager: AuthManager,
) : RxViewModel() {

    private val defaultState = DrawerState()
    private val pageSubject = BehaviorSubject.createDefault(defaultState)
    /**
     * doOnSubscribe fires for every new subscriber, so initializePage reruns and re-reads the
     * profile each time the view subscribes. The BehaviorSubject also hands each subscriber its
     * latest state.
     */
    val pageData: Observable<DrawerState> = pageSubject.doOnSubscribe { initializePage() }

    private val eventSubject = PublishSubject.create<UiEvent>()
    /**
     * A PublishSubject keeps no history, so events emitted while nothing is subscribed are lost.
     */
    val events: Observable<UiEvent> = eventSubject

    private val profileOption = OptionState(
        itemIcon = R.drawable.icn_profile,
        optionText = UiString.StringResource(R.string.view_profile),
        itemAction = { authManager.myProfile?.id?.let(::goToUserProfile) }
    )

    private val rewardOption = OptionState(
        itemIcon = R.drawable.icn_rewards,
        optionText = UiString.StringResource(R.string.my_rewards),
        itemAction = ::goToRewards
    )

    private val settingsOption = OptionState(
        itemIcon = R.drawable.icn_settings,
        optionText = UiString.StringResource(R.string.settings),
        itemAction = ::goToSetting
    )

    private val notificationOption = OptionState(
        itemIcon = R.drawable.icn_notifications,
        optionText = UiString.StringResource(R.string.notifications),
        itemAction = ::goToNotifications
    )

    private val signOutOption = OptionState(
        itemIcon = R.drawable.icn_exit,
        optionText = UiString.StringResource(R.string.sign_out),
        itemAction = ::signOut
    )

    private fun initializePage() {
        // With no profile, the state stays at defaultState and no options are set; the user gets
        // the error event followed by PopBackStack.
        val profile = authManager.myProfile ?: return showErrorDialog("Profile not found")

        pageSubject.pushUpdate {
            // copy keeps any DrawerState fields not named here.
            copy(
                id = profile.id,
                viewer = profile,
                options = initializeOptions(),
                navigationAction = ::closeDrawer,
                profileAction = { goToUserProfile(profile.id) }
            )
        }
    }

    private fun initializeOptions(): List<OptionState> {
        //populates the list of drawer navigation options
        return listOf(
            profileOption,
            rewardOption,
            settingsOption,
            notificationOption,
            signOutOption
        )
    }

    private fun showErrorDialog(message: String) {
        val uiEvent = UiEvent.ShowError(message.asUiString())
        logEvent("Error shown to user from Drawer: $message")
        eventSubject.onNext(uiEvent)
        closeDrawer()
    }

    private fun logEvent(message: String) {
        analytics.logButtonClickEvent(DrawerViewModel::class.java.simpleName, message)
    }

    private fun closeDrawer() {
        logEvent("Drawer close call")
        eventSubject.onNext(UiEvent.PopBackStack)
    }

    private fun goToUserProfile(userId: String?) {
        // A null, empty or whitespace-only id skips everything, including closing the drawer.
        if (userId.isNullOrBlank()) return
        // PopBackStack is emitted before Navigate, so collectors receive the close first and the
        // route second.
        closeDrawer()
        logEvent("Navigation from Drawer to user page")
        val event = UiEvent.Navigate(PEOPLE_ROUTE, userId)
        eventSubject.onNext(event)
    }

    private fun goToRewards() {
        closeDrawer()
        logEvent("Navigation from Drawer to rewards")
        val event = UiEvent.Navigate(REWARDS_ROUTE)
        eventSubject.onNext(event)
    }

    private fun goToSetting() {
        closeDrawer()
        logEvent("Navigation from Drawer to settings")
        val event = UiEvent.Navigate(SETTINGS_ROUTE)
        eventSubject.onNext(event)
    }

    private fun goToNotifications() {
        closeDrawer()
        logEvent("Navigation from Drawer to notifications")
        val event = UiEvent.Navigate(NOTIFICATION_ROUTE)
        eventSubject.onNext(event)
    }

    /**
     * Unlike the other actions, this emits neither PopBackStack nor Navigate, so any change of
     * screen depends on what logout triggers.
     */
    private fun signOut() {
        logEvent("Logout called form Drawer menu")
        authManager.logout()
    }

    companion object {
        const val PEOPLE_ROUTE = "navigate_to_profile"
        const val REWARDS_ROUTE = "navigate_to_rewards"
        const val SETTINGS_ROUTE = "navigate_to_settings"
        const val NOTIFICATION_ROUTE = "navigate_to_notifications"
    }

}
