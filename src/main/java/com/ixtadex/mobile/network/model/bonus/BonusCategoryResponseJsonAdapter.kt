/*
 * Converts a BonusCategoryResponse to and from a JSON object whose only known key is
 * "behavior_bonus_categories". The list inside is handled by a list adapter from the supplied
 * Moshi instance. Reading skips unknown keys and throws when the key is absent or null. Writing
 * emits exactly that one key.
 */
package com.ixtadex.mobile.network.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BonusCategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusCategoryResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("behavior_bonus_categories")

  private val listOfBonusCategoryAdapter: JsonAdapter<List<BonusCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BonusCategory::class.java),
      emptySet(), "categories")

  /**
   * The capacity 43 equals the result length: a 21-character prefix, the 21-character type name
   * and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BonusCategoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): BonusCategoryResponse {
    var categories: List<BonusCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list value is an error here, not an empty list.
        0 -> categories = listOfBonusCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "behavior_bonus_categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BonusCategoryResponse(
        categories = categories ?:
            throw Util.missingProperty("categories", "behavior_bonus_categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BonusCategoryResponse?) {
    // Null is refused here, so nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("behavior_bonus_categories")
    listOfBonusCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
