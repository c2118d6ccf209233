/*
 * A date field on top of FormTextInput whose text can't be typed: focus or a click opens a
 * DatePickerDialog, and the picked day becomes dateValue. The dateValue setter formats the date
 * with displayFormatter into valueText and refreshes the optional today suffix.
 * dateChangedListener fires only for dates picked in the dialog, not for assignments made from
 * code.
 */
package com.ixtadex.common_ui.widgets.form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.DatePicker
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.mobile.domain.util.dayOfMonth
import com.ixtadex.mobile.domain.util.month
import com.ixtadex.mobile.domain.util.year
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class FormDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FormTextInput(context, attrs), DatePickerDialog.OnDateSetListener {
    var dateValue: Date? = null
        set(value) {
            field = value
            // Text is formatted once here. A later change of displayPattern leaves the shown text
            // as it is until dateValue is set again.
            valueText = if (value != null) displayFormatter.format(value) else null
            syncState()
        }
    var dateChangedListener: ((Date) -> Unit)? = null
    private var dialog: DatePickerDialog? = null

    var displayPattern: String = DEFAULT_PATTERN
        set(value) {
            field = value
            displayFormatter = SimpleDateFormat(value, Locale.getDefault())
        }

    var showTodayHint: Boolean = false
        set(value) {
            field = value
            syncState()
        }

    var enableTailingDropMenu: Boolean = false
        set(value) {
            field = value
            // Passing false leaves any icon that is already set in place.
            if(field) tailingIcon = context.getDrawable(R.drawable.icn_drop_down)
        }

    /**
     * This must stay above init. The displayPattern setter in init replaces it, and an initializer
     * placed below would overwrite that with the default pattern.
     */
    private var displayFormatter: SimpleDateFormat = SimpleDateFormat(displayPattern, Locale.getDefault())

    init {
        useAttrs(attrs, R.styleable.FormDateInput) {
            displayPattern = it.getString(R.styleable.FormDateInput_formatPattern) ?: DEFAULT_PATTERN
            showTodayHint = it.getBoolean(R.styleable.FormDateInput_showTodayHint, false)
            enableTailingDropMenu = it.getBoolean(R.styleable.FormDateInput_enableTailingDropMenu, false)
        }
        // The date is chosen from a picker dialog, never typed.
        editText.let { et ->
            et.inputType = InputType.TYPE_NULL
            et.showSoftInputOnFocus = false
            et.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDatePicker() }
            et.setOnClickListener { showDatePicker() }
        }
    }

    private fun syncState() {
        // Year, month and day are compared separately, so the time of day is ignored. A null
        // dateValue makes every comparison false, so no suffix is shown.
        val isToday = dateValue?.year() == TODAY.year() && dateValue?.month(true) == TODAY.month(true) && dateValue?.dayOfMonth() == TODAY.dayOfMonth()
        suffixText = if (showTodayHint && isToday) context.getText(R.string.today) else null
    }

    companion object {
        const val DEFAULT_YEAR = 2016
        const val DEFAULT_MONTH = 0
        const val DEFAULT_DAY = 1
        /**
         * Read afresh on each access, so "today" advances while the process lives.
         */
        private val TODAY: Date get() = Date()
        const val DEFAULT_PATTERN = "MM/dd/yyy"
    }

    private fun showDatePicker() {
        // The focus and click listeners can both fire for one tap, and this check keeps a second
        // dialog from opening over the first.
        if (dialog?.isShowing == true) return
        (context as? Activity)?.let { activity ->
            activity.hideKeyboard(editText, false)
        }
        // With no date yet, the picker opens on the DEFAULT_ constants. A new dialog is built on
        // each call and reports back through onDateSet.
        dialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            this,
            dateValue?.year() ?: DEFAULT_YEAR,
            dateValue?.month(true) ?: DEFAULT_MONTH,
            dateValue?.dayOfMonth() ?: DEFAULT_DAY
        ).apply {
            show()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month and GregorianCalendar's month are both zero-based, so the month
        // passes through unchanged. The time lands at midnight in the default time zone.
        val newValue = GregorianCalendar(year, month, dayOfMonth).time
        dateValue = newValue
        dateChangedListener?.invoke(newValue)
    }
}
