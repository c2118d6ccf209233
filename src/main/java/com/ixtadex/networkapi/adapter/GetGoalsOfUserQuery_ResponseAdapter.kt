/*
 * Converts the JSON response of the goals-of-user query to and from GetGoalsOfUserQuery model
 * objects, with one adapter object per nested type. Data holds goals and goalsCapabilities, Goals
 * holds a PageInfo and a list of Edge entries, and each Edge wraps a cursor and a Node. Every
 * fromJson collects fields by position until the object ends, then builds the model and throws a
 * NullPointerException for any required field that never appeared. Every toJson writes only names
 * and values, because the surrounding braces come from the obj() wrapper the caller applies.
 */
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
import com.ixtadex.networkapi.GetGoalsOfUserQuery

object GetGoalsOfUserQuery_ResponseAdapter {

  // Mapping from JSON fields onto the properties of the Data class
  object Data : Adapter<GetGoalsOfUserQuery.Data> {
    /**
     * The position of each name here is the number that selectName returns, so the when branches
     * in fromJson must use the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "goals",
      "goalsCapabilities"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.Data {
      var _goals: GetGoalsOfUserQuery.Goals? = null
      var _goalsCapabilities: GetGoalsOfUserQuery.GoalsCapabilities? = null
      while (true) {
        // Each match reads that field's value, and any result outside the listed positions ends
        // the loop. If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _goals = Goals.obj().fromJson(reader, customScalarAdapters)
          1 -> _goalsCapabilities = GoalsCapabilities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one fails here rather than
      // producing a partial Data.
      return GetGoalsOfUserQuery.Data(
        goals = _goals!!,
        goalsCapabilities = _goalsCapabilities!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.Data,
    ) {
      // No beginObject or endObject call appears here, because the obj() wrapper around this
      // adapter writes the braces.
      writer.name("goals")
      Goals.obj().toJson(writer, customScalarAdapters, value.goals)
      writer.name("goalsCapabilities")
      GoalsCapabilities.obj().toJson(writer, customScalarAdapters, value.goalsCapabilities)
    }
  }

  // Mapping from JSON fields onto the properties of the Goals class
  object Goals : Adapter<GetGoalsOfUserQuery.Goals> {
    /**
     * The order of names must match the when branches below: 0 is pageInfo, 1 is edges and 2 is
     * __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.Goals {
      var _pageInfo: GetGoalsOfUserQuery.PageInfo? = null
      var _edges: List<GetGoalsOfUserQuery.Edge>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element. An
          // empty array gives an empty list, not null.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Edges are required, so an absent or null edges value fails here, while an empty list
      // passes.
      return GetGoalsOfUserQuery.Goals(
        pageInfo = _pageInfo!!,
        edges = _edges!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.Goals,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // Mapping from JSON fields onto the properties of the PageInfo class
  object PageInfo : Adapter<GetGoalsOfUserQuery.PageInfo> {
    /**
     * The five positions map onto branches 0 to 4 in fromJson. Only the two cursors are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, which happens for a page with no items.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The cursors have no !! check, so a missing key and an explicit null both produce null. The
      // other three fields must be present.
      return GetGoalsOfUserQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        startCursor = _startCursor,
        endCursor = _endCursor,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // Mapping from JSON fields onto the properties of the Edge class
  object Edge : Adapter<GetGoalsOfUserQuery.Edge> {
    /**
     * Each edge pairs a cursor string with one node object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.Edge {
      var _cursor: String? = null
      var _node: GetGoalsOfUserQuery.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks obj to buffer the node object. Node.fromJson depends on this,
          // because it calls rewind to read the same object a second time.
          1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGoalsOfUserQuery.Edge(
        cursor = _cursor!!,
        node = _node!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // The buffered wrapper is used on write as well, so both directions handle the node in the
      // same way.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // Mapping from JSON fields onto the properties of the Node class
  object Node : Adapter<GetGoalsOfUserQuery.Node> {
    /**
     * Only __typename is matched by name. All other node fields are left for the fragment adapter
     * to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of the buffered node object, which lets the
      // fragment adapter see every field, including those already skipped. It only works because
      // Edge wrapped this adapter with obj(true).
      reader.rewind()
      // The fragment reads the same object independently, so its result sits alongside __typename
      // instead of replacing it.
      val goalCardFragment_0 = com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.fromJson(reader, customScalarAdapters)
      return GetGoalsOfUserQuery.Node(
        __typename = __typename!!,
        goalCardFragment = goalCardFragment_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.Node,
    ) {
      // The fragment writes its fields into the same open object right after __typename, so the
      // node is serialized as one flat JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.ixtadex.networkapi.fragment.GoalCardFragmentImpl_ResponseAdapter.GoalCardFragment.toJson(writer, customScalarAdapters, value.goalCardFragment)
    }
  }

  // Mapping from JSON fields onto the properties of the GoalsCapabilities class
  object GoalsCapabilities : Adapter<GetGoalsOfUserQuery.GoalsCapabilities> {
    /**
     * Positions 0 to 3 in fromJson follow this order, and all four fields are required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canCreateCompanyGoals",
      "canCreateIndividualGoals",
      "canCreateDepartmentGoalsFor",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.GoalsCapabilities {
      var _canCreateCompanyGoals: Boolean? = null
      var _canCreateIndividualGoals: Boolean? = null
      var _canCreateDepartmentGoalsFor: List<GetGoalsOfUserQuery.CanCreateDepartmentGoalsFor>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canCreateCompanyGoals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canCreateIndividualGoals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A list of objects, each carrying an id and a __typename. An empty array gives an empty
          // list.
          2 -> _canCreateDepartmentGoalsFor = CanCreateDepartmentGoalsFor.obj().list().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either boolean flag is missing, the whole capabilities object fails to decode instead
      // of defaulting to false.
      return GetGoalsOfUserQuery.GoalsCapabilities(
        canCreateCompanyGoals = _canCreateCompanyGoals!!,
        canCreateIndividualGoals = _canCreateIndividualGoals!!,
        canCreateDepartmentGoalsFor = _canCreateDepartmentGoalsFor!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.GoalsCapabilities,
    ) {
      writer.name("canCreateCompanyGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateCompanyGoals)
      writer.name("canCreateIndividualGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateIndividualGoals)
      writer.name("canCreateDepartmentGoalsFor")
      CanCreateDepartmentGoalsFor.obj().list().toJson(writer, customScalarAdapters, value.canCreateDepartmentGoalsFor)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // Mapping from JSON fields onto the properties of the CanCreateDepartmentGoalsFor class
  object CanCreateDepartmentGoalsFor : Adapter<GetGoalsOfUserQuery.CanCreateDepartmentGoalsFor> {
    /**
     * Position 0 is id and position 1 is __typename, and both are required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoalsOfUserQuery.CanCreateDepartmentGoalsFor {
      var _id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null id or typename fails here with a NullPointerException.
      return GetGoalsOfUserQuery.CanCreateDepartmentGoalsFor(
        id = _id!!,
        __typename = __typename!!
      )
    }

    /**
     * This writes just the two name and value pairs. The list adapter and obj() around it supply
     * the array and object brackets.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGoalsOfUserQuery.CanCreateDepartmentGoalsFor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
