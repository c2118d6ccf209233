/*
 * Converts between Comment objects and JSON objects keyed id, created_at, from_id, message and
 * hidden, using Moshi String, Date and Boolean adapters for the values. fromJson reads keys in any
 * order, skips unknown ones, and fails when id or message is null or absent. mask0 records whether
 * hidden appeared and picks the plain constructor or a cached defaults constructor. toJson writes
 * all five keys in a fixed order.
 */
package com.ixtadex.mobile.network.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order; for example, from_id yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "from_id",
      "message", "hidden")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "creatorId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "hidden")

  /**
   * Holds the defaults constructor once fromJson first needs it, and is volatile so threads see
   * the cached value; racing first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

  override fun fromJson(reader: JsonReader): Comment {
    var id: String? = null
    var createdAt: Date? = null
    var creatorId: String? = null
    var message: String? = null
    var hidden: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while a missing id fails later as a missing
        // property; message is handled the same way.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> createdAt = nullableDateAdapter.fromJson(reader)
        2 -> creatorId = nullableStringAdapter.fromJson(reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        4 -> {
          hidden = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 4 (0x10) marks hidden as present; no other key touches mask0.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If hidden was read, even as null, mask0 is 0xffffffef and the plain constructor is used;
    // otherwise mask0 stays -1 and the defaults constructor supplies hidden.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Comment(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdAt = createdAt,
          creatorId = creatorId,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          hidden = hidden
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<Comment> = this.constructorRef ?:
          Comment::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdAt,
          creatorId,
          message ?: throw Util.missingProperty("message", "message", reader),
          hidden,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    nullableDateAdapter.toJson(writer, value_.createdAt)
    writer.name("from_id")
    nullableStringAdapter.toJson(writer, value_.creatorId)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }
}
