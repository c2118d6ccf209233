/*
 * The device, for the README's start command (stubs/, see README "Start"); run by Start.kt, not a test.
 *
 * Under Robolectric (real pixels with GraphicsMode NATIVE) it does what a phone does when the app's icon is
 * tapped: it asks the package manager for the launcher intent that the manifest declares and starts that
 * activity, then prints the texts on the screen and saves a PNG of it. Given start.company, start.email and
 * start.password it types them into the company and sign-in screens as a user would, starts the activity
 * the app asks for (the home screen) and shows that too.
 */
package com.ixtadex.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = [35], qualifiers = "w393dp-h851dp-xhdpi")
class StartScreens {

    private val out = File(System.getProperty("start.out") ?: "start").absoluteFile

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "The manifest declares no launcher activity"
        }
        val launcher = launch(launch)
        // The launcher decides where to go (company screen, or sign-in for a saved company).
        val company = waitFor("the company screen") { launcher.findText("Next") }
        show(launcher, "company")

        val subdomain = System.getProperty("start.company").orEmpty()
        if (subdomain.isEmpty()) return
        launcher.editTexts().first().setText(subdomain)
        company.performClick()
        val signIn = waitFor("the sign-in screen") { launcher.findText("Sign In") }
        show(launcher, "sign-in")

        val email = System.getProperty("start.email").orEmpty()
        val password = System.getProperty("start.password").orEmpty()
        if (email.isEmpty()) return
        val fields = launcher.editTexts()
        fields[0].setText(email)
        fields[1].setText(password)
        signIn.performClick()
        val next = waitFor("the app to leave the sign-in screen") {
            shadowOf(launcher).nextStartedActivity
        }
        val home = launch(next)
        idle(2000)
        show(home, "home")
    }

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(500)
        return activity
    }

    private fun show(activity: Activity, name: String) {
        idle(300)
        val root = activity.window.decorView.rootView
        println("\n== ${activity.javaClass.simpleName} ($name)")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.mkdirs()
        val file = File(out, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $file")
    }

    /** The visible texts, top to bottom: a field's text, or its hint when it is empty. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.editTexts(): List<EditText> = all(window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    private fun Activity.findText(text: String): View? =
        all(window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun <T> waitFor(what: String, timeoutMillis: Long = 30_000, found: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
