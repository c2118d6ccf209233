/*
 * Reads and writes the JSON of the AnnouncementWidget fragment, with Message handling the nested
 * message object. AnnouncementWidget.fromJson hands the message value to Message through obj().
 * Both adapters collect fields into nullable locals in JSON order before building the data
 * classes. toJson writes each object's fields in a fixed order that mirrors RESPONSE_NAMES.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveExplicitTypeArguments",
    "IncompatibleJvmNullability")
object AnnouncementWidgetImpl_ResponseAdapter {

  object AnnouncementWidget : Adapter<com.ixtadex.networkapi.fragment.AnnouncementWidget> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.AnnouncementWidget {
      var id: String? = null
      var title: String? = null
      var message: com.ixtadex.networkapi.fragment.AnnouncementWidget.Message? = null
      var __typename: String? = null
      while (true) {
        // Branch indices follow positions in RESPONSE_NAMES; for example, a "title" key selects
        // index 1. Reordering the list without the branches would store values in the wrong
        // fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = Message.obj().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so a missing or null id, title, message or __typename throws
      // NullPointerException instead of returning a widget.
      return com.ixtadex.networkapi.fragment.AnnouncementWidget(
        id = id!!,
        title = title!!,
        message = message!!,
        __typename = __typename!!
      )
    }

    val RESPONSE_NAMES = listOf("id", "title", "message", "__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.networkapi.fragment.AnnouncementWidget) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      Message.obj().toJson(writer, customScalarAdapters, value.message)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Message : Adapter<com.ixtadex.networkapi.fragment.AnnouncementWidget.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.AnnouncementWidget.Message {
      var html: Any? = null
      var json: Any? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter takes whatever JSON value arrives, so html and json may hold a string,
          // number, boolean, list or map.
          0 -> html = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> json = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Although html and json are typed Any, a JSON null for either one still fails at !!,
      // because Message takes non-null values.
      return com.ixtadex.networkapi.fragment.AnnouncementWidget.Message(
        html = html!!,
        json = json!!,
        __typename = __typename!!
      )
    }

    val RESPONSE_NAMES = listOf("html", "json", "__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.networkapi.fragment.AnnouncementWidget.Message) {
      writer.name("html")
      AnyAdapter.toJson(writer, customScalarAdapters, value.html)
      writer.name("json")
      AnyAdapter.toJson(writer, customScalarAdapters, value.json)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
