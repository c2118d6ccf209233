/*
 * Converts the JSON response of AboutUserQuery to its Kotlin data classes and back, using one
 * Adapter object for each nested selection: Data, Profile_user, Ids, Manager, Birthday and
 * Settings. Reading starts at Data, which hands the "profile_user" object to Profile_user, which
 * in turn hands its nested objects to Ids, Birthday, Settings and Manager through
 * obj().nullable(). Each fromJson loops over selectName with its own RESPONSE_NAMES and gathers
 * values in local vars before building the result. Each toJson writes every field in the same
 * fixed order, nulls included.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.AboutUserQuery

/**
 * Holds no state; the nested objects refer to each other only through the obj() wrappers they
 * build on each call.
 */
object AboutUserQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query result; its only field is the optional profile_user object.
   */
  object Data : Adapter<AboutUserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Data {
      var profileUser: AboutUserQuery.Profile_user? = null
      // selectName gives the position of the next field name in RESPONSE_NAMES, so the when
      // branches are tied to that list's order; a result matching no branch (such as -1 once the
      // object has no more names) ends the loop.
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Profile_user.fromJson, and
          // nullable() lets a JSON null through as a Kotlin null instead of reading it as an
          // object.
          0 -> profileUser = Profile_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // If "profile_user" never appears, profileUser keeps its initial null, so an empty object
      // and an explicit null give the same Data.
      return AboutUserQuery.Data(
          profile_user = profileUser
      )
    }

    /**
     * Writes only a name/value pair, so the caller must already have opened the enclosing JSON
     * object; a null profile_user is written as a JSON null, not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Data) {
      writer.name("profile_user")
      Profile_user.obj().nullable().toJson(writer, customScalarAdapters, value.profile_user)
    }

    /**
     * Index order must match the when branches in fromJson: "profile_user" is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile_user")
  }

  object Profile_user : Adapter<AboutUserQuery.Profile_user> {
    /**
     * Reads fields in any order the JSON gives them, as selectName maps each name to its index; a
     * field that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Profile_user {
      var ids: AboutUserQuery.Ids? = null
      var about: String? = null
      var avatar: String? = null
      var email: String? = null
      var id: String? = null
      var location: String? = null
      var name: String? = null
      var initials: String? = null
      var department: String? = null
      var title: String? = null
      var startDate: String? = null
      var preferredName: String? = null
      var birthday: AboutUserQuery.Birthday? = null
      var settings: AboutUserQuery.Settings? = null
      var manager: AboutUserQuery.Manager? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ids = Ids.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> about = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id and name use StringAdapter rather than the nullable form, so a JSON null here fails
          // while reading instead of being stored.
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> preferredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> birthday = Birthday.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> manager = Manager.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // If "id" or "name" is absent from the JSON, its var is still null and the !! throws a
      // NullPointerException; every other field may be missing and is left null.
      return AboutUserQuery.Profile_user(
          ids = ids,
          about = about,
          avatar = avatar,
          email = email,
          id = id!!,
          location = location,
          name = name!!,
          initials = initials,
          department = department,
          title = title,
          startDate = startDate,
          preferredName = preferredName,
          birthday = birthday,
          settings = settings,
          manager = manager
      )
    }

    /**
     * Emits all fifteen fields in RESPONSE_NAMES order, so output always has the full shape even
     * when most values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Profile_user) {
      writer.name("ids")
      Ids.obj().nullable().toJson(writer, customScalarAdapters, value.ids)
      writer.name("about")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.about)
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("initials")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("department")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("preferredName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredName)
      writer.name("birthday")
      Birthday.obj().nullable().toJson(writer, customScalarAdapters, value.birthday)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("manager")
      Manager.obj().nullable().toJson(writer, customScalarAdapters, value.manager)
    }

    /**
     * Position here is the branch number in fromJson: for example "id" is index 4 and "manager" is
     * index 14, so inserting or reordering a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("ids", "about", "avatar", "email", "id", "location",
        "name", "initials", "department", "title", "startDate", "preferredName", "birthday", "settings",
        "manager")
  }

  object Ids : Adapter<AboutUserQuery.Ids> {
    /**
     * Same read loop as Profile_user; only __typename is required, rrId and pmMemberId may be
     * missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Ids {
      var rrId: String? = null
      var pmMemberId: String? = null
      var __typename: String? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rrId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pmMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // __typename!! throws when the response omits "__typename", since that var starts as null.
      return AboutUserQuery.Ids(
          rrId = rrId,
          pmMemberId = pmMemberId,
          __typename = __typename!!
      )
    }

    /**
     * Field order matches RESPONSE_NAMES; the enclosing object is opened by the obj() wrapper in
     * Profile_user.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Ids) {
      writer.name("rrId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rrId)
      writer.name("pmMemberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pmMemberId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("rrId", "pmMemberId", "__typename")
  }

  object Manager : Adapter<AboutUserQuery.Manager> {
    /**
     * Unlike Profile_user, initials is required here along with id, name and __typename; only
     * avatarUrl may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Manager {
      var id: String? = null
      var name: String? = null
      var initials: String? = null
      var avatarUrl: String? = null
      var __typename: String? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // Four of the five values go through !!, so a Manager object missing any of id, name,
      // initials or __typename throws instead of producing a partial Manager.
      return AboutUserQuery.Manager(
          id = id!!,
          name = name!!,
          initials = initials!!,
          avatarUrl = avatarUrl,
          __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Manager) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Indices 0 to 4 match the when branches above; avatarUrl is index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "initials", "avatarUrl", "__typename")
  }

  /**
   * day and month are read as nullable ints with no range check, so values such as 0 or 32 pass
   * through unchanged.
   */
  object Birthday : Adapter<AboutUserQuery.Birthday> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Birthday {
      var day: Int? = null
      var month: Int? = null
      var __typename: String? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // Either part of the date may be null on its own, so a Birthday can hold a month with no
      // day.
      return AboutUserQuery.Birthday(
          day = day,
          month = month,
          __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Birthday) {
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Index 0 is "day", 1 is "month", 2 is "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf("day", "month", "__typename")
  }

  /**
   * Both flags use the nullable boolean adapter, so a missing flag and a JSON null both come out
   * as null rather than false.
   */
  object Settings : Adapter<AboutUserQuery.Settings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUserQuery.Settings {
      var displayBirthday: Boolean? = null
      var displayStartDate: Boolean? = null
      var __typename: String? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayBirthday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayStartDate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // Only __typename is checked with !!; callers must treat a null flag separately from false.
      return AboutUserQuery.Settings(
          displayBirthday = displayBirthday,
          displayStartDate = displayStartDate,
          __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUserQuery.Settings) {
      writer.name("displayBirthday")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayBirthday)
      writer.name("displayStartDate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayStartDate)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Keep in step with the three when branches in fromJson and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayBirthday", "displayStartDate", "__typename")
  }
}
