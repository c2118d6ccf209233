/*
 * Converts a BehaviorBonusesResponse to and from a JSON object with the keys "behavior_bonuses"
 * and "meta". It hands each value to an adapter taken from the Moshi instance passed to the
 * constructor. fromJson accepts the keys in any order and skips keys it does not know. Both keys
 * must be present and non-null, or it throws. toJson always writes both keys, list first, and
 * rejects a null response.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BehaviorBonusesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BehaviorBonusesResponse>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the when
   * branches: 0 is behavior_bonuses and 1 is meta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior_bonuses", "meta")

  private val listOfBehaviorBonusAdapter: JsonAdapter<List<BehaviorBonus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BehaviorBonus::class.java),
      emptySet(), "behaviorBonuses")

  private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
      moshi.adapter(RequestMetaData::class.java, emptySet(), "metaData")

  /**
   * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BehaviorBonusesResponse").append(')') }

  override fun fromJson(reader: JsonReader): BehaviorBonusesResponse {
    var behaviorBonuses: List<BehaviorBonus>? = null
    var metaData: RequestMetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than leaving the field unset; if a key repeats,
        // its last value wins.
        0 -> behaviorBonuses = listOfBehaviorBonusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("behaviorBonuses", "behavior_bonuses", reader)
        1 -> metaData = requestMetaDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metaData", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missingProperty error
    // instead of a partial object.
    return BehaviorBonusesResponse(
        behaviorBonuses = behaviorBonuses ?:
            throw Util.missingProperty("behaviorBonuses", "behavior_bonuses", reader),
        metaData = metaData ?: throw Util.missingProperty("metaData", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BehaviorBonusesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("behavior_bonuses")
    listOfBehaviorBonusAdapter.toJson(writer, value_.behaviorBonuses)
    writer.name("meta")
    requestMetaDataAdapter.toJson(writer, value_.metaData)
    writer.endObject()
  }
}
