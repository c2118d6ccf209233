/*
 * Exercises the feedback screens reached from the Menu tab: the open and completed lists, stepping
 * through one feedback's responses, and the workflow screen behind New Feedback. feedback() signs
 * in and opens the screen. workflow() builds on it by tapping New Feedback and launching the
 * activity the screen asked for. turned() re-creates whichever screen it is called on with the
 * landscape qualifier and hands back the new instance. Tests wait for texts, compare colours as
 * HSL lightness, and check isFinishing after a back press.
 */
package com.ixtadex.feedback

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import com.ixtadex.feedback.create.ChooseWorkflowActivity
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.inRow
import com.ixtadex.mobile.Taps.openFromMenu
import com.ixtadex.mobile.Taps.tap
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.Taps.waitForPart
import com.ixtadex.start.Device
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import com.ixtadex.start.PlayServicesPush
import com.ixtadex.ui_feedback.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feedback jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class FeedbackJobsTest {
    @get:Rule
    val standIn = StandIn()

    /** Signs in as [email], opens the menu tab and its Feedback item. */
    private fun feedback(email: String): Activity = standIn.signIn("contoso", email).openFromMenu("Feedback")

    /** The workflow screen, opened from the New Feedback button of [email]'s feedback screen. */
    private fun workflow(email: String): Activity {
        val screen = feedback(email)
        // Waiting for the empty-state text makes sure the list has loaded before New Feedback is
        // tapped.
        screen.waitForPart("No open Feedback")
        screen.tap("New Feedback")
        // The test launches the activity the feedback screen started, so the returned Activity is
        // the workflow screen and not the feedback one.
        return Device.start(Device.nextStarted(screen, "the workflow screen"))
    }

    /**
     * colorToHSL fills the three-slot array with hue, saturation and lightness, and index 2 picks
     * lightness, from 0 for black to 1 for white.
     */
    private fun lightness(color: Int): Float = FloatArray(3).also { ColorUtils.colorToHSL(color, it) }[2]

    /** This screen as the system makes it again when the phone turns: the new instance of its activity. */
    private fun Activity.turned(): Activity {
        // Set by the lifecycle callback to the latest created activity of this screen's class.
        var made: Activity? = null
        val type = javaClass
        val app = RuntimeEnvironment.getApplication()
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            // Only activities of the receiver's class are recorded, so other activities created
            // meanwhile are ignored.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity.javaClass == type) made = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        // The callbacks are registered before recreate() so the new instance's onActivityCreated
        // is seen. The finally block unregisters them so they do not outlive this call.
        app.registerActivityLifecycleCallbacks(callbacks)
        try {
            // "+land" adds landscape to the current qualifiers, so the re-created activity gets
            // the configuration of a turned phone.
            RuntimeEnvironment.setQualifiers("+land")
            recreate()
            // The identity check means the wait only ends with an instance other than the
            // receiver.
            return Device.waitFor("the turned ${javaClass.simpleName}") { made?.takeIf { it !== this } }
        } finally {
            app.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }

    @Test
    fun theFeedbackScreenShowsOpenAndCompletedFeedback() {
        val screen = feedback("emma@contoso.example")
        screen.waitForPart("You requested Feedback from")
        screen.waitForPart("requested Feedback about Tom")
        screen.waitForText("2 people")
        // Tom's request is expected under Completed but not among the open items checked above.
        screen.tap("Completed")
        screen.waitForPart("Tom Becker requested Feedback from you")
    }

    @Test
    fun theCompletedTabSwitchesBetweenReceivedAndSentFeedback() {
        val screen = feedback("emma@contoso.example")
        screen.tap("Completed")
        screen.waitForPart("Tom Becker requested Feedback from you")
        screen.tap("Received")
        // Under Received the list is empty for Emma. Sent then brings the same request back, so
        // the two filters split the completed list by direction.
        screen.waitForText("No Feedback matches these filters")
        screen.tap("Sent")
        screen.waitForPart("Tom Becker requested Feedback from you")
    }

    @Test
    fun viewingAFeedbackStepsThroughItsResponses() {
        val screen = feedback("emma@contoso.example")
        // inRow finds the action button in the same row as the matched text, so that feedback's
        // own button is touched.
        screen.waitForPart("You requested Feedback from").inRow(R.id.action_button).touch()
        val view = Device.start(Device.nextStarted(screen, "the view-feedback screen"))
        view.tap("Continue to responses")
        // Text, then single choice, then 1 to 10, one question a page.
        for ((question, answer) in listOf("What went well?" to "Owned the release end to end.",
                "Which team do you work with most?" to "Platform", "How ready are you for the next step?" to "8")) {
            // Continue is tapped until the question is on screen, so the loop does not depend on
            // how many pages come before each question.
            while (view.findText(question) == null) view.tap("Continue")
            view.waitForText(answer)
        }
        // Past the last question the responses close once, back to the feedback.
        view.tap("Continue")
        view.waitForText("Continue to responses")
        assertFalse(view.isFinishing)
    }

    @Test
    fun theNewFeedbackButtonOpensTheWorkflowScreenAndBack() {
        val workflow = workflow("sam@contoso.example")
        assertEquals(ChooseWorkflowActivity::class.java, workflow.javaClass)
        workflow.waitForPart("Request Feedback about myself")
        workflow.waitForPart("Request Feedback about others")
        workflow.waitForPart("Give Feedback")
        // The status bar above the toolbar in the company's colour is a lighter shade of it.
        val toolbar = (workflow.findViewById<View>(R.id.toolbarContainer).background as ColorDrawable).color
        assertTrue(lightness(workflow.window.statusBarColor) > lightness(toolbar))
        workflow.onBackPressed()
        // The 100 ms idle lets the back press be handled before isFinishing is read.
        Device.idle(100)
        assertTrue(workflow.isFinishing)
    }

    @Test
    fun backClosesTheWorkflowScreenAfterThePhoneTurns() {
        // Back is pressed on the instance made after the turn, not on the one first started.
        val workflow = workflow("sam@contoso.example").turned()
        workflow.waitForPart("Give Feedback")
        workflow.onBackPressed()
        Device.idle(100)
        assertTrue(workflow.isFinishing)
    }
}
