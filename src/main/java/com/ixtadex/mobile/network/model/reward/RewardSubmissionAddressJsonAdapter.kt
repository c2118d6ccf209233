/*
 * Converts RewardSubmissionAddress to and from a JSON object with Moshi. fromJson matches each key
 * to an index in options, decodes its value with one of two delegate adapters and clears that
 * index's bit in mask. After the object ends, the mask decides between the plain constructor and a
 * reflectively found one that fills defaults for absent keys. toJson writes the same nine keys in
 * the same order.
 */
package com.ixtadex.mobile.network.model.reward

import com.ixtadex.mobile.network.model.common.AddressType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardSubmissionAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardSubmissionAddress>() {

  /**
   * Each name's position here is the index that selectName returns and the when branch in fromJson
   * that handles it, so the two must be reordered together.
   */
  private var options: JsonReader.Options =
    JsonReader.Options.of("type", "name", "street_1", "street_2", "city", "state", "zip",
        "country", "phone")

  private var nullableAddressTypeAdapter: JsonAdapter<AddressType?> =
      moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  private var nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(RewardSubmissionAddress)"

  @Volatile
  private var constructorRef: Constructor<RewardSubmissionAddress>? = null

  override fun fromJson(reader: JsonReader): RewardSubmissionAddress? {
    var result: RewardSubmissionAddress? = null
    var addressType: AddressType? = null
    var name: String? = null
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var phone: String? = null
    // All bits start set and each key read clears its own bit. A bit that is still set tells the
    // defaults constructor to use the declared default for that parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets extra fields in the payload pass without
          // failing the parse.
          reader.skipValue()
        }
        0 -> {
          addressType = this.nullableAddressTypeAdapter.fromJson(reader)

          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          street1 = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          street2 = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          city = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          state = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          zip = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          country = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          phone = this.nullableStringAdapter.fromJson(reader)

          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is the mask with bits 0 to 8 cleared, which means all nine keys appeared, even if
    // some held explicit nulls. If only "phone" is absent, bit 8 stays set and mask is 0xffffff00,
    // so the constructor that takes the mask and a marker argument is used. A repeated key keeps
    // its last value.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters are provided
      result =
          RewardSubmissionAddress(addressType, name, street1, street2, city, state, zip, country, phone)
    } else {
      // Some parameters are missing; let the defaults constructor fill them in
        result = (this.constructorRef
            ?: RewardSubmissionAddress::class.java.getDeclaredConstructor(AddressType::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it })
                .newInstance(addressType, name, street1, street2, city, state, zip, country, phone, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RewardSubmissionAddress?) {
    // A null value is rejected here, so writing null needs the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.nullableAddressTypeAdapter.toJson(writer, value.addressType)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("street_1")
    this.nullableStringAdapter.toJson(writer, value.street1)
    writer.name("street_2")
    this.nullableStringAdapter.toJson(writer, value.street2)
    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, value.state)
    writer.name("zip")
    this.nullableStringAdapter.toJson(writer, value.zip)
    writer.name("country")
    this.nullableStringAdapter.toJson(writer, value.country)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

}
