package com.ixtadex.common_ui.widgets.pulse

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import com.ixtadex.common_ui.R
import timber.log.Timber

/**
 * With these defaults the last of 5 pulses starts at 4 × 750 = 3000 ms and ends at 5000 ms.
 */
private const val DEFAULT_PULSE_DURATION: Long = 2000

private const val DEFAULT_SPACING_DELAY: Long = 750

private const val DEFAULT_NUM_PULSES: Int = 5

/**
 * This view is used to attract the users' attention where they should click.
 *
 * It does this by drawing pulses originating from the center of a small view such that it looks like
 * the phenomena you might get after dropping a small pebble in a small pond of water.
 *
 */
class PulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyle, defStyleRes
) {

    /**
     * Duration of each pulse's animation.
     */
    internal var pulseDuration: Long = DEFAULT_PULSE_DURATION

    /**
     * By default, each pulse starts after the previous pulse has progressed for a certain amount of time.
     * This is referred to as the pulseSpacingDelay. If it is too short, they will all happen together and
     * look like the a single "frame" of the animation.
     */
    internal var pulseSpacingDelay: Long = DEFAULT_SPACING_DELAY

    /**
     * Number of pulses to fire per animation
     */
    internal var numPulses: Int = DEFAULT_NUM_PULSES

    init {
        // Fills the decor view, so window coordinates can be used directly as child margins.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Consumes every touch, blocking the screen beneath until this view is removed.
        setOnTouchListener { _, _ -> true }
    }

    /**
     * @param target the view around which to draw the pulses
     */
    fun startAnimatingOverTarget(target: View) {

        // Get how big to make each pulse from the target
        val pulseDiameter = Math.min(target.height, target.width) * 2

        // Grab the coordinates of the target to center each pulse
        val coordinatesOnScreen = IntArray(2)
        // Example: an 80×40 target at (100, 400) gives diameter 80, centre (140, 420), left 100
        // and top 380.
        target.getLocationInWindow(coordinatesOnScreen)
        var targetX = coordinatesOnScreen[0]
        var targetY = coordinatesOnScreen[1]

        targetX += target.width / 2
        targetY += target.height / 2

        // Tell the pulse to draw itself centered on the target view
        val pulseLeft = targetX - pulseDiameter / 2
        val pulseTop = targetY - pulseDiameter / 2

        // With numPulses of zero or less, no pulse is created and nothing dismisses this view.
        for (i in 0 until numPulses) {
            createPulse(pulseDiameter, pulseLeft, pulseTop, i * pulseSpacingDelay, i == numPulses - 1)
        }
    }

    /**
     * Create an individual pulse that is a child of this view.
     *
     * @param pulseDiameter diameter of the pulse in pixels
     * @param pulseLeft x coordinate of left-most point of the pulse
     * @param pulseTop  y coordinate of top-most point of the pulse
     */
    @Suppress("SameParameterValue")
    private fun createPulse(
        pulseDiameter: Int,
        pulseLeft: Int,
        pulseTop: Int,
        spacingDelay: Long,
        isLastPulse: Boolean
    ) {

        // Make a view for the pulse
        val pulseItem = View(context).apply {
            setBackgroundResource(R.drawable.pulse_item_bg)

            // Make it small and invisible to start
            scaleX = 0f
            scaleY = 0f
            alpha = 0.7F
            visibility = INVISIBLE
        }

        // With no gravity the child sits at the top-left, so the margins alone position it.
        addView(pulseItem, ViewGroup.MarginLayoutParams(pulseDiameter, pulseDiameter).apply {
            setMargins(pulseLeft, pulseTop, 0, 0)
        })

        pulseItem.animate()
            .setDuration(pulseDuration)
            .setStartDelay(spacingDelay)
            .setInterpolator(DecelerateInterpolator(2f))
            .alpha(0f)
            .scaleX(1f)
            .scaleY(1f)
            .withStartAction {
                pulseItem.visibility = View.VISIBLE
            }
            .withEndAction {
                // Remove the item from the view
                removeView(pulseItem)
                // The last pulse has the longest delay and the same duration, so it ends last and
                // removes the whole view.
                if (isLastPulse) {
                    dismiss()
                }
            }
            .start()
    }

    internal fun dismiss() {
        children.forEach {
            it.clearAnimation()
        }

        // A failed removal is logged rather than thrown.
        kotlin.runCatching {
            (parent as? android.view.ViewGroup)?.removeView(this)
        }.onFailure {
            Timber.e(it, "Failed to remove pulse view from parent")
        }
    }
}
