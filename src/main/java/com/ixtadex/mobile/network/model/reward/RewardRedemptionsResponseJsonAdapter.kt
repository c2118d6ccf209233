/*
 * Converts between JSON objects holding a "posts" array and RewardRedemptionsResponse. Each
 * element is read and written through the RewardRedemption adapter that Moshi resolves for the
 * list type. Unknown keys are skipped, and "posts" must be present and non-null.
 */
package com.ixtadex.mobile.network.model.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RewardRedemptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardRedemptionsResponse>() {
  /**
   * Index 0 is the only key that matches; every other name gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("posts")

  private val listOfRewardRedemptionAdapter: JsonAdapter<List<RewardRedemption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardRedemption::class.java),
      emptySet(), "posts")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RewardRedemptionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RewardRedemptionsResponse {
    var posts: List<RewardRedemption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "posts" throws here, while a key that is missing entirely throws
        // missingProperty after the loop instead.
        0 -> posts = listOfRewardRedemptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("posts", "posts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardRedemptionsResponse(
        posts = posts ?: throw Util.missingProperty("posts", "posts", reader)
    )
  }

  /**
   * Accepts non-null input only; callers needing null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RewardRedemptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posts")
    listOfRewardRedemptionAdapter.toJson(writer, value_.posts)
    writer.endObject()
  }
}
