/*
 * Reads and writes PostHighFiveBody, whose only key is the string array expand. When expand is
 * present and non-null, fromJson calls the constructor directly. When it is absent, fromJson uses
 * Kotlin's defaults constructor, found by reflection and cached, so the default ["from"] applies.
 * toJson always writes expand.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostHighFiveBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostHighFiveBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expand")

  /**
   * Types.arrayOf builds the String[] type, so Moshi supplies an adapter for a Java string array.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "expand")

  @Volatile
  private var constructorRef: Constructor<PostHighFiveBody>? = null

  /**
   * Capacity 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PostHighFiveBody").append(')') }

  override fun fromJson(reader: JsonReader): PostHighFiveBody {
    var expand0: Array<String>? = null
    reader.beginObject()
    // Every bit starts set, and clearing bit 0 records that expand was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expand0 = arrayOfStringAdapter.fromJson(reader)
          if (expand0 == null) {
            // An explicit null expand is rejected rather than replaced by the default.
            throw Util.unexpectedNull("expand", "expand", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"expand":["a"]} leaves 0xfffffffe and calls the constructor directly, while {} keeps -1 and
    // takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
        @Suppress("UNCHECKED_CAST")
      return PostHighFiveBody(expand0 as Array<String>)
    } else {
      val localConstructor: Constructor<PostHighFiveBody> =
          this.constructorRef ?:
          PostHighFiveBody::class.java.getDeclaredConstructor(Array<String>::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Because bit 0 is still set, the constructor ignores the null expand0 and uses
      // arrayOf("from").
      return localConstructor.newInstance(
          expand0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostHighFiveBody?) {
    // Null values are refused, so wrap the adapter with nullSafe for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expand")
    arrayOfStringAdapter.toJson(writer, value_.expand)
    writer.endObject()
  }
}
