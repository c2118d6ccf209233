/*
 * Decodes and encodes the categories query response, a paginated connection of goal categories.
 * Data reads goalCategories, GoalCategories reads an edges array, each Edge reads a cursor and a
 * node, and Node reads the category fields. Each level passes the nested JSON object down through
 * obj(), and arrays through list(). Only description may be null or absent; every other field is
 * forced non-null when the value is built. toJson walks the same chain in the other direction.
 */
@file:Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantCompanionReference", "RedundantUnitReturnType", "UnusedImport", "DEPRECATION_ERROR", "DEPRECATION")

package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetCategoriesQuery

object GetCategoriesQuery_ResponseAdapter {
  object Node : Adapter<GetCategoriesQuery.Node> {
    /**
     * Indices 0 to 3 of this list are the branch numbers in fromJson below, so the order here and
     * the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "archived", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Node {
      var id: String? = null
      var archived: Boolean? = null
      var name: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> archived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, and description also stays null when the
          // key is missing, because it is the only field passed without !!.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, archived and name are asserted with !!, so a node missing any of them throws; for
      // instance {"id":"a","name":"b"} with no archived fails here.
      return GetCategoriesQuery.Node(
        id = id!!,
        archived = archived!!,
        name = name!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("archived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.archived)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      // Writes JSON null when description is null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Edge : Adapter<GetCategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Edge {
      var cursor: String? = null
      var node: GetCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets Node's loop read the fields inside the node object after the wrapper has
          // entered it.
          1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoriesQuery.Edge(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * A paginated list of Goal categories.
   */
  object GoalCategories : Adapter<GetCategoriesQuery.GoalCategories> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.GoalCategories {
      var edges: List<GetCategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded as an Edge object; an empty array gives an empty list
          // and passes the check below, while a missing edges key throws.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoriesQuery.GoalCategories(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.GoalCategories,
    ) {
      writer.name("edges")
      // list() writes the surrounding array and obj() the braces of each edge, in list order.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Data : Adapter<GetCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("goalCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoriesQuery.Data {
      var goalCategories: GetCategoriesQuery.GoalCategories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> goalCategories = GoalCategories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without goalCategories throws here instead of producing Data.
      return GetCategoriesQuery.Data(
        goalCategories = goalCategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoriesQuery.Data,
    ) {
      writer.name("goalCategories")
      GoalCategories.obj().toJson(writer, customScalarAdapters, value.goalCategories)
    }
  }
}
