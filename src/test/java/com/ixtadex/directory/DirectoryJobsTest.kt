/*
 * Signs in, opens People from the Menu tab, and exercises the directory: its count line, search,
 * the location filter, and multi-select that hands the chosen people to the recognition screen.
 * Search and filters open as separate screens, started from the intent the directory fires.
 * Results are read back on whichever screen holds them.
 */
package com.ixtadex.directory

import android.view.View
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.PHONE
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.recognition.SendRecognitionActivity
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The people directory, from the Menu tab against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class DirectoryJobsTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test has its own StandIn.
     */
    @get:Rule
    val standIn = StandIn()

    @Test
    fun theDirectoryShowsThePeopleWithTheirCount() {
        val directory = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("People")
        // "7 people" is the count for the whole directory, with no filter applied.
        directory.waitForText("7 people")
        directory.waitForText("Sam Okafor")
    }

    @Test
    fun searchFindsAPersonByName() {
        val directory = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("People")
        directory.findViewById<View>(R.id.search_button).touch()
        // nextStarted is given no type check here, so it takes whatever screen the search button
        // started.
        val search = Device.start(Device.nextStarted(directory, "the search"))
        // The search screen has exactly one text field, and "Oka" is only part of a name.
        search.fields().single().setText("Oka")
        search.waitForText("Sam Okafor")
        // Checking that another person is absent shows that the search narrows the list and does
        // not merely add to it.
        assertNull(search.findText("Lena Ortiz"))
    }

    @Test
    fun filterByLocationNarrowsThePeople() {
        val directory = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("People")
        directory.waitForText("7 people")
        directory.findViewById<View>(R.id.directory_filter_button).touch()
        val filters = Device.start(Device.nextStarted(directory, "the filters"))
        filters.tap("London")
        // The choice applies on "Done", after which the count line reads "3 of 7 people".
        filters.tap("Done")
        directory.waitForText("3 of 7 people")
        directory.waitForText("Tom Becker")
        // A person outside that location must be gone from the list.
        assertNull(directory.findText("Sam Okafor"))
    }

    @Test
    fun multiSelectThenSendRecognition() {
        val directory = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("People")
        // Selection mode is switched on first, so the following taps select rows instead of
        // opening them.
        directory.tap("Select multiple")
        directory.tap("Lena Ortiz")
        directory.tap("Sam Okafor")
        directory.waitForText("2 people selected")
        directory.tap("Send Recognition")
        // The intent is only inspected, not launched.
        val send = Device.nextStarted(directory, "send recognition")
        assertEquals(SendRecognitionActivity::class.java.name, send.component?.className)
        // The two user ids are compared as a set, so their order in the array does not matter.
        assertEquals(setOf("1005", "1006"), send.getStringArrayExtra(SendRecognitionActivity.ARG_USER_IDS)!!.toSet())
    }
}
