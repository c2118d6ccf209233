/*
 * Reads and writes UpdateProfileRequest as a JSON object with eight optional keys, and hands
 * strings, the address and the nested privacy settings to adapters obtained from Moshi. While
 * reading, each recognised key stores its value and clears one bit in a mask. After the object
 * ends, the mask shows which constructor parameters never appeared. If every key was seen, the
 * plain constructor is used. Otherwise the Kotlin defaults constructor is looked up by reflection,
 * cached in constructorRef and given the mask.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.network.model.common.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateProfileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProfileRequest>() {
  /**
   * Positions 0 to 7 here are both the selectName results handled in fromJson and the bit numbers
   * in mask0, so reordering this list changes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about", "job_title",
      "start_date", "birth_date", "report_to", "shipping_address", "settings", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "about")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter<Address?>(Address::class.java,
      emptySet(), "shippingAddress")

  private val nullableProfilePrivacySettingsAdapter:
      JsonAdapter<ProfilePrivacySettings?> = moshi.adapter<ProfilePrivacySettings?>(ProfilePrivacySettings::class.java,
      emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<UpdateProfileRequest>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateProfileRequest {
    var about: String? = null
    var jobTitle: String? = null
    var startDate: String? = null
    var birthDate: String? = null
    var reportTo: String? = null
    var shippingAddress: Address? = null
    var settings: ProfilePrivacySettings? = null
    var image: String? = null
    // All 32 bits start set; while bit i stays set, parameter i is treated as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
    when (reader.selectName(options)) 
      {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        about = nullableStringAdapter.fromJson(reader)
        // Clears bit 0 for about. An explicit JSON null still counts as present, so null is passed
        // rather than the default.
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        jobTitle = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
        startDate = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      3 -> {
        birthDate = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffff7.toInt()
      }
      4 -> {
        reportTo = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffef.toInt()
      }
      5 -> {
        shippingAddress = nullableAddressAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffdf.toInt()
      }
      6 -> {
        settings = nullableProfilePrivacySettingsAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffbf.toInt()
      }
      7 -> {
        image = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffff7f.toInt()
      }
      else -> {
        // Do nothing.
      }
      }
    }
    reader.endObject()
    // Example: if only about and image were seen, bits 0 and 7 are cleared, giving 0xffffff7e, so
    // this test fails and the reflective path runs. If all eight keys appear, the low eight bits
    // are zero.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are present, take the fast path.
      return UpdateProfileRequest(
          about = about,
          jobTitle = jobTitle,
          startDate = startDate,
          birthDate = birthDate,
          reportTo = reportTo,
          shippingAddress = shippingAddress,
          settings = settings,
          image = image,
      )
    }
    // Some parameters are missing, so use the synthetic defaults constructor via reflection.
    val localConstructor: Constructor<UpdateProfileRequest> = this.constructorRef ?:
        UpdateProfileRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Address::class.java, ProfilePrivacySettings::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask and the trailing null marker follow the Kotlin defaults-constructor convention:
    // each set low bit selects that parameter's default, which is null for every property here.
    return localConstructor.newInstance(
        about,
        jobTitle,
        startDate,
        birthDate,
        reportTo,
        shippingAddress,
        settings,
        image,
        mask0,
        null
    )
  }

  /**
   * Writes all eight keys in options order. Null values pass through the nullable adapters, and
   * whether those keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("about")
    nullableStringAdapter.toJson(writer, value_.about)
    writer.name("job_title")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("birth_date")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("report_to")
    nullableStringAdapter.toJson(writer, value_.reportTo)
    writer.name("shipping_address")
    nullableAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.name("settings")
    nullableProfilePrivacySettingsAdapter.toJson(writer, value_.settings)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
