/*
 * Converts the JSON response of GetIncentivesQuery into its Kotlin model objects and back, using
 * one Adapter object per nested selection. Reading goes from Data to Incentives, which holds a
 * PageInfo and a list of Edge. Each Edge holds a Node, and a Node's optional access goes through
 * Access and Participants down to PageInfo1. At each level the obj() wrapper opens and closes the
 * JSON object around the nested adapter's field loop. Node also reads IncentivesComponentFragment
 * from the same JSON object, which is why Edge gives it a buffered reader. Writing mirrors
 * reading, putting out each field name just before its value in a fixed order.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetIncentivesQuery
import com.ixtadex.networkapi.fragment.IncentivesComponentFragmentImpl_ResponseAdapter
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.adapter.IncentiveAutoClaimAction_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveAutoClaimCriteriaType_ResponseAdapter

/**
 * Holds no state, so every nested adapter object can be reused across responses.
 */
public object GetIncentivesQuery_ResponseAdapter {
  public object Data : Adapter<GetIncentivesQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns, so it must stay
     * aligned with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("incentives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Data {
      var _incentives: GetIncentivesQuery.Incentives? = null
      // Fields may arrive in any order: each selectName call moves to the next known field and
      // returns its index, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _incentives = Incentives.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // incentives is required, so if the response lacks it the !! throws a NullPointerException
      // instead of building a partial Data.
      return GetIncentivesQuery.Data(
        incentives = _incentives!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Data,
    ) {
      // A name must be written just before its value, because JsonWriter pairs them by order.
      writer.name("incentives")
      Incentives.obj().toJson(writer, customScalarAdapters, value.incentives)
    }
  }

  public object Incentives : Adapter<GetIncentivesQuery.Incentives> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Incentives {
      var _pageInfo: GetIncentivesQuery.PageInfo? = null
      var _edges: List<GetIncentivesQuery.Edge>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element, so an
          // empty array gives an empty list rather than null.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo, edges and __typename are all required, and any one of them missing makes the
      // matching !! throw after the whole object has been read.
      return GetIncentivesQuery.Incentives(
        pageInfo = _pageInfo!!,
        edges = _edges!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Incentives,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Writes a JSON array with one object per edge, in the same order as value.edges.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object PageInfo : Adapter<GetIncentivesQuery.PageInfo> {
    /**
     * Six names mapped to indexes 0 to 5: two flags, two cursors, the count and the type name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor",
        "endCursor", "totalCount", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _totalCount: Int? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors use the nullable adapter so that a JSON null is kept as null, and they are
          // the only PageInfo fields not checked with !! below.
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: hasNextPage=true, hasPreviousPage=false, totalCount=0 with both cursors null
      // builds fine, but if totalCount is left out of the JSON, totalCount!! throws.
      return GetIncentivesQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!,
        startCursor = _startCursor,
        endCursor = _endCursor,
        totalCount = _totalCount!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      // A null cursor is written out as an explicit JSON null, not left out, so reading it back
      // gives null again.
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Edge : Adapter<GetIncentivesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Edge {
      var _cursor: String? = null
      var _node: GetIncentivesQuery.Node? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole node object, and the rewind in Node.fromJson depends on
          // that buffering to read the node a second time for the fragment.
          1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIncentivesQuery.Edge(
        cursor = _cursor!!,
        node = _node!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // Uses the same wrapper as reading, so the node's own fields and the fragment fields written
      // after them land in one JSON object.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Node : Adapter<GetIncentivesQuery.Node> {
    /**
     * Lists only the fields the query selects directly on the node; the fragment's own fields are
     * read separately by its adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "access", "autoClaimAction",
        "autoClaimCriteriaType", "autoClaimCriteriaNumericThreshold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Node {
      var __typename: String? = null
      var _access: GetIncentivesQuery.Access? = null
      var _autoClaimAction: IncentiveAutoClaimAction? = null
      var _autoClaimCriteriaType: IncentiveAutoClaimCriteriaType? = null
      var _autoClaimCriteriaNumericThreshold: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // access, autoClaimAction, autoClaimCriteriaType and the threshold are nullable, so a
          // JSON null or a missing key leaves them null without an error.
          1 -> _access = Access.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _autoClaimAction = `IncentiveAutoClaimAction_ResponseAdapter`.nullable().fromJson(reader, customScalarAdapters)
          3 -> _autoClaimCriteriaType = `IncentiveAutoClaimCriteriaType_ResponseAdapter`.nullable().fromJson(reader, customScalarAdapters)
          4 -> _autoClaimCriteriaNumericThreshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // Runs only after the first loop has gone through the node object. It parses the fragment's
      // own selections into a separate value kept on Node, so a key selected both here and in the
      // fragment is read twice.
      val incentivesComponentFragment =
          IncentivesComponentFragmentImpl_ResponseAdapter.IncentivesComponentFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is the only direct Node field that has to be present.
      return GetIncentivesQuery.Node(
        __typename = __typename!!,
        access = _access,
        autoClaimAction = _autoClaimAction,
        autoClaimCriteriaType = _autoClaimCriteriaType,
        autoClaimCriteriaNumericThreshold = _autoClaimCriteriaNumericThreshold,
        incentivesComponentFragment = incentivesComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("access")
      Access.obj().nullable().toJson(writer, customScalarAdapters, value.access)
      writer.name("autoClaimAction")
      `IncentiveAutoClaimAction_ResponseAdapter`.nullable().toJson(writer, customScalarAdapters,
          value.autoClaimAction)
      writer.name("autoClaimCriteriaType")
      `IncentiveAutoClaimCriteriaType_ResponseAdapter`.nullable().toJson(writer,
          customScalarAdapters, value.autoClaimCriteriaType)
      writer.name("autoClaimCriteriaNumericThreshold")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.autoClaimCriteriaNumericThreshold)
      // The fragment adapter gets no field name of its own, so its fields are written straight
      // into the node's object after the direct fields.
      IncentivesComponentFragmentImpl_ResponseAdapter.IncentivesComponentFragment.toJson(writer,
          customScalarAdapters, value.incentivesComponentFragment)
    }
  }

  /**
   * A smaller page-info shape holding only totalCount and __typename, used under Participants,
   * while the full PageInfo with cursors is used for paging through incentives.
   */
  public object PageInfo1 : Adapter<GetIncentivesQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.PageInfo1 {
      var _totalCount: Int? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a page info without totalCount throws here.
      return GetIncentivesQuery.PageInfo1(
        totalCount = _totalCount!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.PageInfo1,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Participants : Adapter<GetIncentivesQuery.Participants> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Participants {
      var _pageInfo: GetIncentivesQuery.PageInfo1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required, so a participants object without it throws at pageInfo!!.
      return GetIncentivesQuery.Participants(
        pageInfo = _pageInfo!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Participants,
    ) {
      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Access itself is nullable on Node, but once it is present its participants and __typename
   * fields must both be there.
   */
  public object Access : Adapter<GetIncentivesQuery.Access> {
    public val RESPONSE_NAMES: List<String> = listOf("participants", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncentivesQuery.Access {
      var _participants: GetIncentivesQuery.Participants? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _participants = Participants.obj().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks apply only when access was a non-null object, because Node reads it through
      // nullable(), which returns null for a JSON null without calling this method.
      return GetIncentivesQuery.Access(
        participants = _participants!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncentivesQuery.Access,
    ) {
      writer.name("participants")
      Participants.obj().toJson(writer, customScalarAdapters, value.participants)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
