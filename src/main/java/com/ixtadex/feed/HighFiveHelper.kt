/*
 * Keeps a post's high-five button and its undo countdown chip in step with two state properties,
 * highFiveState and undoState. Each setter writes the new value straight into the views, so the
 * owner changes what is shown only by assigning these properties. highFiveState redraws only when
 * the new value differs from the stored one. undoState redraws on every assignment, so each new
 * remaining time moves the chip's progress.
 */
package com.ixtadex.feed

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.util.addDrawableToStart
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.widgets.pill.UndoCountdownChip
import com.ixtadex.mobile.data.helper.FeedItemHelper

class HighFiveHelper(
    private val highFiveButton: TextView,
    private val undoButton: UndoCountdownChip,
    private val hasPointsEnabled: Boolean
) {
    private val context: Context = highFiveButton.context

    init {
        // The undo setter below feeds remainingMs straight into progress, so this maximum is in
        // milliseconds and a remaining time of 5000 fills the chip.
        undoButton.maxProgress = 5000
    }

    var highFiveState: FeedItemViewModel.HighFiveState = FeedItemViewModel.HighFiveState.Enabled
        set(value) {
            // Assigning a state equal to the current one does no view work. The initial Enabled
            // value is stored without being drawn.
            if (field != value) {
                field = value
                applyHighFiveState(value)
            }
        }

    /**
     * Every branch sets text colour, enabled flag and label, so nothing from the previous state
     * survives a change.
     */
    private fun applyHighFiveState(state: FeedItemViewModel.HighFiveState) {
        when (state) {
            is FeedItemViewModel.HighFiveState.Enabled -> {
                highFiveButton.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.system_blue_text_selector
                    )
                )
                highFiveButton.isEnabled = true
                highFiveButton.text = context.getString(R.string.high_five)
            }
            is FeedItemViewModel.HighFiveState.Disabled -> {
                highFiveButton.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.system_blue_text_selector
                    )
                )
                highFiveButton.isEnabled = false
                highFiveButton.text = context.getString(R.string.high_five)
            }
            is FeedItemViewModel.HighFiveState.PointsSent -> {
                highFiveButton.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.system_blue_text_selector
                    )
                )
                // After a send the button stays disabled, so the same item cannot be high-fived
                // again from this state.
                highFiveButton.isEnabled = false

                val successfulSend = state.pointsSent > 0
                // The plain label is kept when points are turned off or pointsSent is zero or
                // negative. For example, pointsSent = 3 with points on gives the plural "points
                // sent" text for 3, with a 60x60 check icon drawn before it.
                val text = if (!hasPointsEnabled || !successfulSend) {
                    context.getString(R.string.high_five)
                } else {
                    context.resources.getQuantityString(
                        R.plurals.points_sent,
                        state.pointsSent,
                        state.pointsSent
                    ).addDrawableToStart(
                        context,
                        R.drawable.icn_check,
                        R.color.system_blue_disabled,
                        60,
                        60
                    )
                }

                highFiveButton.text = text
            }
            is FeedItemViewModel.HighFiveState.NotEnoughPoints -> {
                // Unlike the other states, this one uses a single disabled-looking colour instead
                // of the selector, yet leaves the button enabled so it still takes taps.
                highFiveButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.system_blue_disabled
                    )
                )
                highFiveButton.isEnabled = true
                highFiveButton.text = context.getString(R.string.high_five)
            }
        }
    }


    var undoState: FeedItemHelper.HighFiveCountdown = FeedItemHelper.HighFiveCountdown.NotCounting
        set(value) {
            field = value
            // NotCounting hides the chip. Counting shows it and sets its progress to the remaining
            // time.
            when (value) {
                is FeedItemHelper.HighFiveCountdown.NotCounting -> undoButton.makeGone()
                is FeedItemHelper.HighFiveCountdown.Counting -> {
                    undoButton.makeVisible()
                    undoButton.progress = value.remainingMs.toInt()
                }
            }
        }
}
