/*
 * Reads and writes the JSON response of GetFeedbacksQuery, a paged list shaped as feedbacks, then
 * pageInfo plus a list of edges, where each edge has a cursor and a node. Data, Feedbacks,
 * PageInfo and Edge each collect their listed fields into local variables and then build the
 * model; when a required field is missing, they fail with a NullPointerException. Node is the only
 * one that rewinds its object so the FeedbackColumnFragment adapter can reread the same JSON. For
 * that reason Edge wraps Node with obj(true), while the other levels use plain obj().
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
import com.ixtadex.networkapi.GetFeedbacksQuery
import com.ixtadex.networkapi.fragment.FeedbackColumnFragmentImpl_ResponseAdapter

object GetFeedbacksQuery_ResponseAdapter {
  object Data : Adapter<GetFeedbacksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("feedbacks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery.Data {
      var feedbacks: GetFeedbacksQuery.Feedbacks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // feedbacks is required: because there is no nullable wrapper and the !! follows below,
          // a missing or null value fails instead of producing an empty Data.
          0 -> feedbacks = Feedbacks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedbacksQuery.Data(
        feedbacks = feedbacks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery.Data) {
            writer.name("feedbacks")
      Feedbacks.obj().toJson(writer, customScalarAdapters, value.feedbacks)
    }
  }

  object Feedbacks : Adapter<GetFeedbacksQuery.Feedbacks> {
    /**
     * The when branches below match this order, with index 0 for pageInfo and index 1 for edges.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery.Feedbacks {
      var pageInfo: GetFeedbacksQuery.PageInfo? = null
      var edges: List<GetFeedbacksQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // edges is a non-null list of non-null items, and an empty JSON array yields an empty
          // list.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedbacksQuery.Feedbacks(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery.Feedbacks) {
            writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetFeedbacksQuery.PageInfo> {
    /**
     * Index positions matter here: 2 is startCursor, 3 is endCursor and 4 is __typename, matching
     * the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The cursors are read with NullableStringAdapter, so a JSON null is accepted and
          // bypasses the !! checks applied to the other fields.
          2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only hasNextPage, hasPreviousPage and __typename are required, so a response that lacks
      // any of them fails here.
      return GetFeedbacksQuery.PageInfo(
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        startCursor = startCursor,
        endCursor = endCursor,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery.PageInfo) {
            // The fields are written in the same order as RESPONSE_NAMES, and the null cursors are
            // written as JSON null.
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

  object Edge : Adapter<GetFeedbacksQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery.Edge {
      var cursor: String? = null
      var node: GetFeedbacksQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node.fromJson can rewind it and read it a
          // second time.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both cursor and node are required on every edge.
      return GetFeedbacksQuery.Edge(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery.Edge) {
            writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetFeedbacksQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbacksQuery.Node {
      var __typename: String? = null

      // Node reads only __typename directly; all of its other data comes from the fragment adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter rereads the object from its start and takes the fields it selects
      // from that same JSON.
      val feedbackColumnFragment = FeedbackColumnFragmentImpl_ResponseAdapter.FeedbackColumnFragment.fromJson(reader, customScalarAdapters)

      return GetFeedbacksQuery.Node(
        __typename = __typename!!,
        feedbackColumnFragment = feedbackColumnFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbacksQuery.Node) {
            writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object immediately after __typename.
      FeedbackColumnFragmentImpl_ResponseAdapter.FeedbackColumnFragment.toJson(writer, customScalarAdapters, value.feedbackColumnFragment)
    }
  }
}
