package com.ixtadex.mobile.network.util

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/**
 * Parses ISO 8601 / RFC 3339 dates ("2024-05-01T12:30:00Z", "2024-05-01T12:30:00.000+02:00", "2024-05-01")
 * with Moshi's date parser.
 */
object Iso8601Utils {
    private val adapter = Rfc3339DateJsonAdapter()

    /**
     * Throws JsonDataException when the value is not an ISO 8601 date.
     */
    fun parse(value: String): Date =
        adapter.fromJson("\"$value\"") ?: throw JsonDataException("Not an ISO 8601 date: $value")
}
