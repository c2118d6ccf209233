/*
 * Shows an onboarding hint over a target view by pairing a pulsing highlight with a sticky banner.
 * The setters only store string resource ids, and showOnTargetView reads them at display time.
 * Closing the banner also removes the pulse.
 */
package com.ixtadex.common_ui.widgets.pulse

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.widgets.banner.Banner
import java.lang.ref.WeakReference

class OnboardingCoordinator private constructor() {

    /**
     * The activity is held weakly, so if it has been collected, showOnTargetView does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var titleRes: Int? = null

    private var messageRes: Int? = null

    /**
     * The action label falls back to got_it; the title and message are left off the banner when
     * unset.
     */
    private var actionRes = R.string.got_it

    /**
     * Shows the onboarding message and pulse animation over the passed in view
     */
    fun showOnTargetView(target: View) {
        activityRef?.get()?.let { activity ->
            val pulse = Pulse.create(activity)
                .setNumPulses(6)

            val banner = Banner.create(activity)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.system_blue))
                .setStickyUntilDismissed(true)
                .setOnHideListener { Pulse.clearCurrent() }

            titleRes?.let { banner.setTitle(activity.getString(it)) }
            messageRes?.let { banner.setMessage(activity.getString(it)) }
            banner.setActionText(activity.getString(actionRes))

            // Pulse throws IllegalArgumentException if target has no window token, so in that case
            // the banner never shows.
            pulse.showOnTargetView(target)
            banner.show()
        }
    }

    fun setTitle(@StringRes title: Int) = apply { this.titleRes = title }

    fun setMessage(@StringRes message: Int) = apply { this.messageRes = message }

    fun setActionText(@StringRes actionText: Int) = apply { this.actionRes = actionText }

    companion object {
        /**
         * Each setter returns this, so calls chain from create through to showOnTargetView.
         */
        fun create(activity: Activity) = OnboardingCoordinator().apply {
            activityRef = WeakReference(activity)
        }
    }
}
