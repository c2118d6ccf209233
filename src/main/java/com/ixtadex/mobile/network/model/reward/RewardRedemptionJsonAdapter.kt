/*
 * Converts between JSON objects and RewardRedemption values with Moshi, handing each field to a
 * sub-adapter taken from the Moshi instance at construction. fromJson matches keys by index
 * against options and collects the values in locals. It then builds the result in one of two ways:
 * through the primary constructor when every defaulted property was present, or otherwise through
 * a reflectively found defaults constructor cached in constructorRef. toJson writes every property
 * under its JSON key in a fixed order.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.ItemOrder
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.FeedItemFrom
import com.ixtadex.mobile.network.model.post.ReportingFlag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class RewardRedemptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardRedemption>() {
  /**
   * The index order must match the when branches in fromJson: selectName returns 0 for "id"
   * through 10 for "tokenTypeNameCompat", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at",
      "points", "from_id", "privacy", "flags", "hidden", "item", "item_order", "from",
      "tokenTypeNameCompat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Points gets no null check and no presence check, so an absent key and an explicit null both
   * end up as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "points")

  private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java, emptySet(),
      "privacyFromApi")

  private val reportingFlagListAdapter: JsonAdapter<MutableList<ReportingFlag>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ReportingFlag::class.java), emptySet(), "flags")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hidden")

  private val nullableRewardAdapter: JsonAdapter<Reward?> = moshi.adapter(Reward::class.java,
      emptySet(), "item")

  private val nullableItemOrderAdapter: JsonAdapter<ItemOrder?> =
      moshi.adapter(ItemOrder::class.java, emptySet(), "itemOrder")

  private val nullableFeedItemFromAdapter: JsonAdapter<FeedItemFrom?> =
      moshi.adapter(FeedItemFrom::class.java, emptySet(), "from")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tokenTypeNameCompat")

  @Volatile
  private var constructorRef: Constructor<RewardRedemption>? = null


  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RewardRedemption").append(')') }
  

  override fun fromJson(reader: JsonReader): RewardRedemption {
    var id: String? = null
    var createdAt: Date? = null
    var points: Int? = null
    var senderId: String? = null
    var privacyFromApi: Privacy? = null
    var flags: MutableList<ReportingFlag>? = null
    var hidden: Boolean? = null
    var item: Reward? = null
    var itemOrder: ItemOrder? = null
    var from: FeedItemFrom? = null
    var tokenTypeNameCompat: String? = null
    // Holds one bit per constructor parameter, numbered by position, and starting at -1 sets them
    // all. Each defaulted property clears its bit once its key is read; privacy is parameter 4, so
    // its branch clears 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required property throws unexpectedNull when its key holds JSON null; a key that never
        // appears is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        2 -> points = nullableIntAdapter.fromJson(reader)
        3 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
            "from_id", reader)
        4 -> {
          privacyFromApi = privacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyFromApi",
              "privacy", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          flags = reportingFlagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flags",
              "flags", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
            "hidden", reader)
        7 -> {
          item = nullableRewardAdapter.fromJson(reader)
          // A nullable defaulted property still clears its bit when present, so an explicit null
          // is kept as null and not replaced by the default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          itemOrder = nullableItemOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          from = nullableFeedItemFromAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          tokenTypeNameCompat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff84f is -1 with bits 4, 5, 7, 8, 9 and 10 cleared, meaning all six defaulted
    // properties were read, and the !! on privacy and flags relies on that. If "flags" is missing,
    // bit 5 stays set, the mask is 0xfffff86f and the reflective branch runs instead.
    if (mask0 == 0xfffff84f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RewardRedemption(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          points = points,
          senderId = senderId ?: throw Util.missingProperty("senderId", "from_id", reader),
          privacyFromApi = privacyFromApi!!,
          flags = flags!!,
          hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
          item = item,
          itemOrder = itemOrder,
          from = from,
          tokenTypeNameCompat = tokenTypeNameCompat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RewardRedemption::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
          Int::class.javaObjectType, String::class.java, Privacy::class.java,
          MutableList::class.java, Boolean::class.javaPrimitiveType, Reward::class.java,
          ItemOrder::class.java, FeedItemFrom::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter list is the eleven property types followed by an Int mask and
              // DEFAULT_CONSTRUCTOR_MARKER, which is the shape Kotlin gives the synthetic
              // default-arguments constructor.
              this.constructorRef = it }
      // Absent defaulted properties are passed as null here; the synthetic constructor sees their
      // set bits in mask0 and applies the declared defaults, and the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          points,
          senderId ?: throw Util.missingProperty("senderId", "from_id", reader),
          privacyFromApi,
          flags,
          hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
          item,
          itemOrder,
          from,
          tokenTypeNameCompat,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardRedemption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the JSON spelling from options, so senderId is written as "from_id" and reads back
    // into the same property through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("from_id")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value_.privacyFromApi)
    writer.name("flags")
    reportingFlagListAdapter.toJson(writer, value_.flags)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.name("item")
    nullableRewardAdapter.toJson(writer, value_.item)
    writer.name("item_order")
    nullableItemOrderAdapter.toJson(writer, value_.itemOrder)
    writer.name("from")
    nullableFeedItemFromAdapter.toJson(writer, value_.from)
    writer.name("tokenTypeNameCompat")
    nullableStringAdapter.toJson(writer, value_.tokenTypeNameCompat)
    writer.endObject()
  }
}
