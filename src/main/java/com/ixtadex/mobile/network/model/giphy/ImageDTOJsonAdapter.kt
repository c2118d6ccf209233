/*
 * Reads and writes ImageDTO using the JSON key downsized_medium rather than the property name gif.
 * The nested object is handled by an OriginalDTO adapter from Moshi, and other keys are skipped.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDTO>() {
  /**
   * The single name maps to index 0, which is the only handled branch besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downsized_medium")

  private val originalDTOAdapter: JsonAdapter<OriginalDTO> = moshi.adapter(OriginalDTO::class.java, kotlin.collections.emptySet(), "gif")

  override fun fromJson(reader: JsonReader): ImageDTO {
    var gif: OriginalDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for this key throws, and a repeated key keeps the last value.
        0 -> gif = originalDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gif",
            "downsized_medium", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips unknown keys with their values, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if downsized_medium never appeared in the object.
    return ImageDTO(
        gif = gif ?: throw Util.missingProperty("gif", "downsized_medium", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downsized_medium")
    originalDTOAdapter.toJson(writer, value_.gif)
    writer.endObject()
  }

  /**
   * 30 is 21 + 8 + 1 characters of the appended parts.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageDTO").append(')') }
}
