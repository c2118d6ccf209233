/*
 * Signs in as a user who lands on the PM home and checks that screen: its announcement, a link
 * that leaves the app as an ACTION_VIEW intent with the page URL as data, the absence of the
 * rewards entry, and a button that leads to the menu.
 */
package com.ixtadex.pmhome

import android.content.Intent
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.waitForPart
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PM home of a person who uses only the performance modules, from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class PmHomeJobsTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so the application is read on each use, after Robolectric has set it up, to look
     * up string resources.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun thePmHomeShowsTheAnnouncementAndOpensADashboardLinkInTheBrowser() {
        val home = standIn.signIn("contoso", "nora@contoso.example")
        home.waitForText("Welcome to the third quarter")
        home.waitForPart("Check your goals and ask for feedback before the review.")
        home.waitForText("Handbook")
        // The screen's texts are passed as the assertion message, so a failure shows what was on
        // screen.
        assertNull(home.texts().toString(), home.findText(app.getString(R.string.rewards)))
        home.tap("Benefits")
        val page = Device.nextStarted(home)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://benefits.contoso.example", page.data.toString())
    }

    @Test
    fun thePmHomeLeadsToTheMenu() {
        val home = standIn.signIn("contoso", "nora@contoso.example")
        home.tap(app.getString(R.string.go_to_menu))
        home.waitForText(app.getString(R.string.announcements))
        // Once the menu has loaded, the go-to-menu text must no longer be found.
        assertNull(home.findText(app.getString(R.string.go_to_menu)))
    }
}
