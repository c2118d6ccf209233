/*
 * Converts the announcements query's JSON response to and from its data classes. Data reads the
 * single dashboard_announcements list and delegates each entry to Dashboard_announcement, which
 * reads id, message and publishDate as plain strings. A missing list becomes null and null entries
 * stay in the list, but an entry lacking any of its three fields fails the parse. Writing emits
 * the same keys in a fixed order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.AnnouncementsQuery

public object AnnouncementsQuery_ResponseAdapter {
  public object Data : Adapter<AnnouncementsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("dashboard_announcements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnnouncementsQuery.Data {
      // Stays null if the response has no dashboard_announcements field.
      var dashboard_announcements: List<AnnouncementsQuery.Dashboard_announcement?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable accepts a null list and the inner one a null element, so [null,
          // {...}] yields a two-item list whose first item is null.
          0 -> dashboard_announcements =
              Dashboard_announcement.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AnnouncementsQuery.Data(
        dashboard_announcements = dashboard_announcements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnnouncementsQuery.Data,
    ) {
      // A null list is written as JSON null under the same key rather than omitted.
      writer.name("dashboard_announcements")
      Dashboard_announcement.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.dashboard_announcements)
    }
  }

  public object Dashboard_announcement : Adapter<AnnouncementsQuery.Dashboard_announcement> {
    /**
     * The order of these names fixes the selectName indexes 0, 1 and 2 used by the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "message", "publishDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnnouncementsQuery.Dashboard_announcement {
      var id: String? = null
      var message: String? = null
      var publishDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // publishDate is kept as the raw string from the JSON; no date parsing happens here.
          2 -> publishDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: if any of the three is absent, its !! throws a
      // NullPointerException that propagates out of Data.fromJson.
      return AnnouncementsQuery.Dashboard_announcement(
        id = id!!,
        message = message!!,
        publishDate = publishDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnnouncementsQuery.Dashboard_announcement,
    ) {
      // The three keys are always written in this order, each as a non-null string.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("publishDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.publishDate)
    }
  }
}
