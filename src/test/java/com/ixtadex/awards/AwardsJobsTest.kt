/*
 * Robolectric tests of the awards flow. Each test signs a seeded user in through standIn and opens
 * Awards & nominations from the menu. It then reads the list or walks the nomination wizard, whose
 * steps appear one at a time behind Next. Results are checked in the nominations table of
 * standIn's server store. nextStarted captures the intent each screen starts, and Device.start
 * launches it, so the wizard and My nominations run as real activities.
 */
package com.ixtadex.awards

import android.widget.EditText
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.dialogShowing
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The awards jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AwardsJobsTest {
    @get:Rule
    val standIn = StandIn()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The email picks which seeded user signs in; nominators and viewers differ between tests.
     */
    private fun awards(email: String) = standIn.signIn("contoso", email).openFromMenu(app.getString(R.string.awards_nominations))

    @Test
    fun theAwardsListShowsTheOpenAwards() {
        val awards = awards("emma@contoso.example")
        awards.waitForText("Innovator of the quarter")
        assertNotNull(awards.findText("Team spirit award"))
        assertNotNull(awards.findText("For the colleague who lifts everyone."))
        // Only open awards are listed; this award must be absent.
        assertNull(awards.findText("Founders award"))
    }

    @Test
    fun nominatingSomeoneSendsTheNomineeReasonCoreValueAndSkills() {
        val awards = awards("marcus@contoso.example")
        awards.tap(app.getString(R.string.nominate_someone))
        val nominate = Device.start(Device.nextStarted(awards, "the nomination"))
        nominate.waitForText("Who do you nominate?")
        // Touching the nominee field opens a people search dialog instead of taking typed text.
        nominate.findViewById<FormTextInput>(R.id.nominee_input).editText.touch()
        val people = Device.waitFor("the people search") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        people.findViewById<EditText>(R.id.name_entry_et).setText("Tom")
        // dialogShowing waits for a showing dialog that contains the name, that is, for the search
        // results.
        dialogShowing("Tom Becker").tap("Tom Becker")
        nominate.tap(app.getString(R.string.next))
        nominate.waitForText("Why?")
        nominate.findViewById<FormTextInput>(R.id.reason_input).editText.setText("Ran the hackathon.")
        nominate.tap(app.getString(R.string.next))
        // The core value is chosen by its label; the test later expects its id in the stored
        // nomination.
        nominate.tap("Be curious")
        nominate.tap(app.getString(R.string.next))
        nominate.waitForText("Which skills?")
        nominate.findViewById<android.view.View>(R.id.skills_click_view).touch()
        val skills = dialogShowing("Kotlin")
        skills.tap("Kotlin")
        // The skills dialog's toolbar button confirms the choice; the idle lets the dialog close
        // before Submit is tapped.
        skills.findViewById<android.view.View>(R.id.toolbar_button).touch()
        Device.idle(100)
        nominate.tap(app.getString(R.string.submit_nomination))
        // Finishing marks the send as done; the store is read only after that.
        Device.waitFor("the nomination to be sent") { nominate.isFinishing.takeIf { it } }
        // single fails on zero or on several matches, so a duplicate submission would fail the
        // test as well.
        val sent = standIn.server.store.table("nominations").single { it["by"] == "1002" && it["awardId"] == "aw-1" }
        assertEquals("1004", sent["nomineeId"])
        assertEquals("Ran the hackathon.", sent["rationale"])
        assertEquals("cv-3", sent["coreValueId"])
        assertEquals(listOf("Kotlin"), sent["skills"])
    }

    @Test
    fun aStepWaitsForItsAnswerAndARefusedNominationStaysForARetry() {
        val awards = awards("marcus@contoso.example")
        awards.tap(app.getString(R.string.nominate_someone_else))
        val nominate = Device.start(Device.nextStarted(awards, "the nomination"))
        nominate.waitForText("Who lifts the team?")
        // Next with no nominee must leave the wizard on step 1.
        nominate.tap(app.getString(R.string.next))
        assertNotNull(nominate.findText("Step 1 of 2"))
        nominate.findViewById<FormTextInput>(R.id.nominee_input).editText.touch()
        val people = Device.waitFor("the people search") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        people.findViewById<EditText>(R.id.name_entry_et).setText("Emma")
        dialogShowing("Emma Lind").tap("Emma Lind")
        nominate.tap(app.getString(R.string.next))
        nominate.waitForText("Step 2 of 2")
        nominate.findViewById<FormTextInput>(R.id.reason_input).editText.setText("Again.")
        // Marcus nominated Emma for this award before: the server refuses a second nomination.
        nominate.tap(app.getString(R.string.submit_nomination))
        nominate.waitForText(app.getString(R.string.something_went_wrong))
        // The wizard stays open so the user can retry, and the store still has only the earlier
        // nomination.
        assertFalse(nominate.isFinishing)
        assertEquals(1, standIn.server.store.table("nominations").count { it["by"] == "1002" && it["awardId"] == "aw-2" })
    }

    @Test
    fun myNominationsListsWhomTheViewerNominated() {
        val awards = awards("emma@contoso.example")
        awards.waitForText("Tom Becker")
        // Touching the nominee summary opens My nominations, which is checked for the award and
        // reason the viewer gave.
        awards.findViewById<android.view.View>(R.id.nominee_summary_click_view).touch()
        val mine = Device.start(Device.nextStarted(awards, "my nominations"))
        mine.waitForText("Tom Becker")
        assertNotNull(mine.findText("Innovator of the quarter"))
        assertNotNull(mine.findText("Built the test dashboard."))
    }
}
