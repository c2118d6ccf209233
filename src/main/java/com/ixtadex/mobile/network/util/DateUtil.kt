/*
 * Formats the current time for posts and parses dates, trying ISO 8601 before a month-name
 * pattern.
 */
package com.ixtadex.mobile.network.util

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class DateUtil private constructor() {
    companion object {
        private val dateAdapter = Rfc3339DateJsonAdapter()
        private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        /**
         * The adapter emits a quoted JSON string literal, so the quotes are stripped to leave a
         * bare RFC 3339 timestamp.
         */
        fun nowFormattedForPost(): String = dateAdapter.toJson(Date())
                .replace("\"", "")

        fun lenientParse(value: String): Date {
            return try {
                Iso8601Utils.parse(value)
            } catch (e: Throwable) {
                Timber.w(e, "Failed to parse $value as Iso8601 Date!")
                // SimpleDateFormat is not thread-safe, so the shared instance is locked, and an
                // unparseable value makes parse throw ParseException.
                synchronized(dateFormat) { dateFormat.parse(value) } ?: throw IllegalArgumentException("Unable to parse as date: $value")
            }
        }
    }
}
