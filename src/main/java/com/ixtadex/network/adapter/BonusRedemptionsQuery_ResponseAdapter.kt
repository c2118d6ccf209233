/*
 * Converts between the JSON response of BonusRedemptionsQuery and its nested Kotlin model classes,
 * in both directions. Data is the entry point: its fromJson descends through
 * YeiApi_behaviorBonusRedemptions, Edge and Node, and Node hands its sub-objects to User,
 * AdminNote and BehaviorBonus. Each fromJson matches the keys of its own JSON object against its
 * RESPONSE_NAMES, holds the values in local nullable variables, and builds the model only after
 * the loop ends, so keys may arrive in any order. Each toJson writes every field of its model in a
 * fixed order, null values included. AdminNote reads its object twice, so it needs a buffered
 * reader.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.BonusRedemptionsQuery
import com.ixtadex.network.fragment.AdminNoteFragmentImpl_ResponseAdapter
import com.ixtadex.network.type.YeiApi_Time
import java.util.Date

@Suppress(
  "NAME_SHADOWING",
  "UnnecessaryParentheses",
  "NestedLambdaShadowedImplicitParameter",
  "RedundantCustomGetter",
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "MemberVisibilityCanBePrivate",
  "PackageName",
  "unused"
)
object BonusRedemptionsQuery_ResponseAdapter {
  /**
   * Top-level adapter; the root field may be absent or null, and in either case Data holds null
   * instead of failing.
   */
  object Data : Adapter<BonusRedemptionsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below rely on that
     * position, so reordering names without renumbering the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "yeiApi_behaviorBonusRedemptions",
    )

    /**
     * @return [BonusRedemptionsQuery.Data] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
        : BonusRedemptionsQuery.Data {
      var yeiApi_behaviorBonusRedemptions: BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions? = null

      // selectName yields the index of a key listed in RESPONSE_NAMES, and any other result ends
      // the loop; a field whose key never appeared keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it consumes the surrounding JSON object, and
          // nullable() lets a JSON null through as Kotlin null.
          0 -> yeiApi_behaviorBonusRedemptions =
              YeiApi_behaviorBonusRedemptions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return BonusRedemptionsQuery.Data(
        yeiApi_behaviorBonusRedemptions = yeiApi_behaviorBonusRedemptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.Data,
    ) {
      // No object is opened here; the enclosing braces come from the caller, such as the obj()
      // wrapper used for the nested adapters.
      writer.name("yeiApi_behaviorBonusRedemptions")
      YeiApi_behaviorBonusRedemptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.yeiApi_behaviorBonusRedemptions)
    }
  }

  object YeiApi_behaviorBonusRedemptions :
      Adapter<BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
    )

    /**
     * @return [BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions {
      var edges: List<BonusRedemptionsQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two layers of nullability: the edges list may be null, and so may each
          // element, so [null, {...}] decodes to a two-item list whose first item is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.YeiApi_behaviorBonusRedemptions,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  object Edge : Adapter<BonusRedemptionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node",
      "cursor",
    )

    /**
     * @return [BonusRedemptionsQuery.Edge] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusRedemptionsQuery.Edge {
      var node: BonusRedemptionsQuery.Node? = null
      var cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // cursor is non-null in the model, so an edge object with no cursor key fails here with a
      // NullPointerException, while node may stay null.
      return BonusRedemptionsQuery.Edge(
        node = node,
        cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Node : Adapter<BonusRedemptionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "createdAt",
      "documentationFile",
      "documentingUrl",
      "user",
      "adminNotes",
      "behaviorBonus",
    )

    /**
     * @return [BonusRedemptionsQuery.Node] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusRedemptionsQuery.Node {
      var id: String? = null
      var status: String? = null
      var createdAt: Date? = null
      var documentationFile: String? = null
      var documentingUrl: String? = null
      var user: BonusRedemptionsQuery.User? = null
      var adminNotes: List<BonusRedemptionsQuery.AdminNote>? = null
      var behaviorBonus: BonusRedemptionsQuery.BehaviorBonus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt has no built-in adapter: the Date comes from whatever adapter is registered
          // under YeiApi_Time.type in customScalarAdapters, so decoding depends on that
          // registration.
          2 -> createdAt =
              customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).fromJson(reader,
              customScalarAdapters)
          3 -> documentationFile =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> documentingUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // user is not wrapped in nullable(), unlike behaviorBonus, which matches the non-null
          // user field enforced below.
          5 -> user = User.obj().fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered reader for each note, which AdminNote.fromJson needs for
          // its rewind; list() without nullable() means the array itself must be present.
          6 -> adminNotes = AdminNote.obj(true).list().fromJson(reader,
              customScalarAdapters)
          7 -> behaviorBonus = BehaviorBonus.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Required fields use !!, so a missing id, status, createdAt, user or adminNotes key throws
      // a NullPointerException here, only after the whole object has been read; the two URL
      // strings and behaviorBonus may stay null.
      return BonusRedemptionsQuery.Node(
        id = id!!,
        status = status!!,
        createdAt = createdAt!!,
        documentationFile = documentationFile,
        documentingUrl = documentingUrl,
        user = user!!,
        adminNotes = adminNotes!!,
        behaviorBonus = behaviorBonus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      // Encodes with the same registered adapter used for decoding, so both directions share one
      // Date wire format.
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Time.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("documentationFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentationFile)
      writer.name("documentingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentingUrl)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("adminNotes")
      AdminNote.obj(true).list().toJson(writer, customScalarAdapters, value.adminNotes)
      writer.name("behaviorBonus")
      BehaviorBonus.obj().nullable().toJson(writer, customScalarAdapters, value.behaviorBonus)
    }
  }

  /**
   * Reads only the user's id; a missing id fails at the !! below.
   */
  object User : Adapter<BonusRedemptionsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    /**
     * @return [BonusRedemptionsQuery.User] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BonusRedemptionsQuery.User {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BonusRedemptionsQuery.User(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Combines __typename, read in a first pass over the object, with the fragment data read in a
   * second pass over the same object.
   */
  object AdminNote : Adapter<BonusRedemptionsQuery.AdminNote> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * @return [BonusRedemptionsQuery.AdminNote] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BonusRedemptionsQuery.AdminNote {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of this object so the fragment adapter can
      // read all of its keys, including those this loop skipped; without obj(true) at the call
      // site there would be nothing to rewind to.
      reader.rewind()
      val adminNoteFragment =
          AdminNoteFragmentImpl_ResponseAdapter.AdminNoteFragment.fromJson(reader,
          customScalarAdapters)

      return BonusRedemptionsQuery.AdminNote(
        __typename = __typename!!,
        adminNoteFragment = adminNoteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.AdminNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's output continues the current object
      // after __typename.
      AdminNoteFragmentImpl_ResponseAdapter.AdminNoteFragment.toJson(writer, customScalarAdapters,
          value.adminNoteFragment)
    }
  }

  /**
   * Decodes the optional bonus attached to a redemption; only imageMediumUrl may be null, while
   * id, name and points are enforced by !!.
   */
  object BehaviorBonus : Adapter<BonusRedemptionsQuery.BehaviorBonus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "imageMediumUrl",
      "points",
    )

    /**
     * @return [BonusRedemptionsQuery.BehaviorBonus] decoded from the [reader] using adapters found in [customScalarAdapters]
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BonusRedemptionsQuery.BehaviorBonus {
      var id: String? = null
      var name: String? = null
      var imageMediumUrl: String? = null
      var points: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageMediumUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BonusRedemptionsQuery.BehaviorBonus(
        id = id!!,
        name = name!!,
        imageMediumUrl = imageMediumUrl,
        points = points!!
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, with imageMediumUrl written as
     * an explicit null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusRedemptionsQuery.BehaviorBonus,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageMediumUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageMediumUrl)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
