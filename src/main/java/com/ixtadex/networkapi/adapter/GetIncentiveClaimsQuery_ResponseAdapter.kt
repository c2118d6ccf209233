/*
 * Converts the JSON response of the incentive claims query into GetIncentiveClaimsQuery model
 * objects and writes those objects back as JSON. Data reads the root "incentiveClaims" object
 * through IncentiveClaims, which reads "pageInfo" through PageInfo and the "edges" array through
 * Edge, and each Edge reads its "node" through Node. Node reads its fields a second time through
 * the shared IncentiveClaimFields fragment adapter. Each toJson writes only field names and
 * values; the obj() wrappers at the call sites supply the surrounding object braces.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetIncentiveClaimsQuery
import com.ixtadex.networkapi.fragment.IncentiveClaimFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object GetIncentiveClaimsQuery_ResponseAdapter {

  // Node

  object Node : Adapter<GetIncentiveClaimsQuery.Node> {
    /**
     * Reads __typename first, then rewinds and passes the whole node object to the fragment
     * adapter, so that one JSON object fills both the __typename and the incentiveClaimFields
     * parts of Node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery.Node {
      var __typename: String? = null

      while (true) {
        // The loop stops at the first result of selectName that is not a listed index; each index
        // matches the position of its name in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()

      val incentiveClaimFields = IncentiveClaimFieldsImpl_ResponseAdapter.IncentiveClaimFields.fromJson(reader, customScalarAdapters)
      // If the response has no __typename, the !! throws a NullPointerException instead of
      // building a partial Node.
      return GetIncentiveClaimsQuery.Node(
        __typename = __typename!!,
        incentiveClaimFields = incentiveClaimFields
      )
    }

    /**
     * Writes no braces of its own; the fragment's fields follow __typename inside the same object
     * that the caller's obj() wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      IncentiveClaimFieldsImpl_ResponseAdapter.IncentiveClaimFields.toJson(writer, customScalarAdapters, value.incentiveClaimFields)
    }

    /**
     * The order of this list sets the indexes handled in fromJson, so reordering it without
     * changing the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  // PageInfo

  object PageInfo : Adapter<GetIncentiveClaimsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery.PageInfo {
      // Every field starts as null so that a field missing from the response can be detected when
      // the result is built.
      var totalCount: Int? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors use the nullable adapter, so a JSON null is stored as null rather than
          // failing.
          3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount, hasNextPage, hasPreviousPage and __typename are required and throw through !!
      // when absent, while startCursor and endCursor may stay null.
      return GetIncentiveClaimsQuery.PageInfo(
        totalCount = totalCount!!,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        startCursor = startCursor,
        endCursor = endCursor,
        __typename = __typename!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and null cursors are written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery.PageInfo) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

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

    /**
     * For example, selectName returns 2 for "hasPreviousPage", which fills hasPreviousPage from
     * the when branch above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor",
      "__typename"
    )
  }

  // Edge

  object Edge : Adapter<GetIncentiveClaimsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery.Edge {
      var cursor: String? = null
      var node: GetIncentiveClaimsQuery.Node? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object, so the rewind inside Node.fromJson can read the
          // same fields a second time.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIncentiveClaimsQuery.Edge(
        cursor = cursor!!,
        node = node!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      // Uses the same buffered wrapper as reading, so the fields that Node and its fragment write
      // end up inside one "node" object.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node",
      "__typename"
    )
  }

  // IncentiveClaims

  object IncentiveClaims : Adapter<GetIncentiveClaimsQuery.IncentiveClaims> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery.IncentiveClaims {
      var pageInfo: GetIncentiveClaimsQuery.PageInfo? = null
      // The fully qualified List avoids a clash with any generated type of the same name.
      var edges: kotlin.collections.List<GetIncentiveClaimsQuery.Edge>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Each element of the JSON array is read as an object through Edge; an empty array gives
          // an empty list, but a missing "edges" key fails at the !! below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response without pageInfo, edges or __typename throws
      // a NullPointerException.
      return GetIncentiveClaimsQuery.IncentiveClaims(
        pageInfo = pageInfo!!,
        edges = edges!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery.IncentiveClaims) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
      "__typename"
    )
  }

  // Data

  object Data : Adapter<GetIncentiveClaimsQuery.Data> {
    /**
     * Entry point for the response data: it reads only the "incentiveClaims" key and leaves every
     * nested object to the adapters above.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncentiveClaimsQuery.Data {
      var incentiveClaims: GetIncentiveClaimsQuery.IncentiveClaims? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> incentiveClaims = IncentiveClaims.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // incentiveClaims is required, so a data object without it throws a NullPointerException.
      return GetIncentiveClaimsQuery.Data(
        incentiveClaims = incentiveClaims!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncentiveClaimsQuery.Data) {
      writer.name("incentiveClaims")
      IncentiveClaims.obj().toJson(writer, customScalarAdapters, value.incentiveClaims)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "incentiveClaims"
    )
  }
}
