/*
 * A text input widget that holds a Date, shows it through a SimpleDateFormat, and opens a Material
 * date picker instead of the keyboard. Setting dateValue formats it into valueText and calls
 * syncState, which shows a "today" suffix when the hint is on. A confirmed picker selection is
 * turned from the picker's UTC day back into local midnight. It is then stored through dateValue
 * and passed to dateChangedListener. The picker is shown only when an AppCompatActivity can be
 * reached from the view's context.
 */
package com.ixtadex.goals.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.goals.R
import com.ixtadex.mobile.domain.util.dayOfMonth
import com.ixtadex.mobile.domain.util.month
import com.ixtadex.mobile.domain.util.year
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateInputWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextInputWidget(context, attrs) {
    /**
     * Each assignment reformats the visible text and refreshes the today suffix; assigning null
     * clears the text.
     */
    var dateValue: Date? = null
        set(value) {
            field = value
            valueText = value?.let { displayFormatter.format(value) }
            syncState()
        }

    /**
     * Replacing the pattern rebuilds the formatter but does not reformat a date already shown.
     */
    var displayPattern: String = DEFAULT_PATTERN
        set(value) {
            field = value
            displayFormatter = SimpleDateFormat(value, Locale.getDefault())
        }

    private var displayFormatter = SimpleDateFormat(displayPattern, Locale.getDefault())

    var showTodayHint: Boolean = false
        set(value) {
            field = value
            syncState()
        }

    /**
     * True installs the drop-down icon as the trailing icon; false leaves the current trailing
     * icon as it is.
     */
    var enableTailingDropMenu: Boolean = false
        set(value){
            field = value
            if(value){

                trailingIcon = context.getDrawable(R.drawable.icn_drop_down)
            }
        }

    /**
     * Called only after a picker confirmation, not when code assigns dateValue directly.
     */
    var dateChangedListener: ((Date?) -> Unit)? = null

    init {
        useAttrs(attrs, R.styleable.DateWidget) {
            displayPattern = it.getString(R.styleable.DateWidget_formatPattern) ?: DEFAULT_PATTERN
            showTodayHint = it.getBoolean(R.styleable.DateWidget_showTodayHint, false)
            enableTailingDropMenu = it.getBoolean(R.styleable.DateWidget_enableTailingDropMenu, false)
        }

        val input = editText
        // No input type and no soft keyboard, so the field cannot be typed into and serves only as
        // a trigger.
        input.inputType = InputType.TYPE_NULL
        input.setShowSoftInputOnFocus(false)
        // The listener consumes every touch, and each action other than ACTION_MOVE, down and up
        // alike, calls performClick.
        input.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action != MotionEvent.ACTION_MOVE) view.performClick()
            true
        }

        input.clickWithDebounce(3000) { showDatePicker() }
    }

    private fun syncState() {
        // A null dateValue yields null on the left of each comparison, so isToday is false.
        val isToday =
            dateValue?.year() == TODAY.year() && dateValue?.month(true) == TODAY.month(true) && dateValue?.dayOfMonth() == TODAY.dayOfMonth()

        // The suffix is cleared whenever the hint is off or the date is not today.
        suffixText = if (showTodayHint && isToday) context.getText(R.string.today) else null
    }

    private fun showDatePicker() {
        // With no reachable FragmentManager the tap does nothing.
        val fragmentManager = getFragmentManager(context) ?: return
        // The picker counts days in UTC: the stored local date is handed to it as the same day's
        // UTC time, and its selection, a UTC midnight, comes back as that day's local midnight.
        val selectedDate = (dateValue ?: TODAY).time.let { it + TimeZone.getDefault().getOffset(it) }
        val deadline =
            MaterialDatePicker.Builder.datePicker().setTitleText(context.resources.getString(R.string.select_date))
                .setSelection(selectedDate).setTheme(R.style.ThemeMaterialCalendar)
                .build()

        deadline.addOnCancelListener { deadline.dismiss() }
        deadline.addOnPositiveButtonClickListener { selection ->
            dateValue = Date(selection - TimeZone.getDefault().getOffset(selection))
            dateChangedListener?.invoke(dateValue)
        }

        deadline.show(fragmentManager, DIALOG_TAG)
    }

    /**
     * Unwraps ContextThemeWrapper layers recursively until an AppCompatActivity is found; any
     * other context type gives null.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> getFragmentManager(context.baseContext)

            else -> null
        }
    }

    companion object {
        /**
         * Read afresh on each access, so the today hint and the default picker selection follow
         * the date past midnight.
         */
        private val TODAY: Date get() = Date()

        const val DIALOG_TAG = "GoalsMaterialDatePicker"
        /**
         * In SimpleDateFormat, a year field with other than two letters prints the full year.
         */
        const val DEFAULT_PATTERN = "MM/dd/yyy"
    }
}
