/*
 * Converts the GetActionItemsQuery response between JSON and Kotlin models, with one adapter for
 * each nesting level: Data holds actionItems, which holds a list of edges, and each edge holds one
 * node. Each fromJson reads matching field names in a loop, then builds its model, using !! so
 * that a missing required field throws. Node reads its own __typename, rewinds the reader and
 * passes the same object to the ActionItemFields fragment adapter, so Edge must wrap Node with a
 * buffered obj(true). Each toJson writes the fields in the same order that reading expects.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetActionItemsQuery
import com.ixtadex.networkapi.fragment.ActionItemFieldsImpl_ResponseAdapter

object GetActionItemsQuery_ResponseAdapter {
  object Data: Adapter<GetActionItemsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("actionItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionItemsQuery.Data {
      var actionItems: GetActionItemsQuery.ActionItems? = null
      while (true) {
        // selectName returns the index of the next field found in RESPONSE_NAMES, and any other
        // result, such as the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actionItems = ActionItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, actionItems is still null here and !! throws a
      // NullPointerException rather than returning a partial model.
      return GetActionItemsQuery.Data(
        actionItems = actionItems!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionItemsQuery.Data) {
      writer.name("actionItems")
      ActionItems.obj().toJson(writer, customScalarAdapters, value.actionItems)
    }
  }

  object ActionItems: Adapter<GetActionItemsQuery.ActionItems> {
    /**
     * The index that selectName returns points into this list, so index 0 means edges and index 1
     * means __typename in the when below; reordering the list without the branches would swap the
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionItemsQuery.ActionItems {
      var edges: List<GetActionItemsQuery.Edge>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and parses each element as an object through Edge, so an
          // empty array gives an empty list and not null.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActionItemsQuery.ActionItems(
        edges = edges!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionItemsQuery.ActionItems) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Edge: Adapter<GetActionItemsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionItemsQuery.Edge {
      var node: GetActionItemsQuery.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind and read it a
          // second time; an unbuffered wrapper would not allow that rewind.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActionItemsQuery.Edge(
        node = node!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionItemsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Node: Adapter<GetActionItemsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActionItemsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees every field of the node again, including __typename, so both
      // parts of the model come from one JSON object.
      val actionItemFields = ActionItemFieldsImpl_ResponseAdapter.ActionItemFields.fromJson(reader, customScalarAdapters)
      return GetActionItemsQuery.Node(
        __typename = __typename!!,
        actionItemFields = actionItemFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActionItemsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename rather than into a nested one.
      ActionItemFieldsImpl_ResponseAdapter.ActionItemFields.toJson(writer, customScalarAdapters, value.actionItemFields)
    }
  }
}
