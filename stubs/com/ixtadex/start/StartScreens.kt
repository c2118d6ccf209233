/*
 * The device, for the README's start command (stubs/, see README "Start"); run by Start.kt, not a test.
 *
 * Under Robolectric (real pixels with GraphicsMode NATIVE) it does what a phone does when the app's icon is
 * tapped: it starts the launcher activity that the manifest declares, then prints the texts on the screen and
 * saves a PNG of it. Given start.company, start.email and start.password it types them into the company and
 * sign-in screens as a user would (or, for a company that signs in on its own page, into that page, as the phone's
 * browser does, and follows the code link back), starts the activity the app asks for (the home screen) and shows that too.
 */
package com.ixtadex.start

import android.app.Activity
import android.content.Intent
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.screenshot
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(
    sdk = [35],
    qualifiers = "w393dp-h851dp-xhdpi",
    shadows = [PlayServicesPush::class],
    instrumentedPackages = ["com.google.firebase.messaging"]
)
class StartScreens {

    private val out = File(System.getProperty("start.out") ?: "start")

    /** Where the screens are printed. */
    private val console = System.out

    /**
     * Shows the screens on the console, without the run's own log there: the paging library prints its log to the standard
     * output on a JVM (on a phone it goes to a log that is off), and OkHttp's request log goes through java.util.logging.
     */
    @Test
    fun start() {
        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        Logger.getLogger("").handlers.forEach { it.level = Level.WARNING }
        try {
            screens()
        } finally {
            System.setOut(console)
        }
    }

    private fun screens() {
        val launcher = Device.start(Device.launcherIntent())
        // The launcher decides where to go: the company screen, or sign-in for a company chosen before.
        launcher.waitForText("Next")
        show(launcher, "company")

        val company = System.getProperty("start.company").orEmpty()
        if (company.isEmpty()) return
        launcher.fields().first().setText(company)
        launcher.click("Next")
        // A company that signs in on its own page (SSO) has the app open that page in the phone's browser.
        val next = Device.waitFor("the sign-in screen or the company's sign-in page") {
            launcher.findText("Sign In") ?: shadowOf(launcher).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
        }
        if (next is Intent) console.println("\n== The company's sign-in page, in the browser\n  ${next.data}") else show(launcher, "sign-in")

        val email = System.getProperty("start.email").orEmpty()
        val password = System.getProperty("start.password").orEmpty()
        if (email.isEmpty()) return
        val home = if (next is Intent) Device.signInOnPage(next, email, password) else {
            launcher.fields()[0].setText(email)
            launcher.fields()[1].setText(password)
            launcher.click("Sign In")
            Device.start(Device.nextStarted(launcher, "the home screen"))
        }
        Device.idle(2000)
        show(home, "home")
    }

    private fun show(activity: Activity, name: String) {
        Device.idle(300)
        // Drawn first, so that the texts are those of the picture (the screen as it is once its animations have run).
        val file = File(out, "$name.png").absoluteFile
        activity.screenshot(file)
        console.println("\n== ${activity.javaClass.simpleName} ($name)")
        activity.texts().forEach { console.println("  $it") }
        console.println("  -> $file")
    }
}
