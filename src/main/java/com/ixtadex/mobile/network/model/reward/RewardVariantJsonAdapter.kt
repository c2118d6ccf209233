/*
 * Converts RewardVariant objects to and from JSON objects whose snake_case keys map to the Kotlin
 * properties. fromJson matches each key against the options table, reads each value with an
 * adapter Moshi supplies for its type, and tracks which inventory keys appeared in a bit mask.
 * That mask picks the constructor: the plain one when both inventory keys appeared, otherwise a
 * reflected one that lets Kotlin defaults fill the absent fields. toJson writes all seven keys in
 * a fixed order.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RewardVariantJsonAdapter(moshi: Moshi) : JsonAdapter<RewardVariant>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "name",
      "times_redeemed", "point_cost", "original_inventory", "current_inventory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timesRedeemed")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pointCost")

  /**
   * Filled by the first fromJson call that needs the reflected constructor and reused afterwards;
   * if two threads race, both just do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RewardVariant>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RewardVariant").append(')') }

  override fun fromJson(reader: JsonReader): RewardVariant {
    var id: String? = null
    var createdAt: Date? = null
    var name: String? = null
    var timesRedeemed: Int? = null
    var pointCost: Long? = null
    var originalInventory: Long? = null
    var currentInventory: Long? = null
    // All bits start set; a set bit tells the reflected constructor to use that parameter's
    // default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present but holds null fails here, while a key that never appears fails
          // later as a missing property.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> timesRedeemed = nullableIntAdapter.fromJson(reader)
        4 -> pointCost = nullableLongAdapter.fromJson(reader)
        5 -> {
          originalInventory = nullableLongAdapter.fromJson(reader)
          // Clears bit 5 (value 32), marking originalInventory as supplied even when its JSON
          // value is null, so an explicit null replaces the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          currentInventory = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the options table are skipped along with their values, so extra server
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two inventory fields have mask bits: -1 with bits 5 and 6 cleared gives 0xffffff9f,
    // which means both keys were read.
    if (mask0 == 0xffffff9f.toInt()) {
      return RewardVariant(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          name = name,
          timesRedeemed = timesRedeemed,
          pointCost = pointCost,
          originalInventory = originalInventory,
          currentInventory = currentInventory
      )
    } else {
      // Reached when at least one inventory key was absent; the lookup asks for the constructor
      // with the seven properties, an int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RewardVariant> = this.constructorRef ?:
          RewardVariant::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in the int slot and null in the marker slot, so any field whose bit is still
      // set takes its Kotlin default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          name,
          timesRedeemed,
          pointCost,
          originalInventory,
          currentInventory,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null; name, count, cost and inventory values are
   * written through nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RewardVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("times_redeemed")
    nullableIntAdapter.toJson(writer, value_.timesRedeemed)
    writer.name("point_cost")
    nullableLongAdapter.toJson(writer, value_.pointCost)
    writer.name("original_inventory")
    nullableLongAdapter.toJson(writer, value_.originalInventory)
    writer.name("current_inventory")
    nullableLongAdapter.toJson(writer, value_.currentInventory)
    writer.endObject()
  }
}
