package com.ixtadex.survey

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.feedback.tap
import com.ixtadex.mobile.StandIn
import com.ixtadex.standin.recs
import com.ixtadex.standin.str
import com.ixtadex.start.Device
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.texts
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
    private fun surveys(): Activity {
        val home = standIn.signIn("contoso", "emma@contoso.example")
        home.tap("Menu")
        home.tap("Surveys")
        return Device.start(Device.nextStarted(home, "the surveys"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The survey row title [title], scrolling the list down until it shows. */
    private fun Activity.seek(title: String): View = try {
        Device.waitFor("\"$title\"") {
            findText(title) ?: null.also { views(window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 150) } }
        }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the screen shows ${texts()}")
    }

    /** The button of the survey row whose title is [title]. */
    private fun Activity.buttonOf(title: String): TextView {
        var row: View = seek(title)
        while (row.findViewById<View>(R.id.feedback_button) == null) row = row.parent as View
        return row.findViewById(R.id.feedback_button)
    }

    /** Answers the Weekly pulse, one page a question, with a comment on the last. */
    private fun answerThePulse(list: Activity) {
        list.buttonOf("Weekly pulse (2 questions)").performClick()
        val respond = Device.start(Device.nextStarted(list, "the survey"))
        respond.waitForText("My priorities for this week are clear.")
        respond.tap("Agree")
        respond.tap("Next")
        respond.waitForText("How do you feel about your workload?")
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
        assertEquals(listOf("agree", "About right"), mine.recs("answers").map { it.str("text") })
    }

    @Test
    fun thePulseResultsShowOnceAnswered() {
        val list = surveys()
        answerThePulse(list)
        Device.waitFor("the pulse's results button") { list.buttonOf("Weekly pulse (2 questions)").takeIf { it.text == "View results" } }.performClick()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("5 people responded")
        results.waitForText("My priorities for this week are clear.")
        results.waitForText("60%")
        results.waitForText("Strongly agree")
    }

    @Test
    fun theResultsOfAnEndedEnpsSurveyShowItsScore() {
        val list = surveys()
        list.buttonOf("Last quarter eNPS (1 question)").performClick()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("Employee Net Promoter Score")
        results.waitForText("Promoters")
        results.waitForText("+40")
    }

    @Test
    fun theResultsOfACustomSurveyShowEachQuestion() {
        val list = surveys()
        list.buttonOf("Engagement survey (2 questions)").performClick()
        val results = Device.start(Device.nextStarted(list, "the results"))
        results.waitForText("Thanks for sharing!")
        results.waitForText("Would you recommend Contoso as a place to work?")
        results.waitForText("Yes")
        results.waitForText("What should we improve?")
        results.waitForText("More focus time")
    }
}
