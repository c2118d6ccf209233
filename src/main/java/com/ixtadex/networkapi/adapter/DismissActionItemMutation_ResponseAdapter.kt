/*
 * Converts the JSON result of the action-item mutation, whose top-level field is "muteActionItem",
 * to Kotlin objects and back. Data reads that one object through MuteActionItem, which reads a
 * list of events, and Event reads one "id" from each element. Each level collects its keys until
 * the object ends, then requires its fields to be present. Writing walks the same chain in
 * reverse, emitting the same keys.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.DismissActionItemMutation

/**
 * Response adapters for [DismissActionItemMutation] and nested types.
 */
object DismissActionItemMutation_ResponseAdapter {


  object Data : Adapter<DismissActionItemMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "muteActionItem"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissActionItemMutation.Data {
      var _muteActionItem: DismissActionItemMutation.MuteActionItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() enters and leaves the nested object around MuteActionItem.fromJson, so that
            // adapter only sees its own fields.
            _muteActionItem = MuteActionItem.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DismissActionItemMutation.Data(
          _muteActionItem!!
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissActionItemMutation.Data) {
      writer.name("muteActionItem")
      MuteActionItem.obj().toJson(writer, customScalarAdapters, value.muteActionItem)
    }
  }


  object MuteActionItem : Adapter<DismissActionItemMutation.MuteActionItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "events"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissActionItemMutation.MuteActionItem {
      var _events: List<DismissActionItemMutation.Event>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Each array element is read as an object by Event; the list itself is not nullable,
            // so a JSON null here fails instead of giving null.
            _events = Event.obj().list().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Throws if "events" is missing; an empty array is accepted and gives an empty list.
      return DismissActionItemMutation.MuteActionItem(
          _events!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissActionItemMutation.MuteActionItem) {
      writer.name("events")
      Event.obj().list().toJson(writer, customScalarAdapters, value.events)
    }
  }


  object Event : Adapter<DismissActionItemMutation.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissActionItemMutation.Event {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Every event must carry an id; a missing "id" throws here, and the whole list decode fails
      // with it.
      return DismissActionItemMutation.Event(
          _id!!
      )
    }

    /**
     * Writes only the id key; the element's braces and the surrounding array come from
     * obj().list() in MuteActionItem.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissActionItemMutation.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
