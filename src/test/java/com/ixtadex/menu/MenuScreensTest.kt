package com.ixtadex.menu

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ixtadex.admin.StandInSession
import com.ixtadex.admin.StandInSession.Companion.idle
import com.ixtadex.admin.StandInSession.Companion.launch
import com.ixtadex.admin.StandInSession.Companion.start
import com.ixtadex.admin.StandInSession.Companion.texts
import com.ixtadex.admin.StandInSession.Companion.waitFor
import com.ixtadex.common_ui.widgets.button.MenuSmallButton
import com.ixtadex.menu.fitness.FitnessActivity
import com.ixtadex.menu.push.PushSettingsActivity
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider.HomePageTag
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.push.PushNotificationService
import com.ixtadex.profile.ProfileActivity
import com.ixtadex.standin.strs
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The Menu tab and the screens it opens (settings, push settings, fitness, notifications, profile,
 * directory), each opened as the app opens it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Ignore("Runs once the start lands: YeiApplication named in the manifest, with mobile/di, ActivityNavigator and HomeFragmentProvider in the build")
class MenuScreensTest {

    private lateinit var session: StandInSession
    private val app get() = RuntimeEnvironment.getApplication()
    private val navigator get() = session.koin.get<ComponentNavigator>()

    @After
    fun close() { if (::session.isInitialized) session.close() }

    private fun overflow(tag: HomePageTag): Fragment {
        val activity = launch<FragmentActivity>(navigator.toOverFlowActivity(app, tag))
        return activity.supportFragmentManager.findFragmentByTag(tag.name)!!
    }

    private fun RecyclerView.row(position: Int) = waitFor("row $position") { findViewHolderForAdapterPosition(position) }.itemView

    @Test
    fun menuTab_showsTheWalletAndTheAdminSideWithItsBadges() {
        session = StandInSession("contoso", "priya@contoso.example")
        val menu = overflow(HomePageTag.TAG_MENU).requireView()
        waitFor("the wallet's balances") { menu.texts().containsAll(listOf("50", "1,000")) }
        menu.findViewById<View>(R.id.admin_button).performClick()
        waitFor("one reported post on the badge") { menu.findViewById<MenuSmallButton>(R.id.posts_reported_button)?.badgeCount == 1 }
    }

    @Test
    fun settings_expandMediaIsSavedAndTheVersionShown() {
        session = StandInSession("contoso", "emma@contoso.example")
        val settings = overflow(HomePageTag.TAG_SETTINGS).requireView()
        assertTrue(settings.texts().any { it.contains("2.3.5") })
        val preferences = session.koin.get<IUserPreferences>()
        val expanded = preferences.shouldExpandMedia
        settings.findViewById<RecyclerView>(R.id.optionsRecycler).row(1).findViewById<SwitchCompat>(R.id.itemSwitch).performClick()
        idle()
        assertEquals(!expanded, preferences.shouldExpandMedia)
    }

    @Test
    fun pushSettings_aToggleIsSavedOnTheServer() {
        session = StandInSession("contoso", "priya@contoso.example")
        val screen = launch<FragmentActivity>(Intent(app, PushSettingsActivity::class.java)).window.decorView
        val options = screen.findViewById<RecyclerView>(R.id.optionsRecycler)
        val comments = waitFor("the comments row") {
            (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { "Comments" in it.texts() }
        }
        comments.findViewById<SwitchCompat>(R.id.itemSwitch).performClick()
        waitFor("comment pushes off on the server") { "comment" in session.record("users", "1003").strs("pushOff") }
    }

    @Test
    fun fitnessInfo_namesThePlatformAndItsDataTypes() {
        session = StandInSession("contoso", "emma@contoso.example")
        val intent = Intent(app, FitnessActivity::class.java).putExtra(FitnessActivity.FITNESS_FLAG_EXTRA, true)
        val texts = launch<FragmentActivity>(intent).window.decorView.texts()
        assertTrue(texts.containsAll(listOf("Google Fit", "Move minutes; Step count")))
    }

    @Test
    fun notifications_listedAndMarkedSeenOnLeaving() {
        session = StandInSession("contoso", "emma@contoso.example")
        val controller = start<FragmentActivity>(navigator.toNotifications(app))
        val list = controller.get().findViewById<RecyclerView>(R.id.notifications_recycler)
        waitFor("both notifications") { list.adapter?.itemCount == 2 }
        controller.pause().stop().destroy()
        waitFor("the unseen one marked seen") { session.record("notifications", "nt-1")["seenAt"] != null }
    }

    @Test
    fun profile_followAndUnfollowAnotherPerson() {
        session = StandInSession("contoso", "priya@contoso.example")
        val screen = launch<FragmentActivity>(ProfileActivity.newIntent(app, "1004")).window.decorView
        val follow = waitFor("the follow button") { screen.findViewById<View>(R.id.toolbar_button)?.takeIf { "Follow" in screen.texts() } }
        follow.performClick()
        waitFor("Tom followed") { "1004" in session.record("users", "1003").strs("follows") }
        waitFor("the unfollow button") { "Unfollow" in screen.texts() }
        follow.performClick()
        waitFor("Tom unfollowed") { "1004" !in session.record("users", "1003").strs("follows") }
    }

    @Test
    fun directory_multiSelectThenSendRecognition() {
        session = StandInSession("contoso", "priya@contoso.example")
        val directory = overflow(HomePageTag.TAG_PEOPLE)
        val view = directory.requireView()
        val grid = view.findViewById<RecyclerView>(R.id.directory_recycler)
        waitFor("the people count") { view.texts().any { it.endsWith("people") } }
        view.findViewById<View>(R.id.multi_select_button).performClick()
        grid.row(0).findViewById<View>(R.id.click_view).performClick()
        grid.row(1).findViewById<View>(R.id.click_view).performClick()
        waitFor("two selected") { view.texts().contains("2 people selected") }
        view.findViewById<View>(R.id.send_recognition_button).performClick()
        assertNotNull(shadowOf(directory.requireActivity()).nextStartedActivity)
    }

    @Test
    fun pushMessage_isShownAsASystemNotification() {
        session = StandInSession("contoso", "emma@contoso.example")
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("push@fcm").addData("type", "receives_points").addData("post_id", "501").build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
