/*
 * Converts the JSON response of the nominations query into FetchMyNominationsQuery model objects
 * and writes them back out. Reading starts at Data and moves down through YeiApi_award,
 * Nominations, the Edge list and PageInfo, then Node and Nominee. Each adapter passes a nested
 * object to the next one, wrapped in obj(), nullable() or list() as the field's shape needs. Every
 * fromJson collects fields into local variables in a selectName loop and builds the model only
 * after the loop ends, so JSON fields can arrive in any order. Each toJson writes its fields in
 * one fixed order.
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
import com.ixtadex.network.FetchMyNominationsQuery
import com.ixtadex.network.type.YeiApi_Time
import java.util.Date

/**
 * Each nested object handles exactly one level of the response, and none of them keeps state
 * between calls, so the same singletons are reused for every parse.
 */
object FetchMyNominationsQuery_ResponseAdapter {
  object YeiApi_award : Adapter<FetchMyNominationsQuery.YeiApi_award> {
    /**
     * The positions in this list must match the when branches in fromJson; reordering one without
     * the other would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("nominations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.YeiApi_award {
      var nominations: FetchMyNominationsQuery.Nominations? = null

      while (true) {
        // The loop stops on any result outside the branch indices, and only then is the model
        // built from whatever was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without calling the Nominations
          // adapter, and obj() handles the object's opening and closing braces around that
          // adapter.
          0 -> nominations = Nominations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the nominations key is absent, the field simply stays null and no error is raised.
      return FetchMyNominationsQuery.YeiApi_award(
        nominations = nominations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.YeiApi_award) {
      writer.name("nominations")
      Nominations.obj().nullable().toJson(writer, customScalarAdapters, value.nominations)
    }
  }

  object Nominations : Adapter<FetchMyNominationsQuery.Nominations> {
    /**
     * Index 0 is edges and index 1 is pageInfo, which matches the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.Nominations {
      var edges: List<FetchMyNominationsQuery.Edge?>? = null
      var pageInfo: FetchMyNominationsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null, so JSON like [null, {...}] gives a
          // two-element list whose first entry is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo has no nullable() wrapper, so a JSON null here is handed straight to
          // PageInfo's object reading.
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo!! throws a NullPointerException when the response had no pageInfo key, because
      // the local variable is still null after the loop.
      return FetchMyNominationsQuery.Nominations(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Keys are written in this fixed order no matter what order they were read in, and the
     * enclosing object's braces come from the obj() wrapper of the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.Nominations) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<FetchMyNominationsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.Edge {
      var node: FetchMyNominationsQuery.Node? = null
      var cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          // cursor is read with the non-null StringAdapter, unlike node, which accepts null.
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing cursor fails here, while a missing node just leaves node null.
      return FetchMyNominationsQuery.Edge(
        node = node,
        cursor = cursor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object PageInfo : Adapter<FetchMyNominationsQuery.PageInfo> {
    /**
     * Both cursors are nullable strings, but both page flags are required booleans.
     */
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags must be present. For example, a pageInfo containing only hasNextPage: true
      // throws on hasPreviousPage!!.
      return FetchMyNominationsQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.PageInfo) {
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

  object Node : Adapter<FetchMyNominationsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "coreValue", "nominee", "rationale", "skills")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.Node {
      var id: String? = null
      var createdAt: Date? = null
      var coreValue: String? = null
      var nominee: FetchMyNominationsQuery.Nominee? = null
      var rationale: String? = null
      var skills: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is a custom scalar, so its Date adapter is looked up by the YeiApi_Time type
          // in customScalarAdapters on every read, and the accepted date format depends on what
          // the client registered.
          1 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).fromJson(reader, customScalarAdapters)
          2 -> coreValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nominee = Nominee.obj().fromJson(reader, customScalarAdapters)
          4 -> rationale = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but each element goes through the non-null StringAdapter.
          5 -> skills = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, createdAt, nominee and rationale are required and throw if absent; coreValue and
      // skills may stay null.
      return FetchMyNominationsQuery.Node(
        id = id!!,
        createdAt = createdAt!!,
        coreValue = coreValue,
        nominee = nominee!!,
        rationale = rationale!!,
        skills = skills
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      // Writing uses the same registered lookup as reading, so a Date written here can be read
      // back by fromJson.
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("coreValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coreValue)
      writer.name("nominee")
      // nominee is written with no nullable() wrapper, which matches the required field in the
      // model.
      Nominee.obj().toJson(writer, customScalarAdapters, value.nominee)
      writer.name("rationale")
      StringAdapter.toJson(writer, customScalarAdapters, value.rationale)
      writer.name("skills")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.skills)
    }
  }

  object Nominee : Adapter<FetchMyNominationsQuery.Nominee> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.Nominee {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id is missing, the !! throws even when the nominee object itself was present.
      return FetchMyNominationsQuery.Nominee(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.Nominee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Entry point for the response's data object; every other adapter is reached only through this
   * one.
   */
  object Data : Adapter<FetchMyNominationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("yeiApi_award")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery.Data {
      var yeiApi_award: FetchMyNominationsQuery.YeiApi_award? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> yeiApi_award = YeiApi_award.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // yeiApi_award is null when the key is missing or its value is null, and in both cases
      // everything below it is skipped.
      return FetchMyNominationsQuery.Data(
        yeiApi_award = yeiApi_award
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery.Data) {
      writer.name("yeiApi_award")
      YeiApi_award.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_award)
    }
  }
}
