/*
 * Robolectric tests of the celebrations screen. Each test signs a seeded user in through the
 * standIn rule, opens the screen from the menu, and checks what the screen lists or launches
 * against the records in standIn's server store.
 */
package com.example.ui_celebrations

import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.tapInRowOf
import com.ixtadex.recognition.SendRecognitionActivity
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The celebrations jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class CelebrationsJobsTest {
    @get:Rule
    val standIn = StandIn()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sign-in followed by the menu entry titled with the celebrations string; the first two tests
     * start here.
     */
    private fun celebrations() = standIn.signIn("contoso", "emma@contoso.example").openFromMenu(app.getString(R.string.celebrations))

    @Test
    fun theBirthdaysAndAnniversariesTabsListWhoCelebrates() {
        val celebrations = celebrations()
        // Waiting for a group header first ensures the list has loaded, so the findText that
        // follows is not racing the fetch.
        celebrations.waitForText("2 days ago (1)")
        assertNotNull(celebrations.findText("Tom Becker"))
        celebrations.tap(app.getString(R.string.anniversaries))
        // Checks the anniversaries tab's header, person, years line and upcoming header in order,
        // scrolling to each one.
        celebrations.scrollTo("3 days ago (1)")
        celebrations.scrollTo("Emma Lind")
        celebrations.scrollTo("Celebrating 2 years")
        celebrations.scrollTo("tomorrow (1)")
    }

    @Test
    fun aCelebrationsButtonOpensSendRecognitionForThatPerson() {
        val celebrations = celebrations()
        celebrations.waitForText("2 days ago (1)")
        celebrations.tapInRowOf("Tom Becker", R.id.send_rec_button_fab)
        // nextStarted gives the intent the screen started; the test checks its class and user id
        // array without launching it.
        val send = Device.nextStarted(celebrations, "send recognition")
        assertEquals(SendRecognitionActivity::class.java.name, send.component?.className)
        assertArrayEquals(arrayOf("1004"), send.getStringArrayExtra(SendRecognitionActivity.ARG_USER_IDS))
    }

    @Test
    fun aCompanyThatHidesBirthdaysOffersNoCelebrations() {
        // Edits the company record before sign-in so the app reads the flag on its first load; the
        // !! fails the test if the company is not seeded.
        val contoso = standIn.server.store.company("contoso")!!
        contoso["features"] = (contoso["features"] as List<*>) + "hide_birthdays"
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        // Waiting for another menu entry proves the menu has rendered, so the later null really
        // means the entry is absent and not just undrawn.
        home.waitForText(app.getString(R.string.awards_nominations))
        assertNull(home.findText(app.getString(R.string.celebrations)))
    }
}
