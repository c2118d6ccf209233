/*
 * Converts JSON objects to and from GiphyResponse. Each known key's value goes to a child adapter
 * taken from the Moshi instance at construction, and any other key is skipped. All three keys are
 * required and none may be null. Writing emits them in a fixed order.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GiphyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiphyResponse>() {
  /**
   * selectName returns an index into this list, so 0, 1 and 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta",
      "pagination")

  /**
   * The parameterized type List<GiphyImage> lets Moshi choose an adapter for the element type.
   */
  private val listOfGiphyImageAdapter: JsonAdapter<List<GiphyImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiphyImage::class.java), kotlin.collections.emptySet(), "data")

  private val giphyMetaDataAdapter: JsonAdapter<GiphyMetaData> = moshi.adapter(GiphyMetaData::class.java, kotlin.collections.emptySet(), "meta")

  private val giphyPaginationAdapter: JsonAdapter<GiphyPagination> = moshi.adapter(GiphyPagination::class.java, kotlin.collections.emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): GiphyResponse {
    var data_: List<GiphyImage>? = null
    var meta: GiphyMetaData? = null
    var pagination: GiphyPagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. A repeated key overwrites the earlier value.
        0 -> data_ = listOfGiphyImageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        1 -> meta = giphyMetaDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("meta", "meta", reader)
        2 -> pagination = giphyPaginationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too drops nested objects whole, so the reader stays aligned for the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only checked after the whole object is read, so a missing key fails even when the
    // others parsed.
    return GiphyResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  /**
   * Rejects null instead of writing a JSON null. Wrapping with nullSafe() allows it.
   */
  override fun toJson(writer: JsonWriter, value_: GiphyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfGiphyImageAdapter.toJson(writer, value_.data)
    writer.name("meta")
    giphyMetaDataAdapter.toJson(writer, value_.meta)
    writer.name("pagination")
    giphyPaginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  /**
   * The capacity 35 is 21 + 13 + 1 characters, matching the three appended parts.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GiphyResponse").append(')') }
}
