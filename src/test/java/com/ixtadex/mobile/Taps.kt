package com.ixtadex.mobile

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.start.Device
import com.ixtadex.start.Device.views
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.util.ReflectionHelpers

/**
 * What a user's finger does on a screen, in an activity or a dialog: it touches a view's place (a text, a tab, a grid
 * cell, a row's button), and whatever view lies there takes the touch, as on a phone.
 */
object Taps {

    /** A phone's screen (Robolectric's default is smaller than any phone the app runs on). */
    const val PHONE = "w411dp-h891dp"

    /**
     * Touches the screen at the middle of this view as a finger does, once scrolled into sight: the touch goes to its
     * window, and whatever view lies there takes it. A view with no area on the screen can't be touched.
     */
    fun View.touch() = Device.touch(this)

    /** Touches the text [text] shows, once it shows (the lists on the screen scroll down to it meanwhile). */
    fun Activity.tap(text: String) = scrollTo(text).touch()

    /** Touches the text [text] shows in this dialog, once it shows. */
    fun Dialog.tap(text: String) = window!!.decorView.tap(text)

    /**
     * The on-screen keyboard opens over the lower third of the screen, as on a phone once a finger has touched a text
     * field: the part of the screen left visible shrinks, and the window lays out again. Robolectric shows no keyboard,
     * and takes the visible part to be the whole display.
     */
    fun Activity.openKeyboard() {
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setHeight(display.height * 2 / 3)
        window.decorView.requestLayout()
        Device.idle(100)
    }

    /** Touches the text [text] shows under this view (a window's, a row's), once it shows (lists scroll down to it). */
    fun View.tap(text: String) = scrollTo(text).touch()

    /** Touches the view with [id] in the row (the nearest enclosing view holding one) of the view that shows [text]. */
    fun Activity.tapInRowOf(text: String, id: Int) = scrollTo(text).inRow(id).touch()

    /** A finger held on the middle of this view past the long-press time, then lifted. */
    fun View.longPress() = Device.touch(this, hold = Duration.ofMillis(800))

    /** The shown view whose text is [text], once it shows; the lists on the screen scroll down to it meanwhile. */
    fun Activity.scrollTo(text: String): View = window.decorView.scrollTo(text, " on ${javaClass.simpleName}")

    /**
     * The shown view, under this one, whose text is [text], once it shows. The lists under it scroll down to it, and
     * from their end back up, as a finger does: a list whose items changed may have kept a place below the text.
     */
    fun View.scrollTo(text: String, where: String = ""): View {
        val goingUp = mutableSetOf<View>()
        return Device.waitFor("\"$text\"$where") {
            find(text) ?: null.also {
                views().filter { it.isShown && (it is RecyclerView || it is AbsListView) }.forEach {
                    if (!it.canScrollVertically(if (it in goingUp) -1 else 1)) {
                        if (!goingUp.remove(it)) goingUp.add(it)
                    }
                    val step = if (it in goingUp) -it.height / 2 else it.height / 2
                    if (it is RecyclerView) it.scrollBy(0, step) else (it as AbsListView).scrollListBy(step)
                }
            }
        }
    }

    fun View.inRow(id: Int): View = generateSequence(this) { it.parent as? View }.firstNotNullOf { it.findViewById(id) }

    /** The list row (a list's child) that shows [text], once it shows; the lists scroll down to it meanwhile. */
    fun Activity.row(text: String): View = scrollTo(text).row()

    /** The list row (a list's child) under this view that shows [text], once it shows. */
    fun View.row(text: String): View = scrollTo(text).row()

    /** The list row (a list's child) that holds this view. */
    fun View.row(): View = generateSequence(this) { it.parent as? View }.first { it.parent is RecyclerView }

    /** Opens the Menu tab on home, taps [label] there and starts the screen it asks for. */
    fun Activity.openFromMenu(label: String): Activity {
        tap("Menu")
        tap(label)
        return Device.start(Device.nextStarted(this, label))
    }

    /** The dialog on top of the app, once it shows [text]. */
    fun dialogShowing(text: String): Dialog = Device.waitFor("a dialog showing \"$text\"") {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.find(text) != null }
    }

    /** The top window on the screen (a dialog's, a popup menu's) once it shows [text]. */
    fun windowShowing(text: String): View = Device.waitFor("a window showing \"$text\"") {
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .lastOrNull { it.isShown && it.find(text) != null }
    }

    /** The shown view, under this one, whose text is [text] (or, with [part], holds it). */
    fun View.find(text: String, part: Boolean = false): View? =
        if (this is TextView && isShown && (if (part) this.text.contains(text) else this.text.toString() == text)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text, part) } }

    /** The shown view, under this one, whose text is [text], once it shows. */
    fun View.shown(text: String): View = Device.waitFor("\"$text\" among ${texts()}") { find(text) }

    /** The shown texts under this view (not a field's). */
    fun View.texts(): List<String> = views().filter { it is TextView && it.isShown && it !is android.widget.EditText }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    /** The shown view on the screen that holds [text] in its text, once it shows. */
    fun Activity.waitForPart(text: String): View =
        Device.waitFor("text holding \"$text\" on ${javaClass.simpleName}") { window.decorView.find(text, part = true) }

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
