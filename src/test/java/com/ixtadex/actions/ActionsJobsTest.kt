/*
 * Robolectric tests of the action items screen. Each test signs a user in through standIn, opens
 * the list from the menu, and acts on one row. The test then checks the record in standIn's server
 * store or the intent the row started.
 */
package com.ixtadex.actions

import android.content.Intent
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.tapInRowOf
import com.ixtadex.mobile.Taps.waitForPart
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The action items jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class ActionsJobsTest {
    @get:Rule
    val standIn = StandIn()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signs in a different user from the other job tests; the seeded action items belong to this
     * account.
     */
    private fun actions() = standIn.signIn("contoso", "tom@contoso.example").openFromMenu(app.getString(R.string.action_items))

    @Test
    fun theActionItemsListShowsEachKind() {
        val actions = actions()
        // Waits until the list's first item is drawn before scrolling to the rest.
        actions.waitForPart("Project retrospective")
        actions.scrollTo("Respond to the pulse survey")
        actions.scrollTo("Finalize your check-in: Q3 check-in")
        actions.scrollTo("Nominate someone for Team spirit award")
    }

    @Test
    fun dismissingAnActionItemMutesItOnTheServer() {
        val actions = actions()
        actions.tapInRowOf("Respond to the pulse survey", R.id.secondaryButton)
        // takeIf turns the Boolean into a non-null value only when true, so waitFor keeps polling
        // until the row's text disappears.
        Device.waitFor("the survey's action item to go") { (actions.findText("Respond to the pulse survey") == null).takeIf { it } }
        // The dismissal has to reach the server record; the !! fails the test if that record is
        // missing.
        assertEquals(true, standIn.server.store.find("actionItems", "ai-4")!!["muted"])
        actions.scrollTo("Nominate someone for Team spirit award")
    }

    @Test
    fun startingAnActionItemOpensItsPageInTheBrowser() {
        val actions = actions()
        actions.tapInRowOf("Nominate someone for Team spirit award", R.id.primaryButton)
        // The row's primary button hands off to an ACTION_VIEW intent; the test inspects the
        // intent's URI without opening anything.
        val page = Device.nextStarted(actions, "the browser")
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://contoso.rewards.example/awards/aw-2", page.data.toString())
    }
}
