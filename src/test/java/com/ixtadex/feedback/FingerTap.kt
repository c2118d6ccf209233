package com.ixtadex.feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ixtadex.start.Device
import com.ixtadex.start.Device.waitForText

/** Taps the control that shows [text]: the view itself or the nearest one around it that takes clicks. */
fun Activity.tap(text: String) {
    val shown = waitForText(text)
    val at = IntArray(2).also { shown.getLocationOnScreen(it) }.let { Pair(it[0] + shown.width / 2, it[1] + shown.height / 2) }
    // The top-most view under the text's centre that takes clicks, as a finger would reach it; where the
    // screen is not laid out, the nearest one around the text.
    val around = generateSequence(shown) { it.parent as? View }
    (views(window.decorView).takeIf { shown.width > 0 && shown.height > 0 }?.lastOrNull { v ->
        val o = IntArray(2).also { v.getLocationOnScreen(it) }
        v.isShown && v.hasOnClickListeners() && at.first in o[0] until o[0] + v.width && at.second in o[1] until o[1] + v.height
    } ?: around.firstOrNull { it.hasOnClickListeners() }
        ?: around.firstNotNullOf { a -> views(a).firstOrNull { it.isShown && it.hasOnClickListeners() } }).performClick()
    Device.idle(100)
}

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
