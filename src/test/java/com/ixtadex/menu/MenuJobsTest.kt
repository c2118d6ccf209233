/*
 * Drives the Menu tab and the screens it opens under Robolectric on a phone-sized screen, each
 * test signing in through the StandIn rule as an employee or an admin account and then tapping by
 * visible text. Checks read badge counts, switches and texts off the views, preferences and
 * repositories from Koin's graph, records in the server's store, or the notifications held by the
 * shadowed NotificationManager. Device.waitFor gives back a non-null result of its block, so
 * takeIf turns a count or flag that doesn't match yet into null and the wait goes on.
 */
package com.ixtadex.menu

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ixtadex.common_ui.widgets.button.MenuLargeButton
import com.ixtadex.common_ui.widgets.button.MenuSmallButton
import com.ixtadex.login.main.MainLoginActivity
import com.ixtadex.menu.fitness.FitnessActivity
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.PHONE
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.row
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.push.PushNotificationService
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import com.ixtadex.standin.strs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The Menu tab and the settings it opens, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MenuJobsTest {
    /**
     * Each test gets its own server, and Koin is stopped after it, so settings changed in one test
     * don't reach the next.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * Read anew on each use, so it is always the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMenuTabShowsTheWalletTheBadgesAndTheGrids() {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        // Waiting for one known text first means the containsAll check reads a filled screen.
        home.waitForText("350")
        assertTrue(home.texts().containsAll(listOf("200", "People", "Goals", "My rewards", "Settings")))
        // Each badge gets its own wait: the notification and action counts must be exact, while
        // the announcements only need a count above zero.
        Device.waitFor("one unseen notification on its badge") {
            home.findViewById<MenuLargeButton>(R.id.notifications_button).badgeCount.takeIf { it == 1 }
        }
        Device.waitFor("two action items on their badge") {
            home.findViewById<MenuLargeButton>(R.id.actions_button).badgeCount.takeIf { it == 2 }
        }
        Device.waitFor("the announcements on their badge") {
            home.findViewById<MenuLargeButton>(R.id.announcements_button).badgeCount.takeIf { it > 0 }
        }
    }

    @Test
    fun anAdminSwitchesToTheAdminSideWithItsBadges() {
        val home = standIn.signIn("contoso", "priya@contoso.example")
        home.tap("Menu")
        // The admin button switches the tab to its admin side; findViewById may give null until
        // that view is there, so the safe calls keep the wait going.
        home.findViewById<View>(R.id.admin_button).touch()
        Device.waitFor("one reported post on its badge") {
            home.findViewById<MenuSmallButton>(R.id.posts_reported_button)?.badgeCount?.takeIf { it == 1 }
        }
    }

    @Test
    fun anEmployeeHasNoAdminSide() {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        home.waitForText("350")
        // isShown is false when the view or any ancestor isn't visible, so this holds whether the
        // switch or its container is hidden.
        assertFalse(home.findViewById<View>(R.id.role_switch).isShown)
    }

    @Test
    fun settingsExpandMediaIsSavedAndTheVersionShown() {
        // openFromMenu taps Menu, then the label, and starts the intent that tap started.
        val settings = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Settings")
        assertTrue(settings.texts().any { it.startsWith("Version ") })
        val preferences = GlobalContext.get().get<IUserPreferences>()
        // The current value is read first, so the check holds whichever way the preference starts.
        val expanded = preferences.shouldExpandMedia
        settings.row("Expand media").findViewById<SwitchCompat>(R.id.itemSwitch).touch()
        Device.idle(100)
        assertEquals(!expanded, preferences.shouldExpandMedia)
    }

    @Test
    fun settingsWellnessShowsTheFitnessRowsAndFitnessInfo() {
        val settings = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Settings")
        // findText gives null while no shown view has that text, so Google Fit must be absent
        // before wellness is on.
        assertNull(settings.findText("Google Fit"))
        settings.row("Wellness integration").findViewById<SwitchCompat>(R.id.itemSwitch).touch()
        settings.waitForText("Health Connect")
        settings.tap("Google Fit")
        // The intent the Google Fit row started is run, and the activity it brings up must be
        // FitnessActivity.
        val fitness = Device.start(Device.nextStarted(settings, "fitness info"))
        assertEquals(FitnessActivity::class.java.name, fitness.javaClass.name)
        // Google Fit gives two of the three data types that Health Connect gives.
        fitness.waitForText(app.getString(R.string.move_minutes) + "; " + app.getString(R.string.step_count_delta))
    }

    @Test
    fun settingsBiometricsTurnsTheBiometricSignInOnAndOff() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val settings = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Settings")
        val biometrics = GlobalContext.get().get<BiometricsRepo>()
        // The same switch is touched twice; each wait returns only once the repository matches, so
        // the second touch comes after the first change has landed.
        settings.row("Biometrics login").findViewById<SwitchCompat>(R.id.itemSwitch).touch()
        Device.waitFor("biometric sign-in on") { biometrics.biometricsEnabled.takeIf { it } }
        settings.row("Biometrics login").findViewById<SwitchCompat>(R.id.itemSwitch).touch()
        Device.waitFor("biometric sign-in off") { biometrics.biometricsEnabled.takeIf { !it } }
    }

    @Test
    fun settingsSignOutReturnsToTheStart() {
        val settings = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Settings")
        settings.tap("Sign out")
        assertEquals(MainLoginActivity::class.java.name, Device.nextStarted(settings, "the start").component?.className)
    }

    @Test
    fun pushSettingsAToggleIsSavedOnTheServer() {
        val settings = standIn.signIn("contoso", "priya@contoso.example").openFromMenu("Settings")
        settings.tap("Push notifications")
        val push = Device.start(Device.nextStarted(settings, "push settings"))
        push.row("Comments").findViewById<SwitchCompat>(R.id.itemSwitch).touch()
        Device.waitFor("comment pushes off on the server") {
            // The stored user must exist, or !! fails, and its pushOff strings must come to
            // include comment.
            standIn.server.store.user("1003")!!.strs("pushOff").contains("comment").takeIf { it }
        }
        // An admin's list ends with the admin section.
        val list = push.findViewById<RecyclerView>(R.id.optionsRecycler)
        // itemCount - 1 is the last index: with 12 rows the list scrolls to position 11, bringing
        // the admin section into view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        push.waitForText(app.getString(R.string.recognition_reported))
        assertNotNull(push.findText(app.getString(R.string.admin)))
    }

    @Test
    fun pushSettingsShowAnEmployeeNeitherTheReportsNorTheAdminSection() {
        val settings = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Settings")
        settings.tap("Push notifications")
        val push = Device.start(Device.nextStarted(settings, "push settings"))
        val list = push.findViewById<RecyclerView>(R.id.optionsRecycler)
        // Waiting for Comments first means the adapter is filled before itemCount is read; on an
        // empty list itemCount - 1 would be -1.
        push.waitForText(app.getString(R.string.comments))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        push.waitForText(app.getString(R.string.people_you_follow))
        // Neither the reports row nor the admin heading may show, even with the list scrolled to
        // its end.
        assertNull(push.findText(app.getString(R.string.people_who_report_to_you)))
        assertNull(push.findText(app.getString(R.string.admin)))
    }

    @Test
    fun aPushMessageIsShownAsASystemNotification() {
        standIn.signIn("contoso", "emma@contoso.example")
        // The message is built straight from a Bundle: gcm.n.title and gcm.n.body give its
        // notification's title and body, and postID rides along as a data entry.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Marcus Reed recognized you")
            putString("gcm.n.body", "Thanks for shipping the release on time!")
            putString("postID", "501")
        })
        // setupService creates the service and runs its onCreate; onMessageReceived is then called
        // directly, with no push delivery involved.
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one notification to have been posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Marcus Reed recognized you", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // savedIntent is the intent the notification's PendingIntent wraps; its arg_rout extra
        // must end with /501, the postID sent.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertTrue(opens.getStringExtra("arg_rout")!!.endsWith("/501"))
    }
}
