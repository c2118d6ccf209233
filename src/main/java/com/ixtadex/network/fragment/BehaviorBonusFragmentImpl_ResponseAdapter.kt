/*
 * Converts the BehaviorBonusFragment GraphQL response shape to and from JSON with Apollo adapters,
 * using one adapter object per nesting level: the fragment, each activity, the earner, each
 * high-five user and the awarded item. Reading goes top-down: the fragment adapter hands each
 * "activities" element to Activity, and Activity hands its nested objects to EarnedBy, HighFife
 * and Item. EarnedBy and HighFife read the typename, rewind the reader and pass the same object to
 * the LegacyUserFragment adapter. Writing emits the fields in the same order. The adapters hold no
 * mutable state, only fixed key lists.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object BehaviorBonusFragmentImpl_ResponseAdapter {
  public object BehaviorBonusFragment : Adapter<com.ixtadex.network.fragment.BehaviorBonusFragment> {
    /**
     * Order matters because selectName returns the index of the matched key, and the when branches
     * in fromJson depend on it. For example, 0 is "id", 3 is "activities" and 5 is "rollupUrl".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "timestamp",
      "activities",
      "rolledUpIds",
      "rollupUrl",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ixtadex.network.fragment.BehaviorBonusFragment {
      var id: String? = null
      var type: String? = null
      // The timestamp shape is not fixed: AnyAdapter keeps whatever JSON value arrives, whether a
      // string, a number or a map, and toJson writes it back unchanged.
      var timestamp: Any? = null
      var activities: List<com.ixtadex.network.fragment.BehaviorBonusFragment.Activity>? = null
      var rolledUpIds: List<String>? = null
      var rollupUrl: String? = null

      // Keys may arrive in any order. The loop fills each local as its key is matched and stops
      // once selectName returns an index outside 0..5.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads one nested JSON object with the Activity adapter, and list() applies that
          // to every element of the array.
          3 -> activities =
              Activity.obj().list().fromJson(reader, customScalarAdapters)
          4 -> rolledUpIds =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> rollupUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required here. A key that never appeared leaves its local null, so `!!`
      // throws and the whole parse fails instead of producing a partial object.
      return com.ixtadex.network.fragment.BehaviorBonusFragment(
        id = id!!,
        type = type!!,
        timestamp = timestamp!!,
        activities = activities!!,
        rolledUpIds = rolledUpIds!!,
        rollupUrl = rollupUrl!!
      )
    }

    /**
     * Only the field names and values are written. The enclosing object is opened and closed by
     * the caller, for example by the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.BehaviorBonusFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("activities")
      Activity.obj().list().toJson(writer, customScalarAdapters, value.activities)

      writer.name("rolledUpIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.rolledUpIds)

      writer.name("rollupUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.rollupUrl)
    }
  }

  /**
   * Parses and writes one entry of the "activities" array. Each entry references users through
   * EarnedBy and HighFife and an item through Item.
   */
  public object Activity : Adapter<com.ixtadex.network.fragment.BehaviorBonusFragment.Activity> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "timestamp",
      "earnedBy",
      "highFives",
      "isPrivate",
      "item",
      "selfReportingComment",
      "permalink",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ixtadex.network.fragment.BehaviorBonusFragment.Activity {
      var id: String? = null
      var timestamp: Any? = null
      var earnedBy: com.ixtadex.network.fragment.BehaviorBonusFragment.EarnedBy? = null
      var highFives: List<com.ixtadex.network.fragment.BehaviorBonusFragment.HighFife>? = null
      var isPrivate: Boolean? = null
      var item: com.ixtadex.network.fragment.BehaviorBonusFragment.Item? = null
      var selfReportingComment: String? = null
      var permalink: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that EarnedBy.fromJson can call rewind on it.
          // Item uses plain obj() because its adapter never rewinds.
          2 -> earnedBy = EarnedBy.obj(true).fromJson(reader, customScalarAdapters)
          3 -> highFives =
              HighFife.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> item = Item.obj().fromJson(reader, customScalarAdapters)
          6 -> selfReportingComment = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> permalink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight activity fields are required. A missing selfReportingComment or permalink throws
      // just as a missing id would.
      return com.ixtadex.network.fragment.BehaviorBonusFragment.Activity(
        id = id!!,
        timestamp = timestamp!!,
        earnedBy = earnedBy!!,
        highFives = highFives!!,
        isPrivate = isPrivate!!,
        item = item!!,
        selfReportingComment = selfReportingComment!!,
        permalink = permalink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.BehaviorBonusFragment.Activity,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("earnedBy")
      EarnedBy.obj(true).toJson(writer, customScalarAdapters, value.earnedBy)

      writer.name("highFives")
      HighFife.obj(true).list().toJson(writer, customScalarAdapters,
          value.highFives)

      writer.name("isPrivate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)

      writer.name("item")
      Item.obj().toJson(writer, customScalarAdapters, value.item)

      writer.name("selfReportingComment")
      StringAdapter.toJson(writer, customScalarAdapters, value.selfReportingComment)

      writer.name("permalink")
      StringAdapter.toJson(writer, customScalarAdapters, value.permalink)
    }
  }

  /**
   * Combines the "__typename" key with the LegacyUserFragment fields, which are read from the same
   * JSON object.
   */
  public object EarnedBy : Adapter<com.ixtadex.network.fragment.BehaviorBonusFragment.EarnedBy> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ixtadex.network.fragment.BehaviorBonusFragment.EarnedBy {
      var __typename: String? = null

      // Only "__typename" is picked out here. The loop ends when selectName finds no further
      // match.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this object, so the LegacyUserFragment adapter
      // sees all of its keys again. This relies on the buffered reader supplied by obj(true).
      reader.rewind()
      val legacyUserFragment =
          com.ixtadex.network.fragment.LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader,
          customScalarAdapters)

      return com.ixtadex.network.fragment.BehaviorBonusFragment.EarnedBy(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.BehaviorBonusFragment.EarnedBy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after "__typename", with no nested
      // key, which mirrors how fromJson reads them.
      com.ixtadex.network.fragment.LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer,
          customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Same typename-then-rewind pattern as EarnedBy, applied to each element of the "highFives"
   * list.
   */
  public object HighFife : Adapter<com.ixtadex.network.fragment.BehaviorBonusFragment.HighFife> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ixtadex.network.fragment.BehaviorBonusFragment.HighFife {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val legacyUserFragment =
          com.ixtadex.network.fragment.LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader,
          customScalarAdapters)

      return com.ixtadex.network.fragment.BehaviorBonusFragment.HighFife(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.BehaviorBonusFragment.HighFife,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.ixtadex.network.fragment.LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer,
          customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Only id and name are required. image and points go through nullable adapters and skip the `!!`
   * check.
   */
  public object Item : Adapter<com.ixtadex.network.fragment.BehaviorBonusFragment.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image",
      "name",
      "points",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ixtadex.network.fragment.BehaviorBonusFragment.Item {
      var id: String? = null
      var image: String? = null
      var name: String? = null
      var points: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent "image" key leaves image as null instead of throwing.
          1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // image and points pass through as they are, possibly null. A missing id or name still
      // throws.
      return com.ixtadex.network.fragment.BehaviorBonusFragment.Item(
        id = id!!,
        image = image,
        name = name!!,
        points = points
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.BehaviorBonusFragment.Item,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("points")
      // NullableIntAdapter writes a JSON null when points is null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
