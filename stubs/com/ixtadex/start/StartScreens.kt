/*
 * The device, for the README's start command (stubs/, see README "Start"); run by Start.kt, not a test.
 *
 * Under Robolectric (real pixels with GraphicsMode NATIVE) it does what a phone does when the app's icon is
 * tapped: it starts the launcher activity that the manifest declares, then prints the texts on the screen and
 * saves a PNG of it. Given start.company, start.email and start.password it types them into the company and
 * sign-in screens as a user would, starts the activity the app asks for (the home screen) and shows that too.
 */
package com.ixtadex.start

import android.app.Activity
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.screenshot
import com.ixtadex.start.Device.texts
import com.ixtadex.start.Device.waitForText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun start() {
        val launcher = Device.start(Device.launcherIntent())
        // The launcher decides where to go: the company screen, or sign-in for a company chosen before.
        launcher.waitForText("Next")
        show(launcher, "company")

        val company = System.getProperty("start.company").orEmpty()
        if (company.isEmpty()) return
        launcher.fields().first().setText(company)
        launcher.click("Next")
        launcher.waitForText("Sign In")
        show(launcher, "sign-in")

        val email = System.getProperty("start.email").orEmpty()
        if (email.isEmpty()) return
        launcher.fields()[0].setText(email)
        launcher.fields()[1].setText(System.getProperty("start.password").orEmpty())
        launcher.click("Sign In")
        val home = Device.start(Device.nextStarted(launcher, "the home screen"))
        Device.idle(2000)
        show(home, "home")
    }

    private fun show(activity: Activity, name: String) {
        Device.idle(300)
        println("\n== ${activity.javaClass.simpleName} ($name)")
        activity.texts().forEach { println("  $it") }
        val file = File(out, "$name.png").absoluteFile
        activity.screenshot(file)
        println("  -> $file")
    }
}
