/*
 * Drives the survey screens under Robolectric as a signed-in user: every test signs in through the
 * StandIn rule, opens Surveys from the menu and reaches a survey's row button by scrolling to its
 * title. answerThePulse takes the Weekly pulse from its Respond button, through both question
 * pages, to the thank-you text. One test then reads the stored response back from the rule's
 * server store, and another waits for the row to switch to View results. The other tests open the
 * results screens of further surveys straight from their row buttons and wait for their texts.
 */
package com.ixtadex.survey

import android.app.Activity
import android.widget.TextView
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.scrollTo
import com.ixtadex.mobile.Taps.inRow
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.standin.recs
import com.ixtadex.standin.str
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The survey jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SurveyJobsTest {
    @get:Rule
    val standIn = StandIn()

    /** Signs in as Emma, opens the menu tab and its Surveys item. */
    private fun surveys(): Activity = standIn.signIn("contoso", "emma@contoso.example").openFromMenu("Surveys")

    /** The button of the survey row whose title is [title]. */
    private fun Activity.buttonOf(title: String): TextView = scrollTo(title).inRow(R.id.feedback_button) as TextView

    /** Answers the Weekly pulse, one page a question, with a comment on the last. */
    private fun answerThePulse(list: Activity) {
        list.buttonOf("Weekly pulse (2 questions)").touch()
        // Robolectric only records an activity that a tap starts, so the survey screen that list
        // started is brought up here before its views can be read.
        val respond = Device.start(Device.nextStarted(list, "the survey"))
        respond.waitForText("My priorities for this week are clear.")
        respond.tap("Agree")
        respond.tap("Next")
        respond.waitForText("How do you feel about your workload?")
        // Submit stays disabled on the last page until that page's answer is chosen, so this check
        // has to come before tapping About right.
        assertFalse(respond.waitForText("Submit").isEnabled)
        respond.tap("About right")
        respond.fields().last().setText("Busy but fine")
        respond.tap("Submit")
        respond.waitForText("Thank you for your response!")
    }

    @Test
    fun theSurveysListShowsInvitedAndCompletedSurveys() {
        val list = surveys()
        assertEquals("Respond", list.buttonOf("Weekly pulse (2 questions)").text)
        assertEquals("Respond", list.buttonOf("eNPS (1 question)").text)
        assertEquals("View results", list.buttonOf("Engagement survey (2 questions)").text)
    }

    @Test
    fun aSurveyIsAnsweredPageByPageWithACommentOnTheLast() {
        answerThePulse(surveys())
        val mine = standIn.server.store.find("surveys", "s-1")!!.recs("responses").single { it.str("userId") == "1001" }
        assertEquals("Busy but fine", mine.str("comment"))
        // Answers are kept by their text in page order; the first is stored as lowercase agree
        // although its button read Agree.
        assertEquals(listOf("agree", "About right"), mine.recs("answers").map { it.str("text") })
    }

    @Test
    fun thePulseResultsShowOnceAnswered() {
        val list = surveys()
        answerThePulse(list)
        // takeIf gives null while the button still reads Respond, so waitFor keeps polling until
        // the list shows the submission.
        Device.waitFor("the pulse's results button") { list.buttonOf("Weekly pulse (2 questions)").takeIf { it.text == "View results" } }.touch()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("5 people responded")
        results.waitForText("My priorities for this week are clear.")
        results.waitForText("60%")
        results.waitForText("Strongly agree")
    }

    @Test
    fun theResultsOfAnEndedEnpsSurveyShowItsScore() {
        val list = surveys()
        list.buttonOf("Last quarter eNPS (1 question)").touch()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("Employee Net Promoter Score")
        results.waitForText("Promoters")
        results.waitForText("+40")
    }

    @Test
    fun theResultsOfACustomSurveyShowEachQuestion() {
        val list = surveys()
        list.buttonOf("Engagement survey (2 questions)").touch()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("Thanks for sharing!")
        results.waitForText("Would you recommend Contoso as a place to work?")
        results.waitForText("Yes")
        results.waitForText("What should we improve?")
        results.waitForText("More focus time")
    }
}
