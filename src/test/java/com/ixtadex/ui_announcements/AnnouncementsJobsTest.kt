/*
 * Checks the announcements list under Robolectric against the server store held by the StandIn
 * rule. Every test signs in as the same user and reaches the list from the menu, except the last,
 * which goes through the home banner. Some tests change the store between steps, deleting or
 * inserting an announcement, to see how the screen handles a failed dismiss and a pull to refresh.
 * The assertions read both the screen's texts and the store's records.
 */
package com.ixtadex.ui_announcements

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.pullDown
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.tapInRowOf
import com.ixtadex.standin.Store
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The announcements jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AnnouncementsJobsTest {
    @get:Rule
    val standIn = StandIn()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun announcements() = standIn.signIn("contoso", "emma@contoso.example").openFromMenu(app.getString(R.string.announcements))

    @Test
    fun theAnnouncementsListShowsThePublishedOnes() {
        val announcements = announcements()
        announcements.waitForText("Open enrolment for benefits closes on Friday.")
        assertNotNull(announcements.findText("The New York office is closed on Monday."))
        // The server's announcements query leaves out any announcement published after now or
        // already dismissed by the viewer, so this one must not show.
        assertNull(announcements.findText("The all-hands moves to next week."))
    }

    @Test
    fun dismissingAnAnnouncementTakesItOffTheListAndTheServer() {
        val announcements = announcements()
        announcements.tapInRowOf("Open enrolment for benefits closes on Friday.", R.id.dismiss_button)
        // The lambda gives true once the text is gone and null before that, so waitFor polls until
        // the row disappears.
        Device.waitFor("the announcement to go") { (announcements.findText("Open enrolment for benefits closes on Friday.") == null).takeIf { it } }
        // The server adds the viewer's id to dismissedBy at most once, so one tap leaves exactly
        // this single entry.
        assertEquals(listOf("1001"), standIn.server.store.find("announcements", "an-1")!!["dismissedBy"])
        assertNotNull(announcements.findText("The New York office is closed on Monday."))
    }

    @Test
    fun anAnnouncementTheServerCannotDismissComesBack() {
        val announcements = announcements()
        announcements.waitForText("Open enrolment for benefits closes on Friday.")
        // With the record gone, the dismiss call ends in a Not Found error, and the row must then
        // still be listed.
        standIn.server.store.table("announcements").removeIf { it["id"] == "an-1" }
        announcements.tapInRowOf("Open enrolment for benefits closes on Friday.", R.id.dismiss_button)
        // A fixed wait is used because the expected end state, the row still shown, is also the
        // state before the tap, so there is nothing to poll for.
        Device.idle(500)
        assertNotNull(announcements.findText("Open enrolment for benefits closes on Friday."))
    }

    @Test
    fun pullingToRefreshBringsANewAnnouncement() {
        val announcements = announcements()
        announcements.waitForText("Open enrolment for benefits closes on Friday.")
        // A publishDate of now passes the server's publishDate <= now check, and an empty
        // dismissedBy keeps it visible to every user of the company.
        standIn.server.store.insert("announcements", linkedMapOf("company" to "contoso", "message" to "Lunch is on us today.",
            "publishDate" to Store.now(), "dismissedBy" to emptyList<String>()))
        val pull = announcements.findViewById<SwipeRefreshLayout>(R.id.announcements_swipe_refresh)
        pull.pullDown()
        announcements.waitForText("Lunch is on us today.")
    }

    @Test
    fun theHomeBannerOpensTheAnnouncements() {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.waitForText(app.getString(R.string.new_announcements))
        home.tap(app.getString(R.string.view))
        val announcements = Device.start(Device.nextStarted(home, "the announcements"))
        announcements.waitForText("The New York office is closed on Monday.")
    }
}
