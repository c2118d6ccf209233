/*
 * Converts EditPostBody to and from JSON objects keyed message, privacy, hidden and needs_review,
 * sharing one nullable String adapter among the three string fields and using a Privacy adapter
 * for privacy. fromJson accepts any subset of keys in any order and skips unknown ones; no field
 * is required and null values are allowed. mask0 records which keys appeared and selects the
 * direct constructor or the reflective defaults constructor.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "privacy", "hidden",
      "needs_review")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "message")

  private val nullablePrivacyAdapter: JsonAdapter<Privacy?> = moshi.adapter(Privacy::class.java,
      setOf(), "privacy")

  /**
   * Looked up on first use by fromJson and reused afterwards; volatile so the cached value is
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<EditPostBody>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EditPostBody").append(')')
    }

  override fun fromJson(reader: JsonReader): EditPostBody {
    var message: String? = null
    var privacy: Privacy? = null
    var hidden: String? = null
    var needsReview: String? = null
    // Each key read clears one bit: message bit 0, privacy bit 1, hidden bit 2, needs_review bit
    // 3; with only message and hidden present, mask0 becomes 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          privacy = nullablePrivacyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hidden = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          needsReview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys present leaves 0xfffffff0; any missing key keeps its bit set, so the defaults
    // constructor supplies that field's default, as with 0xfffffffa.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EditPostBody(
          message = message,
          privacy = privacy,
          hidden = hidden,
          needsReview = needsReview
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<EditPostBody> = this.constructorRef ?:
          EditPostBody::class.java.getDeclaredConstructor(String::class.java, Privacy::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          privacy,
          hidden,
          needsReview,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EditPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written even for null values; whether a null entry appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("privacy")
    nullablePrivacyAdapter.toJson(writer, value_.privacy)
    writer.name("hidden")
    nullableStringAdapter.toJson(writer, value_.hidden)
    writer.name("needs_review")
    nullableStringAdapter.toJson(writer, value_.needsReview)
    writer.endObject()
  }
}
