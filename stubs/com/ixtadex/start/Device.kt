/*
 * The device's part, shared by the start command (StartScreens) and the tests (stubs/, see README "Start").
 * Not part of the app.
 *
 * Under Robolectric it does what a phone and its user do: it starts the activity that the manifest names for
 * the launcher (or any intent the app hands it), lets the main thread and the app's background work run
 * until something shows, finds what is on the screen by its text, touches it as a finger does, types into
 * fields, signs in on a company's own sign-in page as the phone's browser does and reads the screen back as texts
 * or as a PNG. The phone's key store is AndroidKeyStoreStandIn.
 */
package com.ixtadex.start

import android.app.Activity
import android.app.ActivityThread
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixtadex.home.HomeActivity
import java.io.File
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

object Device {

    /** The launcher intent that the manifest declares, as a phone's home screen asks for it. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "The manifest declares no launcher activity"
        }
    }

    /** Starts the activity an intent names (created, started, resumed and shown). */
    fun start(intent: Intent): Activity {
        AndroidKeyStoreStandIn.install()
        // A phone names the app's process after its package. Robolectric leaves the name unset once the manifest
        // gives the application meta-data, and WorkManager then takes this for another process and runs no work here.
        RuntimeEnvironment.getApplication().applicationInfo.run { if (processName == null) processName = packageName }
        // A phone has been up for a while: its clock since boot is well past the app's click debounce.
        if (SystemClock.elapsedRealtime() < BOOTED_MILLIS) ShadowSystemClock.advanceBy(Duration.ofMillis(BOOTED_MILLIS))
        // Robolectric loads its native SQLite on first use, and another thread that asks while it loads fails:
        // load it here, before the app's background threads open their databases.
        waitFor("the native SQLite") { runCatching { SQLiteDatabase.create(null).close() }.getOrNull() }
        val type = Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(300)
        return activity
    }

    /**
     * The next activity the app asked to start from [activity] that is [wanted], once it asks; the app may ask for
     * others first (the start screen's own company lookup, a primer over home), which are passed over.
     */
    fun nextStarted(activity: Activity, what: String = "the next screen", wanted: (Intent) -> Boolean = { true }): Intent =
        waitFor(what) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(wanted) }

    /**
     * Signs in as [email] on the company's sign-in page that the app opened in the phone's browser ([page]), and follows
     * the yei://oauth code link that the page sends back into the app, as the browser does; gives the home screen.
     */
    fun signInOnPage(page: Intent, email: String, password: String): Activity {
        val form = FormBody.Builder().add("email", email).add("password", password).build()
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page.data.toString()).post(form).build()).execute().use { it.header("Location")!! }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(back))
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        val activity = start(link.setClassName(handler.packageName, handler.name))
        // The start screen behind the link looks the company up at the same time and may open its SSO page again.
        return start(nextStarted(activity, "the home screen") { it.component?.className == HomeActivity::class.java.name })
    }

    /**
     * Runs the main thread until [found] gives something, while the app's background work goes on. The main
     * thread's clock moves on with the real one, as on a phone.
     */
    fun <T> waitFor(what: String, timeoutMillis: Long = 30_000, found: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            tick()
        }
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            tick()
        } while (System.currentTimeMillis() < end)
    }

    private fun tick() {
        Thread.sleep(TICK_MILLIS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MILLIS))
    }

    private const val TICK_MILLIS = 20L
    private const val FRAME_MILLIS = 16L
    private const val BOOTED_MILLIS = 600_000L

    /** The shown view whose text is [text], once it shows. */
    fun Activity.waitForText(text: String): View = waitFor("\"$text\" on ${javaClass.simpleName}") { findText(text) }

    fun Activity.findText(text: String): View? =
        window.decorView.views().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Touches the text [text] shows, once it shows: whatever takes the touch there (the button around it) takes it. */
    fun Activity.click(text: String) = touch(waitForText(text))

    /**
     * Touches the screen at the middle of [view] (or [at] that point of it) as a finger does, once scrolled into sight: the
     * touch goes to the view's window, and whatever view lies there takes it. A view with no area on the screen can't be
     * touched. A long press [hold]s the finger down while the app runs, past the long-press time.
     */
    fun touch(view: View, hold: Duration? = null, at: PointF? = null) {
        val shown = Rect()
        try {
            waitFor("$view on the screen", 5_000) {
                // A phone draws frames meanwhile, and each moves on the scrolls under way (a pager turning to the page
                // a tab chose); Robolectric draws none, so the frames' scroll step is taken here.
                view.rootView.views().forEach { it.computeScroll() }
                view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                shown.takeIf { view.isShown && view.getGlobalVisibleRect(it) }
            }
        } catch (e: AssertionError) {
            throw AssertionError("No finger reaches $view: it has no area on the screen")
        }
        // A phone enters touch mode as a touch comes in: the window touched (its view root does, before its views get the
        // touch) and the windows opened after it. Focus then stays where it is instead of going to the first field. Here the
        // touch goes to the root view, past the view root.
        ActivityThread.currentActivityThread().instrumentation.setInTouchMode(true)
        val root = view.rootView.parent
        root.javaClass.getDeclaredMethod("ensureTouchMode", Boolean::class.java).apply { isAccessible = true }.invoke(root, true)
        val place = IntArray(2).also(view::getLocationInWindow)
        val x = at?.let { place[0] + it.x } ?: shown.exactCenterX()
        val y = at?.let { place[1] + it.y } ?: shown.exactCenterY()
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, at: Long) = MotionEvent.obtain(time, at, action, x, y, 0)
            .run { view.rootView.dispatchTouchEvent(this); recycle() }
        send(MotionEvent.ACTION_DOWN, time)
        hold?.let { shadowOf(Looper.getMainLooper()).idleFor(it) }
        send(MotionEvent.ACTION_UP, maxOf(time + 50, SystemClock.uptimeMillis()))
        // A list shows its row pressed for a moment before it takes the click: that moment passes, however busy the
        // machine is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idle(100)
    }

    /** The shown text fields, top to bottom. */
    fun Activity.fields(): List<EditText> = window.decorView.views().filterIsInstance<EditText>().filter { it.isShown }

    /** The visible texts, top to bottom: a field's text, or its hint when it is empty. */
    fun Activity.texts(): List<String> = texts(window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** This view and every view under it. */
    fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    /**
     * Draws the screen (real pixels under GraphicsMode NATIVE) into a PNG file, as a phone shows it. A phone draws a frame
     * whenever the screen changes, each at the frame's time (which the window's views read as their drawing time), and a
     * view animation (a list's layout animation, a fragment's enter or exit) starts on the first frame drawn and moves on
     * with the frames after it; Robolectric draws none, and leaves the drawing time at 0, where such an animation stays
     * at its start (a list's rows faded out). So frames are drawn here, each at the clock's time, as the clock moves on,
     * until no view animation is left running (a few seconds at most, for one that repeats), and the last one is saved.
     */
    fun Activity.screenshot(file: File) {
        val root = window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val window = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
        val drawingTime = window.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            drawingTime.setLong(window, SystemClock.uptimeMillis())
            bitmap.eraseColor(Color.TRANSPARENT)
            root.draw(Canvas(bitmap))
            if (root.views().none { it.animation?.hasEnded() == false } || System.currentTimeMillis() > end) break
            idle(FRAME_MILLIS)
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
