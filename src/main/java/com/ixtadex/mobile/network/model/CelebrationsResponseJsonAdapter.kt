/*
 * Reads and writes CelebrationsResponse as a JSON object with the keys "users" and "meta". Each
 * value is handled by an adapter taken from the Moshi instance at construction. fromJson walks the
 * object's keys and matches each one by index against options. Both keys are required and must not
 * be null, and unknown keys are skipped. toJson always writes both keys, in the same order.
 */
package com.ixtadex.mobile.network.model

import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.ixtadex.mobile.network.model.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CelebrationsResponse].
 */
public class CelebrationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CelebrationsResponse>() {
  /**
   * Index 0 is "users" and index 1 is "meta"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users", "meta")

  private val listOfUserAdapter: JsonAdapter<List<User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  private val requestMetaDataAdapter: JsonAdapter<RequestMetaData> =
      moshi.adapter(RequestMetaData::class.java, emptySet(), "metaData")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CelebrationsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CelebrationsResponse {
    var users: List<User>? = null
    var metaData: RequestMetaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside options. If a key appears twice, the later value
      // replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
            reader)
        }
        1 -> {
            metaData = requestMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaData",
            "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null. It fails here with a
    // missing-property error rather than building a partial object.
    return CelebrationsResponse(
        users = users ?: throw Util.missingProperty("users", "users", reader),
        metaData = metaData ?: throw Util.missingProperty("metaData", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CelebrationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfUserAdapter.toJson(writer, value.users)
    writer.name("meta")
    requestMetaDataAdapter.toJson(writer, value.metaData)
    writer.endObject()
  }
}
