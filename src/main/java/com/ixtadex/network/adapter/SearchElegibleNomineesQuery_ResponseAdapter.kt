/*
 * Converts the JSON response of SearchElegibleNomineesQuery to and from its Kotlin model, with one
 * adapter object for each nested selection. Reading starts at Data, which hands yeiApi_award to
 * YeiApi_award, which hands eligibleNominees to EligibleNominees. That adapter reads a list of
 * Edge entries and a PageInfo. Each Edge hands its node to Node, which reads __typename and then
 * rewinds so the user fragment adapter can read the same object again. Writing follows the same
 * path and field order. Every fromJson holds its fields in locals until the object ends, then
 * builds the model in one step.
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
import com.ixtadex.network.SearchElegibleNomineesQuery
import com.ixtadex.network.fragment.UserFragmentImpl_ResponseAdapter

object SearchElegibleNomineesQuery_ResponseAdapter {
    object Data : Adapter<SearchElegibleNomineesQuery.Data> {
        /**
         * The position of each name here is the index selectName returns for it, so the when
         * branches below must stay in the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("yeiApi_award")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.Data {
            var _yeiApi_award: SearchElegibleNomineesQuery.YeiApi_award? = null
            // Loops over the fields of the object the obj wrapper has already opened. Any result
            // other than 0 ends the loop, and a field that never appeared stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj opens and closes the nested JSON object around YeiApi_award.fromJson,
                    // and nullable turns a JSON null into a null property without calling that
                    // adapter.
                    0 -> _yeiApi_award = YeiApi_award.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchElegibleNomineesQuery.Data(
                    yeiApi_award = _yeiApi_award
            )
        }

        /**
         * Writes only the field name and value; the surrounding braces come from the obj wrapper
         * of whoever calls this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.Data) {
            writer.name("yeiApi_award")
            YeiApi_award.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_award)
        }
    }

    object YeiApi_award : Adapter<SearchElegibleNomineesQuery.YeiApi_award> {
        val RESPONSE_NAMES: List<String> = listOf("eligibleNominees")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.YeiApi_award {
            var _eligibleNominees: SearchElegibleNomineesQuery.EligibleNominees? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _eligibleNominees = EligibleNominees.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchElegibleNomineesQuery.YeiApi_award(
                    eligibleNominees = _eligibleNominees
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.YeiApi_award) {
            writer.name("eligibleNominees")
            EligibleNominees.obj().nullable().toJson(writer, customScalarAdapters, value.eligibleNominees)
        }
    }

    object EligibleNominees : Adapter<SearchElegibleNomineesQuery.EligibleNominees> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.EligibleNominees {
            var _edges: List<SearchElegibleNomineesQuery.Edge?>? = null
            var _pageInfo: SearchElegibleNomineesQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters compose from the inside out: each array element may be null or
                    // an Edge object, and the whole array may be null. For example, [null, {...}]
                    // gives a two-entry list whose first entry is null.
                    0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // pageInfo is read without nullable, so a response lacking it makes the !! throw a
            // NullPointerException, while a missing edges simply stays null.
            return SearchElegibleNomineesQuery.EligibleNominees(
                    edges = _edges,
                    pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.EligibleNominees) {
            writer.name("edges")
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object PageInfo : Adapter<SearchElegibleNomineesQuery.PageInfo> {
        /**
         * For example, a field named hasNextPage makes selectName return 2, so the third branch
         * stores it through BooleanAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.PageInfo {
            var _startCursor: String? = null
            var _endCursor: String? = null
            var _hasNextPage: Boolean? = null
            var _hasPreviousPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either cursor may be absent or null, but both page flags are required: if either
            // never appeared, the !! throws before a PageInfo is built.
            return SearchElegibleNomineesQuery.PageInfo(
                    startCursor = _startCursor,
                    endCursor = _endCursor,
                    hasNextPage = _hasNextPage!!,
                    hasPreviousPage = _hasPreviousPage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.PageInfo) {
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

    object Edge : Adapter<SearchElegibleNomineesQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.Edge {
            var _node: SearchElegibleNomineesQuery.Node? = null
            var _cursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole node object, which lets Node.fromJson call
                    // rewind and read it a second time.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each edge needs a cursor and fails on the !! without one, while its node may be
            // null.
            return SearchElegibleNomineesQuery.Edge(
                    node = _node,
                    cursor = _cursor!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }
    }

    object Node : Adapter<SearchElegibleNomineesQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchElegibleNomineesQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of the buffered node object, so the fragment
            // adapter reads from the first field rather than from where the loop stopped.
            reader.rewind()
            val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

            // __typename is required, so a node without it throws here, after the fragment has
            // already been read.
            return SearchElegibleNomineesQuery.Node(
                    __typename = __typename!!,
                    userFragment = userFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchElegibleNomineesQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename inside the same object that the obj wrapper
            // opened around this call.
            UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }
}
