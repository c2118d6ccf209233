/*
 * Converts PinnedRecognitionDetails to and from a four-key JSON object. fromJson reads each known
 * key through a per-type adapter taken from Moshi and skips other keys. It records in a bitmask
 * which of the two defaulted parameters, activity and recognitionId, were seen. When both were
 * present it calls the constructor directly; otherwise it reflectively calls Kotlin's defaults
 * constructor, so recognitionId can fall back to the activity's id. toJson writes all four names
 * every time.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.post.IPinnedRecognitionActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PinnedRecognitionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinnedRecognitionDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activity", "recognitionId",
      "pinMessage", "pinDate")

  private val nullableIPinnedRecognitionActivityAdapter:
      JsonAdapter<IPinnedRecognitionActivity?> =
      moshi.adapter(IPinnedRecognitionActivity::class.java, emptySet(), "activity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recognitionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pinMessage")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "pinDate")

  /**
   * This field caches the defaults constructor. Volatile makes a value stored by one thread
   * visible to others, and later parses skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PinnedRecognitionDetails>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PinnedRecognitionDetails").append(')') }

  override fun fromJson(reader: JsonReader): PinnedRecognitionDetails {
    reader.beginObject()

    var activity: IPinnedRecognitionActivity? = null
    var recognitionId: String? = null
    var pinMessage: String? = null
    var pinDate: Date? = null
    // A set bit means that parameter still takes its Kotlin default: bit 0 is activity and bit 1
    // is recognitionId.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activity = nullableIPinnedRecognitionActivityAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // as given.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          recognitionId = stringAdapter.fromJson(reader)
          if (recognitionId == null) {
            throw Util.unexpectedNull("recognitionId", "recognitionId", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // pinMessage and pinDate have no default and no required check, so absent keys leave them
        // null.
        2 -> pinMessage = nullableStringAdapter.fromJson(reader)
        3 -> pinDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared. For example,
    // {"recognitionId":"r1"} alone leaves 0xfffffffd and takes the reflective branch.
    if (mask0 == 0xfffffffc.toInt()) {
        @Suppress("UNCHECKED_CAST")
      return PinnedRecognitionDetails(
          activity = activity,
          recognitionId = recognitionId as String,
          pinMessage = pinMessage,
          pinDate = pinDate
      )
    } else {
      // The parameter types must match the defaults constructor: the four properties, then the int
      // mask, then the marker type. A mismatch makes getDeclaredConstructor throw.
      val localConstructor: Constructor<PinnedRecognitionDetails> =
          this.constructorRef ?:
          PinnedRecognitionDetails::class.java.getDeclaredConstructor(IPinnedRecognitionActivity::class.java,
              String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When bit 1 is still set, the null recognitionId is replaced by activity?.id ?: "", giving
      // the activity's id or an empty string.
      return localConstructor.newInstance(
          activity,
          recognitionId,
          pinMessage,
          pinDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PinnedRecognitionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity")
    nullableIPinnedRecognitionActivityAdapter.toJson(writer, value_.activity)
    writer.name("recognitionId")
    stringAdapter.toJson(writer, value_.recognitionId)
    writer.name("pinMessage")
    nullableStringAdapter.toJson(writer, value_.pinMessage)
    writer.name("pinDate")
    nullableDateAdapter.toJson(writer, value_.pinDate)
    writer.endObject()
  }
}
