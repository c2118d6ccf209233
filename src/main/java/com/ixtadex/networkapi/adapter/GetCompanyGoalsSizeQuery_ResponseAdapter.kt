/*
 * Converts the JSON response of GetCompanyGoalsSizeQuery to and from its model classes, with one
 * nested adapter for each level of the object tree. Data holds goals, Goals holds a list of Edge,
 * and each Edge holds one Node with id, name and progress. On reading, each parent passes the
 * reader to its child adapter through obj(), which opens and closes the child's JSON object around
 * it, and through list() for arrays. Writing follows the same chain, with fields in a fixed order.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetCompanyGoalsSizeQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCompanyGoalsSizeQuery_ResponseAdapter {
  object Data: Adapter<GetCompanyGoalsSizeQuery.Data> {
    val RESPONSE_NAMES = listOf("goals")

    /**
     * Loops over the object's names: selectName returns the index of a name in RESPONSE_NAMES, and
     * any other result ends the loop. If "goals" never appears, goals stays null and the !! below
     * throws NullPointerException instead of returning a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompanyGoalsSizeQuery.Data {
      var goals: GetCompanyGoalsSizeQuery.Goals? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> goals = Goals.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCompanyGoalsSizeQuery.Data(
        goals = goals!!
      )
    }

    /**
     * Writes only the name and the value; the enclosing braces must come from the caller, such as
     * an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompanyGoalsSizeQuery.Data) {
      writer.name("goals")
      Goals.obj().toJson(writer, customScalarAdapters, value.goals)
    }
  }

  object Goals: Adapter<GetCompanyGoalsSizeQuery.Goals> {
    val RESPONSE_NAMES = listOf("edges", "__typename")

    /**
     * edges and __typename are both required, so a response missing either one throws at the !!
     * below. Index 0 reads a JSON array and hands each element to Edge as an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompanyGoalsSizeQuery.Goals {
      var edges: List<GetCompanyGoalsSizeQuery.Edge>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCompanyGoalsSizeQuery.Goals(
        edges = edges!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompanyGoalsSizeQuery.Goals) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Edge: Adapter<GetCompanyGoalsSizeQuery.Edge> {
    val RESPONSE_NAMES = listOf("node", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompanyGoalsSizeQuery.Edge {
      var node: GetCompanyGoalsSizeQuery.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCompanyGoalsSizeQuery.Edge(
        node = node!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompanyGoalsSizeQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Node: Adapter<GetCompanyGoalsSizeQuery.Node> {
    /**
     * The branch numbers 0 to 3 in fromJson are positions in this list, so adding or reordering a
     * name means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("id", "name", "progress", "__typename")

    /**
     * For {"id":"g1","name":"Sales","progress":0.5,"__typename":"Goal"}, selectName yields 0, 1, 2
     * and 3, and the result is Node("g1", "Sales", 0.5, "Goal"). Without "progress", the !! on
     * progress throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompanyGoalsSizeQuery.Node {
      var id: String? = null
      var name: String? = null
      var progress: Double? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCompanyGoalsSizeQuery.Node(
        id = id!!,
        name = name!!,
        progress = progress!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, with progress written through
     * DoubleAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompanyGoalsSizeQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("progress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
