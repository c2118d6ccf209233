/*
 * Converts the RedemptionFragment GraphQL response between JSON and Kotlin objects, with one
 * Adapter per nesting level. The top adapter reads each entry of activities through Activity,
 * which hands its item and redeemedBy objects to Item and RedeemedBy. RedeemedBy matches only
 * __typename itself, then rewinds and lets LegacyUserFragment parse the same object. Each fromJson
 * gathers fields into nullable locals keyed by their index in RESPONSE_NAMES and then builds the
 * model, and each toJson writes the same names in the same order. The adapter objects hold no
 * mutable state, so one instance serves every call.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedemptionFragmentImpl_ResponseAdapter {

  /**
   * The model is named by its full package path because this adapter object has the same simple
   * name, RedemptionFragment.
   */
  object RedemptionFragment : Adapter<com.ixtadex.network.fragment.RedemptionFragment> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order, and a name added here needs a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "timestamp",
      "activities",
      "rolledUpIds",
      "rollupUrl"
    )

    /**
     * Fields may arrive in any order; if a field is sent twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.RedemptionFragment {
      var _id: String? = null
      var _type: String? = null
      var _timestamp: Any? = null
      var _activities: List<com.ixtadex.network.fragment.RedemptionFragment.Activity>? = null
      var _rolledUpIds: List<String>? = null
      var _rollupUrl: String? = null

      // The loop ends once selectName returns an index with no branch here, which finishes this
      // object's fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each activity is an object inside a JSON array; obj(false) handles its braces without
          // buffering because Activity reads its fields in a single pass.
          3 -> _activities = Activity.obj(false).list().fromJson(reader, customScalarAdapters)
          4 -> _rolledUpIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> _rollupUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required here: if the JSON lacked rollupUrl, _rollupUrl stays null and the
      // !! throws NullPointerException rather than returning a partial object.
      return com.ixtadex.network.fragment.RedemptionFragment(
        id = _id!!,
        type = _type!!,
        timestamp = _timestamp!!,
        activities = _activities!!,
        rolledUpIds = _rolledUpIds!!,
        rollupUrl = _rollupUrl!!
      )
    }

    /**
     * Writes no braces itself, so it must be called inside an already open object; names follow
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.network.fragment.RedemptionFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("activities")
      Activity.obj(false).list().toJson(writer, customScalarAdapters, value.activities)

      writer.name("rolledUpIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.rolledUpIds)

      writer.name("rollupUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rollupUrl)
    }
  }

  object Activity : Adapter<com.ixtadex.network.fragment.RedemptionFragment.Activity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "timestamp",
      "points",
      "isPrivate",
      "item",
      "redeemedBy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.RedemptionFragment.Activity {
      var _id: String? = null
      var _timestamp: Any? = null
      var _points: Int? = null
      var _isPrivate: Boolean? = null
      var _item: com.ixtadex.network.fragment.RedemptionFragment.Item? = null
      var _redeemedBy: com.ixtadex.network.fragment.RedemptionFragment.RedeemedBy? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          // points is the only nullable field of Activity, so a null or absent points value yields
          // null instead of failing.
          2 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _item = Item.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that RedeemedBy.fromJson can call reader.rewind() and
          // read it a second time; with false the rewind would have nothing to return to.
          5 -> _redeemedBy = RedeemedBy.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // points is passed without !!, while a missing id, timestamp, isPrivate, item or redeemedBy
      // throws here.
      return com.ixtadex.network.fragment.RedemptionFragment.Activity(
        id = _id!!,
        timestamp = _timestamp!!,
        points = _points,
        isPrivate = _isPrivate!!,
        item = _item!!,
        redeemedBy = _redeemedBy!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.network.fragment.RedemptionFragment.Activity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)

      writer.name("isPrivate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)

      writer.name("item")
      Item.obj(false).toJson(writer, customScalarAdapters, value.item)

      writer.name("redeemedBy")
      RedeemedBy.obj(true).toJson(writer, customScalarAdapters, value.redeemedBy)
    }
  }

  object Item : Adapter<com.ixtadex.network.fragment.RedemptionFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "pooling",
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.RedemptionFragment.Item {
      var _id: String? = null
      var _name: String? = null
      var _pooling: Boolean? = null
      var _image: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pooling = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // image is optional: a missing or null value gives null, while id, name and pooling
          // still throw through !! when absent.
          3 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.fragment.RedemptionFragment.Item(
        id = _id!!,
        name = _name!!,
        pooling = _pooling!!,
        image = _image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.network.fragment.RedemptionFragment.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pooling")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pooling)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  object RedeemedBy : Adapter<com.ixtadex.network.fragment.RedemptionFragment.RedeemedBy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.RedemptionFragment.RedeemedBy {
      // Only __typename is matched in this first pass; the other fields are left for
      // LegacyUserFragment to read after the rewind.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the embedded fragment sees all fields
      reader.rewind()
      // The parsed fragment is kept whole as legacyUserFragment rather than being merged field by
      // field into RedeemedBy.
      val legacyUserFragment = LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader, customScalarAdapters)

      return com.ixtadex.network.fragment.RedemptionFragment.RedeemedBy(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    /**
     * Writes __typename first, then lets LegacyUserFragment add its fields to the same open
     * object, matching the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.network.fragment.RedemptionFragment.RedeemedBy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer, customScalarAdapters, value.legacyUserFragment)
    }
  }
}
