package com.ixtadex.common_ui.util

import android.content.Context
import android.text.format.DateUtils
import com.ixtadex.common_ui.R
import com.ixtadex.mobile.domain.util.daysFromNow
import com.ixtadex.mobile.domain.util.isThisYear
import com.ixtadex.mobile.domain.util.isToday
import com.ixtadex.mobile.domain.util.isWithinDays
import com.ixtadex.mobile.domain.util.isYesterday
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * One SimpleDateFormat is cached per pattern, using the locale that was current when that pattern
 * was first requested.
 */
private val formatterMap = mutableMapOf<String, SimpleDateFormat>()

/**
 * offset adjust received UTC date to local device date.
 */
fun Date.asLocalDate(): Date {
    // Shifts the instant by the device zone's offset. In UTC+2, 08:00 UTC prints as local 10:00
    // and is parsed back as 10:00 UTC, so the result is two hours later.
    return run {
        val timeZone = TimeZone.getTimeZone("UTC")

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = timeZone

        val sdf = dateFormatOf("yyyy-MM-dd HH:mm:ss")
        val text = sdf.format(this)
        formatter.parse(text)
    } ?: this
}

/**
 * Each access reads from the cache, so every call with the same pattern gets one shared instance.
 */
private val dayInWeekFormatter: DateFormat get() = dateFormatOf("EEEE")

private val monthDayFormatter: DateFormat get() = dateFormatOf("MMM dd")

private val monthDayYearFormatter: DateFormat get() = dateFormatOf("MMM dd, yyyy")

private val timeFormatter: DateFormat get() = dateFormatOf("h:mm a")

private val timeMonthDayFormatter: DateFormat get() = dateFormatOf("h:mm a | MMM d")

private val timeMonthDayYearFormatter: DateFormat get() = dateFormatOf("h:mm a | MMM d,  yyyy")

/**
 * The returned instance is shared, so changing its time zone or other settings affects every
 * caller using the same pattern.
 */
fun dateFormatOf(pattern: String): SimpleDateFormat {
    return formatterMap.getOrPut(pattern) {
        SimpleDateFormat(pattern, Locale.getDefault())
    }
}

fun Date.formatted(pattern: String): String {
    val sdf = dateFormatOf(pattern)
    return sdf.format(this)
}

/**
 * display range as single day, or 2 dates or 2 days.
 */
fun formatDateRange(context: Context, start: Date, end: Date): String {
    val flag = DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR
    return DateUtils.formatDateRange(context, start.time, end.time, flag)
}

/**
 * Display a formatted "date" string within the toolbar of the app
 *
 *      ex) "today" or "yesterday"; a week day if within the past 6 days;
 *          otherwise month and day, plus the year if not this year.
 */
fun Date.formatForFeedToolbar(context: Context, now: Long = System.currentTimeMillis()): String {
    return when {
        isToday(now) -> context.getString(R.string.today)
        isYesterday(now) -> context.getString(R.string.yesterday)
        // Today and yesterday are checked first, so the weekday form covers only the older days
        // within six.
        isWithinDays(6, now) -> dayInWeekFormatter.format(this)
        else -> formatMonthDayAndPossiblyYear(now)
    }
}

fun Date.formatForFeedCard(context: Context, now: Long = System.currentTimeMillis()): String {
    // The today check uses the shifted date, but the elapsed time below is measured from the
    // unshifted date.
    val date = asLocalDate()
    return if (date.isToday(now)) {
        formatTodayDiffHoursOrMinutes(context, now)
    } else {
        timeFormatter.format(date)
    }
}

/**
 * Display a formatted "date" string, without time
 *
 *      ex) "today" or "yesterday"; a week day if within 3 days;
 *          a date within this year, display month date;
 *          otherwise, month, date and year.
 */
fun Date.formatStandardWithOutTime(
    context: Context,
    now: Long = System.currentTimeMillis(),
    withTodayDiff: Boolean = false
): String {
    return when {
        isToday(now) -> {
            context.getString(R.string.today)
        }
        isYesterday(now) -> context.getString(R.string.yesterday)
        isWithinDays(3, now) -> dayInWeekFormatter.format(this)
        isThisYear(now) -> monthDayFormatter.format(this)
        else -> monthDayYearFormatter.format(this)
    }
}

/**
 * Display a formatted "date" string, with time
 *
 *      ex) time followed by "today", "yesterday" or a week day for recent dates,
 *          otherwise time with the date; if today and withTodayDiff, the elapsed time instead.
 */
fun Date.formatStandardWithTime(
    context: Context,
    now: Long = System.currentTimeMillis(),
    withTodayDiff: Boolean = false
): String {
    return when {
        isToday(now) -> {
            if (withTodayDiff)
                formatTodayDiffHoursOrMinutes(context, now)
            else
                "${timeFormatter.format(this)} | ${context.getString(R.string.today)}"
        }
        isYesterday(now) ->
            "${timeFormatter.format(this)} | ${context.getString(R.string.yesterday)}"
        isWithinDays(3, now) -> "${timeFormatter.format(this)} | ${dayInWeekFormatter.format(this)}"
        isThisYear(now) -> timeMonthDayFormatter.format(this)
        else -> timeMonthDayYearFormatter.format(this)
    }
}

fun Date.formatEndDate(context: Context, now: Long = System.currentTimeMillis()) : String {
    val daysFromNow = daysFromNow(now)
    return when {
        isToday(now) -> context.getString(R.string.ends_date, context.getString(R.string.today))
        // Today is checked first, so a same-day end date reads "ends today" rather than "ended".
        daysFromNow < 0 -> context.getString(R.string.ended_date, formatMonthDayAndPossiblyYear(now))
        else -> context.getString(R.string.ends_date, formatMonthDayAndPossiblyYear(now))
    }
}

/**
 * Format date to MMM dd, and include year if not this year.
 */
fun Date.formatMonthDayAndPossiblyYear(now: Long = System.currentTimeMillis()): String {
    return if (isThisYear(now)) {
        monthDayFormatter.format(this)
    } else {
        monthDayYearFormatter.format(this)
    }
}

/**
 * Format positive time diff between now (defaults to now) and target date.
 *
 * e.g. future diff "2 min", "4 hours"
 *      past diff "3 days"
 *
 * @param futureDiff measure the time until the date instead of the time since it
 */
fun Date.formatTodayDiffHoursOrMinutes(
    context: Context,
    now: Long = System.currentTimeMillis(),
    futureDiff: Boolean = false
): String {
    // Clamped at zero, so a date on the wrong side of now shows zero minutes.
    val diffMillis: Long = if (futureDiff) max(time - now, 0L) else max(now - time, 0L)

    return when {
        diffMillis < 0L -> ""
        // Under 3,600,000 ms shows minutes, under 86,400,000 ms shows hours. For example, 90
        // minutes shows as 1 hour and 30 hours shows as 1 day.
        diffMillis < 1000L * 60L * 60L -> diffMillis.formatAsMinutes(context)
        diffMillis < 1000L * 60L * 60L * 24L -> diffMillis.formatAsHours(context)
        else -> diffMillis.formatAsDays(context)
    }
}

fun Long.formatAsMinutes(context: Context): String {
    // Integer division truncates, so 119,999 ms shows as 1 minute.
    val numMinutes: Long = this / 1000L / 60L
    return context.getString(R.string.minutes_short, numMinutes)
}

fun Long.formatAsHours(context: Context): String {
    val numHours: Int = (this / 1000L / 60L / 60L).toInt()
    return context.resources.getQuantityString(R.plurals.hours_short, numHours, numHours)
}

fun Long.formatAsDays(context: Context): String {
    val numDays: Int = (this / 1000L / 60L / 60L / 24L).toInt()
    return context.resources.getQuantityString(R.plurals.days, numDays, numDays)
}
