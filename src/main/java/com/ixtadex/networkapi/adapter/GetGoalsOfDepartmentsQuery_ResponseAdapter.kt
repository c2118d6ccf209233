/*
 * Turns the JSON of GetGoalsOfDepartmentsQuery into nested Kotlin objects and back, with one
 * adapter object per level. Data holds goals, Goals holds a list of Edge, Edge holds a Node, and
 * Node holds its __typename plus a GoalCardFragment. Reading descends level by level: each
 * fromJson loop takes its one known key when selectName returns 0 and stops on any other result.
 * Each toJson writes the same key back at its level, so writing mirrors reading.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetGoalsOfDepartmentsQuery
import com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter

/**
 * Reads goals { edges { node { __typename ...GoalCardFragment } } }; every level is required.
 */
object GetGoalsOfDepartmentsQuery_ResponseAdapter {
  object Data : Adapter<GetGoalsOfDepartmentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("goals")

    /**
     * The loop stores goals whenever selectName reports index 0 and ends on any other result. If
     * goals was never seen, _goals stays null and the !! below throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfDepartmentsQuery.Data {
      var _goals: GetGoalsOfDepartmentsQuery.Goals? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _goals = Goals.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsOfDepartmentsQuery.Data(
        goals = _goals!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsOfDepartmentsQuery.Data) {
      writer.name("goals")
      Goals.obj().toJson(writer, customScalarAdapters, value.goals)
    }
  }

  object Goals : Adapter<GetGoalsOfDepartmentsQuery.Goals> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfDepartmentsQuery.Goals {
      var _edges: List<GetGoalsOfDepartmentsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge.obj().list() reads a JSON array of objects. An empty array gives an empty edges
          // list, while a missing edges key leaves _edges null and makes the !! throw.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsOfDepartmentsQuery.Goals(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsOfDepartmentsQuery.Goals) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetGoalsOfDepartmentsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfDepartmentsQuery.Edge {
      var _node: GetGoalsOfDepartmentsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, so that Node.fromJson can rewind and read the fragment from the same object.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsOfDepartmentsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsOfDepartmentsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetGoalsOfDepartmentsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads a node in two passes over the same buffered object. The first pass takes only
     * __typename; the second, after the rewind, hands the whole object to the fragment adapter,
     * which picks out its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfDepartmentsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields sit in the same node object, so read it again from its start.
      reader.rewind()
      // The fragment is read for every node, whatever its __typename turned out to be.
      val goalCardFragment = GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader, customScalarAdapters)
      return GetGoalsOfDepartmentsQuery.Node(
        __typename = __typename!!,
        goalCardFragment = goalCardFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object that Node.obj(true)
     * opened. The written node is therefore one flat JSON object, the same shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoalsOfDepartmentsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters, value.goalCardFragment)
    }
  }
}
