/*
 * Converts RewardsResponse to and from a JSON object with exactly two required keys, "items" and
 * "meta". fromJson reads the reward list and the metadata with adapters Moshi supplies, skips any
 * other key, and then builds the response. toJson writes both keys back in the same order.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsResponse>() {
  /**
   * The branch numbers in fromJson are indexes into this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

  private val listOfRewardAdapter: JsonAdapter<List<Reward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(),
      "rewards")

  private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
      moshi.adapter(RequestMetaData::class.java, emptySet(), "metaData")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RewardsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RewardsResponse {
    var rewards: List<Reward>? = null
    var metaData: RequestMetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rewards = listOfRewardAdapter.fromJson(reader)
          // A present but null "items" value fails at once with the JSON key named in the error.
          if (rewards == null) {
            throw Util.unexpectedNull("rewards", "items", reader)
          }
        }
        1 -> {
          metaData = requestMetaDataAdapter.fromJson(reader)
          if (metaData == null) {
            throw Util.unexpectedNull("metaData", "meta", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the object fails here, so an empty JSON object throws on "items"
    // first.
    return RewardsResponse(
        rewards = rewards ?: throw Util.missingProperty("rewards", "items", reader),
        metaData = metaData ?: throw Util.missingProperty("metaData", "meta", reader)
    )
  }

  /**
   * A null response throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfRewardAdapter.toJson(writer, value_.rewards)
    writer.name("meta")
    requestMetaDataAdapter.toJson(writer, value_.metaData)
    writer.endObject()
  }
}
