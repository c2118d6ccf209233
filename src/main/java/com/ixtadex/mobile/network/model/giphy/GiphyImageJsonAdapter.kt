/*
 * Converts GiphyImage to and from JSON with Moshi, using sub-adapters taken from the given Moshi
 * instance for each value type. fromJson reads keys in any order into local nullables and builds
 * the object only after the whole JSON object is consumed, while toJson writes the five keys in a
 * fixed order.
 */
package com.ixtadex.mobile.network.model.giphy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiphyImageJsonAdapter(moshi: Moshi) : JsonAdapter<GiphyImage>() {
  /**
   * The order here sets the indices selectName returns: 0 is id through 4 is username, and -1 is
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "images",
      "embed_url", "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * A separate nullable adapter lets username accept an explicit JSON null, which the other
   * strings reject.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GiphyImage").append(')')
    }

  override fun fromJson(reader: JsonReader): GiphyImage {
    var id: String? = null
    var title: String? = null
    var image: ImageDTO? = null
    var embeddedUrl: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, and a JSON null for a required key throws at
        // once, naming both the Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "images", reader)
        3 -> embeddedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embeddedUrl",
            "embed_url", reader)
        4 -> username = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here: for {"id":"a","title":"t","embed_url":"u"} the loop ends
    // cleanly, then image throws missingProperty for "images", while a missing username just stays
    // null.
    return GiphyImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "images", reader),
        embeddedUrl = embeddedUrl ?: throw Util.missingProperty("embeddedUrl", "embed_url",
            reader),
        username = username
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiphyImage?) {
    // Only non-null values are written, so nullable callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("images")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.name("embed_url")
    stringAdapter.toJson(writer, value_.embeddedUrl)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
