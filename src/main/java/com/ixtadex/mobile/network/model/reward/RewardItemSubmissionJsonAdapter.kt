/*
 * Serializes RewardItemSubmission to and from a JSON object keyed "item_id", "privacy",
 * "contribution", "address" and "variant_id". fromJson reads values into locals and records in a
 * bit mask which of the three defaulted fields appeared. If all three did, it calls the
 * constructor directly; otherwise it calls the class's synthetic defaults constructor through
 * reflection, so the missing ones take their Kotlin defaults. item_id and privacy are required and
 * are checked only after the object closes. toJson emits the five names in a fixed order.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RewardItemSubmissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardItemSubmission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "privacy",
      "contribution", "address", "variant_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java, emptySet(),
      "privacy")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "contribution")

  private val nullableRewardSubmissionAddressAdapter: JsonAdapter<RewardSubmissionAddress?> =
      moshi.adapter(RewardSubmissionAddress::class.java, emptySet(), "addressSubmission")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variantId")

  /**
   * Caches the reflected defaults constructor; the first fromJson call that needs it looks it up,
   * and later calls reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<RewardItemSubmission>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RewardItemSubmission").append(')') }

  override fun fromJson(reader: JsonReader): RewardItemSubmission {
    // All 32 bits start set; each optional key that appears clears its own bit (2 for
    // contribution, 3 for address, 4 for variant_id), while bits 0 and 1 for the required
    // parameters stay set.
    var mask0 = -1
    var id: String? = null
    var privacy: Privacy? = null
    var contribution: Long? = null
    var addressSubmission: RewardSubmissionAddress? = null
    var variantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for item_id fails at once; the error names both the property and its
        // JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "item_id",
            reader)
        1 -> privacy = privacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy",
            "privacy", reader)
        2 -> {
          contribution = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          addressSubmission = nullableRewardSubmissionAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          variantId = nullableStringAdapter.fromJson(reader)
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
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning every defaulted field was present, so
    // no defaults are needed.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are present.
      return RewardItemSubmission(
          id = id ?: throw Util.missingProperty("id", "item_id", reader),
          privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
          contribution = contribution,
          addressSubmission = addressSubmission,
          variantId = variantId
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RewardItemSubmission> = this.constructorRef ?:
        RewardItemSubmission::class.java.getDeclaredConstructor(String::class.java, Privacy::class.java,
        Long::class.javaObjectType, RewardSubmissionAddress::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults: for input
    // with only contribution, the mask is 0xfffffffb, so address and variantId become null; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "item_id", reader),
        privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
        contribution,
        addressSubmission,
        variantId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardItemSubmission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value_.privacy)
    writer.name("contribution")
    nullableLongAdapter.toJson(writer, value_.contribution)
    writer.name("address")
    nullableRewardSubmissionAddressAdapter.toJson(writer, value_.addressSubmission)
    writer.name("variant_id")
    nullableStringAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }
}
