package com.ixtadex.common_ui.widgets.pulse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

private const val PULSE_VIEW_TAG = "pulse_view_tag"

/**
 * Helper for hosting a [PulseView] inside activities.
 */
class Pulse private constructor() {

    // Keeps the view created for this instance reachable until it is attached.
    private var heldView: PulseView? = null

    fun showOnTargetView(target: View) {
        // The pulse is positioned with getLocationInWindow, which needs an attached target.
        if (target.windowToken == null) {
            throw IllegalArgumentException("Target must be attached to a window")
        }

        // Returns silently if the activity is gone or its decor view is not a ViewGroup.
        val container = getPulseContainer() ?: return
        pulseView?.let { pulseView ->
            container.addView(pulseView)
            pulseView.startAnimatingOverTarget(target)
        }
    }

    fun setNumPulses(value: Int) = apply { pulseView?.numPulses = value }

    companion object {
        /**
         * Shared by every Pulse instance: only the most recently created view is shown, and
         * setNumPulses on an older instance changes that view.
         */
        private var pulseViewRef: WeakReference<PulseView>? = null
        private val pulseView: PulseView? get() = pulseViewRef?.get()
        private var activityRef: WeakReference<Activity>? = null

        /**
         * Helper to get the decor view of the given activity's window to host the PulseView
         */
        private fun getPulseContainer(): ViewGroup? {
            val window = activityRef?.get()?.window
            return window?.decorView as? ViewGroup
        }

        /**
         * Creates the Pulse Helper for the given activity
         */
        fun create(activity: Activity): Pulse {
            val pulse = Pulse()

            /**
             * To avoid abandoned pulse views getting stuck on the view hierarchy
             * We will destroy it if a previous one exist
             */
            clearCurrent()

            activityRef = WeakReference(activity)
            val view = PulseView(activity).apply {
                tag = PULSE_VIEW_TAG
            }
            pulseViewRef = WeakReference(view)
            pulse.heldView = view

            return pulse
        }

        /**
         * pulseView stays set, so a later showOnTargetView on an existing instance adds the same
         * view again.
         */
        fun clearCurrent() {
            pulseView?.dismiss()
        }
    }
}
