/*
 * Converts a user fragment's JSON to and from the UserFragment data class through Apollo's Adapter
 * interface. fromJson reads the keys the reader offers and matches each one against RESPONSE_NAMES
 * by index. It fills one local per field and builds the object at the end. toJson writes the same
 * fifteen keys back in list order. The two date fields go through whichever adapter the
 * CustomScalarAdapters holds for YeiApi_Date, so that registry must be set up before either
 * direction runs.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)

package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.ixtadex.network.type.YeiApi_Date
import java.util.Date

object UserFragmentImpl_ResponseAdapter {
  object UserFragment : Adapter<com.ixtadex.network.fragment.UserFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson switch on. Reordering or inserting an entry here without renumbering those branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "name", "initials", "jobTitle", "primaryGroup", "image30", "image50", "image70", "image160", "imageUpdatedAt", "startDate", "birthDay", "birthMonth")

    /**
     * Neither beginObject nor endObject is called here, so the reader must already be inside the
     * object and the caller closes it. Key order in the JSON does not matter, and if a key appears
     * twice the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.UserFragment {
      var __id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var name: String? = null
      var initials: String? = null
      var jobTitle: String? = null
      var primaryGroup: String? = null
      var image30: String? = null
      var image50: String? = null
      var image70: String? = null
      var image160: String? = null
      var imageUpdatedAt: Date? = null
      var startDate: Date? = null
      var birthDay: Int? = null
      var birthMonth: Int? = null

      // Any result of selectName outside 0 through 14 ends the loop. For example, the key
      // "startDate" yields 12, is parsed as a Date, and then the loop asks for the next key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id is read with the non-nullable StringAdapter; every other field accepts a JSON
          // null.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> primaryGroup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> image30 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> image50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> image70 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> image160 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in the registry on every read. nullable() passes a JSON
          // null through as a null Date instead of handing it to that adapter.
          11 -> imageUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> startDate = customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> birthDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> birthMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no id key was seen, __id is still null and the !! throws a NullPointerException rather
      // than building a user without an id. The other fourteen fields simply stay null when
      // absent.
      return com.ixtadex.network.fragment.UserFragment(
        id = __id!!,
        firstName = firstName,
        lastName = lastName,
        name = name,
        initials = initials,
        jobTitle = jobTitle,
        primaryGroup = primaryGroup,
        image30 = image30,
        image50 = image50,
        image70 = image70,
        image160 = image160,
        imageUpdatedAt = imageUpdatedAt,
        startDate = startDate,
        birthDay = birthDay,
        birthMonth = birthMonth
      )
    }

    /**
     * Writes only name-value pairs without opening or closing an object, so the caller wraps them.
     * Null optional fields are written as JSON null, not left out. The key strings match
     * RESPONSE_NAMES, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixtadex.network.fragment.UserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("initials")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("primaryGroup")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryGroup)

      writer.name("image30")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image30)

      writer.name("image50")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image50)

      writer.name("image70")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image70)

      writer.name("image160")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image160)

      writer.name("imageUpdatedAt")
      // Uses the same registry lookup as fromJson, so a Date written here comes out in whatever
      // form the registered YeiApi_Date adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().toJson(writer, customScalarAdapters, value.imageUpdatedAt)

      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(YeiApi_Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)

      writer.name("birthDay")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthDay)

      writer.name("birthMonth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthMonth)
    }
  }
}
