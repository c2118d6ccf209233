package com.ixtadex.mobile

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.start.Device
import com.ixtadex.start.Device.waitForText
import org.robolectric.shadows.ShadowDialog

/** What a user's finger does on a screen: taps what holds a text (a tab, a grid cell, a row), in an activity or a dialog. */
object Taps {

    /** Taps the view that shows [text], or the nearest view around it that takes taps. */
    fun Activity.tap(text: String) = waitForText(text).tapHere()

    /** Taps the view with [id] in the row (the nearest enclosing view holding one) of the view that shows [text]. */
    fun Activity.tapInRowOf(text: String, id: Int) = scrollTo(text).inRow(id).tapHere()

    /** The shown view whose text is [text], once it shows; the lists on the screen scroll down to it meanwhile. */
    fun Activity.scrollTo(text: String): View = Device.waitFor("\"$text\" on ${javaClass.simpleName}") {
        window.decorView.find(text) ?: null.also {
            lists(window.decorView).filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
        }
    }

    private fun lists(view: View): List<RecyclerView> =
        listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    fun View.inRow(id: Int): View = generateSequence(this) { it.parent as? View }.firstNotNullOf { it.findViewById(id) }

    /**
     * Taps this view, or the nearest view around it that takes taps: an enclosing one, or a tap overlay beside the path.
     * A disabled view takes no tap, as on a phone.
     */
    fun View.tapHere() {
        val target = generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { v ->
            v.takeIf { it.hasOnClickListeners() || it.isClickable }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).firstOrNull { it.hasOnClickListeners() } }
        } ?: this
        if (target.isEnabled) target.performClick()
        Device.idle(100)
    }

    /** Opens the Menu tab on home, taps [label] there and starts the screen it asks for. */
    fun Activity.openFromMenu(label: String): Activity {
        tap("Menu")
        tap(label)
        return Device.start(Device.nextStarted(this, label))
    }

    /** The dialog on top of the app, once it shows [text]. */
    fun dialogShowing(text: String): Dialog = Device.waitFor("a dialog showing \"$text\"") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.find(text) != null }
    }

    fun Dialog.tap(text: String) = window!!.decorView.find(text)!!.tapHere()

    /** The shown view, under this one, whose text is [text] (or, with [part], holds it). */
    fun View.find(text: String, part: Boolean = false): View? =
        if (this is TextView && isShown && (if (part) this.text.contains(text) else this.text.toString() == text)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text, part) } }

    /** The shown view on the screen that holds [text] in its text, once it shows. */
    fun Activity.waitForPart(text: String): View =
        Device.waitFor("text holding \"$text\" on ${javaClass.simpleName}") { window.decorView.find(text, part = true) }

    /** Touches the screen at the middle of [view], as a finger does: the touch goes to whatever view there takes it. */
    fun Activity.touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        Device.idle(100)
    }

    fun Activity.touch(text: String) = touch(waitForText(text))

    /**
     * Pulls this view (a list under a swipe-to-refresh layout) down from its top by its height, as a finger does, and
     * lets go. A view animation ends on the first frame drawn after its time, and Robolectric draws none: the
     * children's animations started on letting go (the spinner's) are ended as that frame would, which starts the refresh.
     */
    fun View.pullDown() {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, width / 2f, y, 0))
            Device.idle(20)
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, height * it / 10f) }
        touch(MotionEvent.ACTION_UP, height.toFloat())
        Device.idle(300)
        val animationEnd = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
        (this as ViewGroup).children.forEach { animationEnd.invoke(it) }
        Device.idle(300)
    }

    /**
     * A camera app on the device, for the photo intents the app starts after this. FileProvider keeps the folders it
     * hands out in a static cache for the process, and Robolectric gives each test new folders in the same process:
     * the cache from earlier tests is dropped first.
     */
    fun cameraInstalled(context: android.content.Context) {
        val camera = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        org.robolectric.Shadows.shadowOf(context.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Answers the camera intent this screen started as the camera does: writes a photo to the uri the app gave and hands back RESULT_OK. */
    fun Activity.takePhoto() {
        val capture = Device.nextStarted(this, "the camera")
        val uri = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        contentResolver.openOutputStream(uri)!!.use {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        org.robolectric.Shadows.shadowOf(this).receiveResult(capture, Activity.RESULT_OK, android.content.Intent())
    }
}
