/*
 * Parses the receiver, which must be a String, as a UTC timestamp with milliseconds and a literal
 * Z; any other type throws ClassCastException.
 */
package com.ixtadex.mobile.network.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Any.toDate(): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this as String) ?: error("date was not parsed")
}
