/*
 * Converts ProfilePrivacySettings to and from a JSON object with two required string keys, using
 * one shared string adapter. Reading keeps each value in a local and builds the object only after
 * the whole JSON object has been consumed.
 */
package com.ixtadex.mobile.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfilePrivacySettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePrivacySettings>() {
  /**
   * Index order matters: selectName returns 0 for the date-of-birth key and 1 for the start-date
   * key, which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_dob_in_profile",
      "display_start_date_in_profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayDob")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfilePrivacySettings").append(')') }

  public override fun fromJson(reader: JsonReader): ProfilePrivacySettings {
    var displayDob: String? = null
    var displayStartDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
    when (reader.selectName(options)) 
      {
      // An explicit JSON null fails here at once, while an absent key fails only after endObject.
      // If a key repeats, the last value wins.
      0 -> displayDob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDob",
              "display_dob_in_profile", reader)
      1 -> displayStartDate = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("displayStartDate", "display_start_date_in_profile", reader)
      else -> {
        // Any other key is dropped along with its value, so extra fields do not break parsing.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return ProfilePrivacySettings(
        displayDob = displayDob ?: throw Util.missingProperty("displayDob",
            "display_dob_in_profile", reader),
        displayStartDate = displayStartDate ?: throw Util.missingProperty("displayStartDate",
            "display_start_date_in_profile", reader)
    )
  }

  /**
   * Both keys are always written in the same order. A null object must be handled through
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ProfilePrivacySettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_dob_in_profile")
    stringAdapter.toJson(writer, value_.displayDob)
    writer.name("display_start_date_in_profile")
    stringAdapter.toJson(writer, value_.displayStartDate)
    writer.endObject()
  }
}
