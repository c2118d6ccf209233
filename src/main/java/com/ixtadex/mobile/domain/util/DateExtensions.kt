package com.ixtadex.mobile.domain.util

import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.absoluteValue

private val baseCalendar: Calendar = Calendar.getInstance()
private val checkCalendar: Calendar = Calendar.getInstance()

/**
 * Year, month and day are compared in the default time zone. The shared calendars are overwritten
 * on every call.
 */
fun Date.isToday(now: Long = System.currentTimeMillis()): Boolean {
    baseCalendar.timeInMillis = now
    checkCalendar.time = this

    return baseCalendar.year() == checkCalendar.year() &&
            baseCalendar.month() == checkCalendar.month() &&
            baseCalendar.dayOfMonth() == checkCalendar.dayOfMonth()
}

fun Date.isTomorrow(now: Long = System.currentTimeMillis()): Boolean {
    baseCalendar.timeInMillis = now
    baseCalendar.add(Calendar.DAY_OF_YEAR, 1)
    checkCalendar.time = this

    return baseCalendar.year() == checkCalendar.year() &&
            baseCalendar.dayOfYear() == checkCalendar.dayOfYear()
}

fun Date.isYesterday(now: Long = System.currentTimeMillis()): Boolean {
    baseCalendar.timeInMillis = now
    baseCalendar.add(Calendar.DAY_OF_YEAR, -1)
    checkCalendar.time = this

    return baseCalendar.year() == checkCalendar.year() &&
            baseCalendar.dayOfYear() == checkCalendar.dayOfYear()
}

fun Date.isWithinDays(days: Int, now: Long = System.currentTimeMillis()): Boolean {
    val difference = this.daysFromNow(now).absoluteValue
    return difference <= days
}

fun Date.daysFromNow(now: Long = System.currentTimeMillis()): Int {
    baseCalendar.timeInMillis = now
    checkCalendar.time = this

    // Positive when this date is after now. Counts calendar days, leap years included, so Jan 2
    // against Dec 31 of the prior year gives 2.
    val days = ChronoUnit.DAYS.between(Date(now).toLocalDate(), this.toLocalDate())

    return days.toInt()
}

/**
 * Returns number of days ago this date (assumed to be a yearly anniversary) occurred relative to the current date.
 *
 * Note: This function assumes that the current date is AFTER this date (i.e. this date occurred in the past)
 * AND that this date is a yearly anniversary. For example if this date is the 2nd January, and the current date is
 * the 9th January, the result will be 7. If the current date is the 1st January, the result will be 364 or 365
 * if a leap-year occurred in between.
 *
 * If this date is a piece of information that's different year to year, you should use the generic method just above,
 * [daysFromNow]
 */
fun Date.anniversaryDaysAgo(now: Long = System.currentTimeMillis()): Int {
    return this.toLocalDate().anniversaryDaysAgo(Date(now).toLocalDate())
}

fun LocalDate.anniversaryDaysAgo(now: LocalDate = LocalDate.now()): Int {
    // check date with the current year
    var thisThisYear = this.withYear(now.year)
    // if thisThisYear is after the current date, it didn't happen yet this year, so assume it happened last year
    // e.g. if now is 8th Feb 2018, thisThisYear 10th Feb, it assumes it happened 10th Feb 2017 instead
    thisThisYear = if (thisThisYear.isAfter(now)) {
        this.withYear(now.year - 1)
    } else {
        thisThisYear
    }

    // Throws ArithmeticException if the day count does not fit in an Int.
    return Math.toIntExact(ChronoUnit.DAYS.between(thisThisYear, now))
}

fun Date.yearDifferenceFromNow(now: Long = System.currentTimeMillis()): Int {
    baseCalendar.timeInMillis = now
    checkCalendar.time = this

    // Compares calendar years only. Dec 31 and the following Jan 1 differ by 1.
    return (checkCalendar.year() - baseCalendar.year()).absoluteValue
}

fun Date.isThisYear(now: Long = System.currentTimeMillis()): Boolean {
    baseCalendar.timeInMillis = now
    checkCalendar.time = this

    return checkCalendar.year() == baseCalendar.year()
}

fun Date.atEndOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Uses the default time zone. Works on a fresh Calendar, so the receiver is left unchanged.
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    return calendar.time
}

fun Date.atStartOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * @param zeroBased If true, then 11 will represent December while 0 will represent January
 */
fun Date.month(zeroBased: Boolean): Int {
    checkCalendar.time = this
    // Calendar.MONTH is zero-based, so January is 0 unless one is added.
    return checkCalendar.month() + if (!zeroBased) 1 else 0
}

fun Date.dayOfMonth(): Int {
    checkCalendar.time = this
    return checkCalendar.dayOfMonth()
}

fun Date.year(): Int {
    checkCalendar.time = this
    return checkCalendar.year()
}

/**
 * @param this zero-based month
 */
fun Int.toMonthName(): String {
    // Names are always English, whatever the device locale.
    if (this !in 0..11) throw IllegalArgumentException("$this is not a valid month number")
    return DateFormatSymbols.getInstance(Locale("en", "US")).months[this]
}

fun Int.toMonthShortName(): String {
    if (this !in 0..11) throw IllegalArgumentException("$this is not a valid month number")
    return DateFormatSymbols.getInstance(Locale("en", "US")).shortMonths[this]
}

fun Calendar.year(): Int {
    return this.get(Calendar.YEAR)
}

fun Calendar.month(): Int {
    return this.get(Calendar.MONTH)
}

fun Calendar.dayOfMonth(): Int {
    return this.get(Calendar.DAY_OF_MONTH)
}

fun Calendar.dayOfYear(): Int {
    return this.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.hourOfDay(): Int {
    return this.get(Calendar.HOUR_OF_DAY)
}

fun Calendar.minute(): Int {
    return this.get(Calendar.MINUTE)
}

fun Calendar.second(): Int {
    return this.get(Calendar.SECOND)
}

fun Calendar.millisecond(): Int {
    return this.get(Calendar.MILLISECOND)
}

/**
 * The calendar day of this instant in the device's default time zone.
 */
fun Date.toLocalDate(): LocalDate = Date(time).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
