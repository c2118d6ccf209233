/*
 * Reads and writes RequestPagination as a flat JSON object of five integer keys. fromJson accepts
 * the keys in any order. current_page, total_pages and total_count must be present and non-null.
 * next_page and prev_page may be null or missing, and then stay null. toJson writes all five keys
 * in a fixed order.
 */
package com.ixtadex.mobile.network.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class RequestPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPagination>() {
  /**
   * Option indexes 0 to 4 follow this key order and are the cases matched in fromJson, so
   * reordering the keys here would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "next_page",
      "prev_page", "total_pages", "total_count")

  /**
   * Shared by the three required fields, so any change to it affects currentPage, totalPages and
   * totalCount alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "currentPage")

  /**
   * Boxed Int adapter for nextPage and previousPage, which accept JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextPage")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestPagination").append(')') }

  override fun fromJson(reader: JsonReader): RequestPagination {
    var currentPage: Int? = null
    var totalPages: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    var nextPage: Int? = null
    var prevPage: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> currentPage = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPage", "current_page", reader)
        // A null value is kept, so {"next_page": null} and an omitted key both leave nextPage
        // null.
        1 -> nextPage = this.nullableIntAdapter.fromJson(reader)
        2 -> prevPage = this.nullableIntAdapter.fromJson(reader)
        3 -> totalPages = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPages", "total_pages", reader)
        4 -> totalCount = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalCount", "total_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is consumed; for example
    // {"current_page":1,"total_count":5} throws missingProperty for totalPages.
    return RequestPagination(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
            reader),
        nextPage = nextPage,
        previousPage = prevPage,
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "total_pages", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestPagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    this.intAdapter.toJson(writer, value_.currentPage)
    writer.name("next_page")
    this.nullableIntAdapter.toJson(writer, value_.nextPage)
    writer.name("prev_page")
    this.nullableIntAdapter.toJson(writer, value_.previousPage)
    writer.name("total_pages")
    this.intAdapter.toJson(writer, value_.totalPages)
    writer.name("total_count")
    this.intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
