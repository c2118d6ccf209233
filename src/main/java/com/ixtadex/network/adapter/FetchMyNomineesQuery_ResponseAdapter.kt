/*
 * Converts the JSON response of FetchMyNomineesQuery to and from its Kotlin data classes, with one
 * nested adapter object for each level of the result. Reading starts at Data.fromJson and descends
 * through the nested adapters. Each adapter collects its fields by their index in its
 * RESPONSE_NAMES, then builds its class. Fields the model requires are asserted with !!, so a
 * missing or null required field throws a NullPointerException instead of yielding a partial
 * object. The nominee is the one place where a JSON object is read twice: it is buffered and
 * rewound so that a fragment adapter can parse it again. Writing mirrors reading, with fields in a
 * fixed order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.FetchMyNomineesQuery
import com.ixtadex.network.fragment.UserFragmentImpl_ResponseAdapter

object FetchMyNomineesQuery_ResponseAdapter {
  object Data : Adapter<FetchMyNomineesQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must stay in the same order as this list.
     */
    val RESPONSE_NAMES = listOf("yeiApi_award")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.Data {
      var _yeiApi_award: FetchMyNomineesQuery.YeiApi_award? = null
      // The loop runs until selectName reports no further name from the list; a field absent from
      // the JSON leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the award object without buffering it, and nullable() lets a JSON
          // null award become a null property.
          0 -> _yeiApi_award =
              FetchMyNomineesQuery_ResponseAdapter.YeiApi_award.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FetchMyNomineesQuery.Data(_yeiApi_award)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.Data
    ) {
      // Only the name/value pair is written here; the enclosing braces come from the caller, just
      // as nested objects get theirs from the obj() wrapper.
      writer.name("yeiApi_award")
      FetchMyNomineesQuery_ResponseAdapter.YeiApi_award.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.yeiApi_award)
    }
  }

  object YeiApi_award : Adapter<FetchMyNomineesQuery.YeiApi_award> {
    val RESPONSE_NAMES = listOf("nominations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.YeiApi_award {
      var _nominations: FetchMyNomineesQuery.Nominations? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nominations =
              FetchMyNomineesQuery_ResponseAdapter.Nominations.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FetchMyNomineesQuery.YeiApi_award(_nominations)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.YeiApi_award
    ) {
      writer.name("nominations")
      FetchMyNomineesQuery_ResponseAdapter.Nominations.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.nominations)
    }
  }

  object Nominations : Adapter<FetchMyNomineesQuery.Nominations> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.Nominations {
      var _edges: List<FetchMyNomineesQuery.Edge?>? = null
      var _pageInfo: FetchMyNomineesQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nullable() calls matter: the outer one lets edges itself be null, and the inner
          // one lets individual entries be null, so "edges": [null, {...}] gives a two-element
          // list whose first element is null.
          0 -> _edges =
              FetchMyNomineesQuery_ResponseAdapter.Edge.obj(false).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          // PageInfo has no nullable() wrapper, so a JSON null here fails to parse as an object
          // instead of being stored.
          1 -> _pageInfo =
              FetchMyNomineesQuery_ResponseAdapter.PageInfo.obj(false)
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // pageInfo is required: if the response omits it, the !! below throws a
      // NullPointerException.
      return FetchMyNomineesQuery.Nominations(
        _edges,
        _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.Nominations
    ) {
      writer.name("edges")
      // Fields are written in RESPONSE_NAMES order, whatever order they were read in.
      FetchMyNomineesQuery_ResponseAdapter.Edge.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      FetchMyNomineesQuery_ResponseAdapter.PageInfo.obj(false)
          .toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<FetchMyNomineesQuery.Edge> {
    val RESPONSE_NAMES = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.Edge {
      var _node: FetchMyNomineesQuery.Node? = null
      var _cursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node =
              FetchMyNomineesQuery_ResponseAdapter.Node.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          // cursor is read with the non-null StringAdapter, and the !! below makes it required
          // even when node is null.
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FetchMyNomineesQuery.Edge(
        _node,
        _cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.Edge
    ) {
      writer.name("node")
      FetchMyNomineesQuery_ResponseAdapter.Node.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Node : Adapter<FetchMyNomineesQuery.Node> {
    val RESPONSE_NAMES = listOf("nominee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.Node {
      var _nominee: FetchMyNomineesQuery.Nominee? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nominee =
              FetchMyNomineesQuery_ResponseAdapter.Nominee.obj(true)
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A node without a nominee throws here, because nominee is non-nullable in Node.
      return FetchMyNomineesQuery.Node(_nominee!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.Node
    ) {
      writer.name("nominee")
      FetchMyNomineesQuery_ResponseAdapter.Nominee.obj(true)
          .toJson(writer, customScalarAdapters, value.nominee)
    }
  }

  object Nominee : Adapter<FetchMyNomineesQuery.Nominee> {
    /**
     * Only __typename is matched by name; every other nominee field is left for the fragment
     * adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.Nominee {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      // The fragment adapter reads from the start of the same nominee object, so its fields and
      // __typename come from one JSON object, not from a nested one.
      val userFragment =
          UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return FetchMyNomineesQuery.Nominee(
        __typename!!, userFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.Nominee
    ) {
      // __typename is written first and is required, since it goes through the non-null
      // StringAdapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, which
      // flattens userFragment back into the nominee's JSON.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object PageInfo : Adapter<FetchMyNomineesQuery.PageInfo> {
    val RESPONSE_NAMES =
        listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchMyNomineesQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startCursor and endCursor use NullableStringAdapter, so either cursor may be JSON
          // null; the two Boolean flags below are required and checked with !!.
          0 -> _startCursor =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FetchMyNomineesQuery.PageInfo(
        _startCursor,
        _endCursor,
        _hasNextPage!!,
        _hasPreviousPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchMyNomineesQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
