/*
 * Keypad that builds a non-negative whole number one digit at a time from the buttons of an
 * inflated table layout. Each button found in a table row shares one click listener, which maps
 * the button's id to appending a digit or removing the last one. Each change is written to
 * pointValue, whose setter reports it to the callback.
 */
package com.ixtadex.common_ui.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.view.children
import com.ixtadex.common_ui.R

class NumberPad @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TableLayout(context, attrs) {

    /**
     * While true, the next key press replaces the value instead of editing it, and that press
     * clears the flag.
     */
    private var clearfirst = true

    var pointValue = 0L
        set (value) {
            field = value
            // Fires on every assignment, even when the value is unchanged.
            callback?.onNumberChanged(value)
        }
    var callback: Callback? = null

    private val numPadListener = OnClickListener { view ->
        when (view.id) {
            R.id.num_pad_0 -> append(0)
            R.id.num_pad_1 -> append(1)
            R.id.num_pad_2 -> append(2)
            R.id.num_pad_3 -> append(3)
            R.id.num_pad_4 -> append(4)
            R.id.num_pad_5 -> append(5)
            R.id.num_pad_6 -> append(6)
            R.id.num_pad_7 -> append(7)
            R.id.num_pad_8 -> append(8)
            R.id.num_pad_9 -> append(9)
            R.id.num_pad_delete -> delete()
            else -> { /* no-op */ }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_number_pad, this, true)

        // Only views nested directly in a TableRow get the listener.
        children.forEach { row ->
            if (row is TableRow) {
                row.children.forEach { button ->
                    button.setOnClickListener(numPadListener)
                }
            }
        }
    }

    private fun append(value: Int) {
        if (clearfirst) {
            clearfirst = false
            pointValue = value.toLong()
        } else {
            val toCheck = (pointValue * 10) + value
            // Digits that would reach Int.MAX_VALUE are dropped: 214748364 followed by 7 gives
            // 2147483647, which is not below the limit, so the value stays.
            if (toCheck < Integer.MAX_VALUE) {
                pointValue = toCheck
            }
        }
    }

    private fun delete() {
        if (clearfirst) {
            clearfirst = false
            pointValue = 0
        } else {
            // Integer division drops the last digit, so 123 becomes 12.
            pointValue = if (pointValue > 1L) pointValue / 10 else 0L
        }
    }

    interface Callback {
        fun onNumberChanged(value: Long)
    }
}
