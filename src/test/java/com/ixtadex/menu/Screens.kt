package com.ixtadex.menu

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.start.Device
import com.ixtadex.start.Device.waitForText

/** A phone's screen (Robolectric's default is smaller than any phone the app runs on). */
const val PHONE = "w411dp-h891dp"

/** The steps the menu's screens share: a tap on a text lands on what handles it, as a finger's would. */
object Screens {
    /** Taps the text [text] shows, on the nearest view that listens for clicks (a tile's click overlay too). */
    fun Activity.tap(text: String) {
        var view: View = waitForText(text)
        while (!view.hasOnClickListeners()) {
            view = view.parent as View
            view.findViewById<View>(R.id.click_view)?.takeIf { it.hasOnClickListeners() }?.let { view = it }
        }
        view.performClick()
        Device.idle(100)
    }

    /** The list row that holds the text [text]. */
    fun Activity.row(text: String): View {
        var view: View = waitForText(text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** From the home screen, the Menu tab, then the screen that its entry [entry] starts. */
    fun Activity.openFromMenu(entry: String): Activity {
        tap("Menu")
        tap(entry)
        return Device.start(Device.nextStarted(this, entry))
    }
}
