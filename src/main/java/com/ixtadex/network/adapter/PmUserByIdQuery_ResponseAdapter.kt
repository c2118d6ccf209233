/*
 * Converts the JSON response of PmUserByIdQuery to and from its Kotlin data classes. Data reads
 * profile_user through Profile_user, which reads five string fields directly and hands the nested
 * birthday and ids objects to the Birthday and Ids adapters. Nested objects go through obj(),
 * which opens and closes the JSON object, and through nullable(), which turns a JSON null into a
 * null field. Of all the fields here, only name is required, and every other field falls back to
 * null when it is absent.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.PmUserByIdQuery

public object PmUserByIdQuery_ResponseAdapter {
  public object Data : Adapter<PmUserByIdQuery.Data> {
    /**
     * The index in this list equals the branch number in the when of fromJson, so the two must be
     * changed together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profile_user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PmUserByIdQuery.Data {
      var profile_user: PmUserByIdQuery.Profile_user? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null profile_user leaves Data.profile_user null, so callers have to
          // handle a null profile.
          0 -> profile_user = Profile_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PmUserByIdQuery.Data(
        profile_user = profile_user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PmUserByIdQuery.Data) {
      writer.name("profile_user")
      Profile_user.obj().nullable().toJson(writer, customScalarAdapters, value.profile_user)
    }
  }

  public object Profile_user : Adapter<PmUserByIdQuery.Profile_user> {
    /**
     * Branches 0 to 6 below follow these seven names by index; birthday and ids are nested
     * objects, and the rest are strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "title", "department", "avatar",
        "startDate", "birthday", "ids")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PmUserByIdQuery.Profile_user {
      var name: String? = null
      var title: String? = null
      var department: String? = null
      var avatar: String? = null
      var startDate: String? = null
      var birthday: PmUserByIdQuery.Birthday? = null
      var ids: PmUserByIdQuery.Ids? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is the only field read with the non-null StringAdapter, so unlike the other
          // string fields it does not accept a JSON null.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> birthday = Birthday.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> ids = Ids.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws NullPointerException when the response has no name key, because the variable
      // then still holds its initial null.
      return PmUserByIdQuery.Profile_user(
        name = name!!,
        title = title,
        department = department,
        avatar = avatar,
        startDate = startDate,
        birthday = birthday,
        ids = ids
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PmUserByIdQuery.Profile_user) {
      writer.name("name")
      // name is written with the non-null adapter, matching fromJson, while the fields after it
      // may be written as JSON null.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("department")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("birthday")
      Birthday.obj().nullable().toJson(writer, customScalarAdapters, value.birthday)

      writer.name("ids")
      Ids.obj().nullable().toJson(writer, customScalarAdapters, value.ids)
    }
  }

  public object Ids : Adapter<PmUserByIdQuery.Ids> {
    public val RESPONSE_NAMES: List<String> = listOf("pmMemberId", "rrId")

    /**
     * Both ids are optional strings, so {"pmMemberId":"42"} gives Ids(pmMemberId = "42", rrId =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PmUserByIdQuery.Ids {
      var pmMemberId: String? = null
      var rrId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pmMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rrId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PmUserByIdQuery.Ids(
        pmMemberId = pmMemberId,
        rrId = rrId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PmUserByIdQuery.Ids) {
      writer.name("pmMemberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pmMemberId)

      writer.name("rrId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rrId)
    }
  }

  public object Birthday : Adapter<PmUserByIdQuery.Birthday> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "day")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PmUserByIdQuery.Birthday {
      var month: Int? = null
      var day: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // month and day are read separately as nullable ints, so a partial birthday such as
          // {"month":3} gives Birthday(month = 3, day = null), and neither value is range-checked
          // here.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PmUserByIdQuery.Birthday(
        month = month,
        day = day
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PmUserByIdQuery.Birthday) {
      // Writes month and then day, each as a JSON number or as null.
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)

      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
    }
  }
}
