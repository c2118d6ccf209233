/*
 * Converts between RewardCategoriesResponse and a JSON object with a single "categories" array.
 * fromJson scans the object's keys, passes the array to a list adapter obtained from Moshi, and
 * skips every other key. It builds the response only after the closing brace. toJson writes the
 * same single key back through that list adapter.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RewardCategoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardCategoriesResponse>() {
  /**
   * Index 0 in selectName matches "categories"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listOfRewardCategoryAdapter: JsonAdapter<List<RewardCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardCategory::class.java),
      emptySet(), "categories")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RewardCategoriesResponse").append(')') }

  override fun fromJson(reader: JsonReader): RewardCategoriesResponse {
    var categories: List<RewardCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the array fails here, while an absent key fails later as a
        // missing property; if the key repeats, the last value wins.
        0 -> categories = listOfRewardCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardCategoriesResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardCategoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfRewardCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
