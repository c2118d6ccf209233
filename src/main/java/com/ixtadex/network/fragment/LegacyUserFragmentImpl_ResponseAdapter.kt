/*
 * Converts the JSON of a legacy user response into LegacyUserFragment and its nested User, and
 * writes them back out, through Apollo adapters. The outer adapter reads "id" and "user" and hands
 * the "user" value to the nested User adapter. That adapter is wrapped with obj(), so an object is
 * opened and closed around its fields, and with nullable(), so a JSON null gives null. Reading the
 * outer fragment assumes the caller has already opened the enclosing object, and writing it
 * likewise emits only name and value pairs.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LegacyUserFragmentImpl_ResponseAdapter {
  object LegacyUserFragment : Adapter<com.ixtadex.network.fragment.LegacyUserFragment> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches below
     * map each index to a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.LegacyUserFragment {
      var id: String? = null
      var user: com.ixtadex.network.fragment.LegacyUserFragment.User? = null
      // Names are read until selectName gives an index outside the list; a repeated name just
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = LegacyUserFragmentImpl_ResponseAdapter.User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id!! throws if "id" was never read, so the field is required, while a missing "user"
      // simply stays null.
      return com.ixtadex.network.fragment.LegacyUserFragment(
        id = id!!,
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ixtadex.network.fragment.LegacyUserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      // The "user" name is written even when the value is null, so the output holds "user": null
      // rather than leaving the field out.
      LegacyUserFragmentImpl_ResponseAdapter.User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<com.ixtadex.network.fragment.LegacyUserFragment.User> {
    /**
     * Indexes 0 to 7 must line up with the when branches, so a new field needs both a name here
     * and a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "title", "image30", "image50", "image70", "initials", "profileUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.network.fragment.LegacyUserFragment.User {
      var id: String? = null
      var fullName: String? = null
      var title: String? = null
      var image30: String? = null
      var image50: String? = null
      var image70: String? = null
      var initials: String? = null
      var profileUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept JSON null, while StringAdapter is kept for the three
          // required fields id, fullName and profileUrl.
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image30 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image70 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> profileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: a user object without "profileUrl" reaches profileUrl!! as null and fails here,
      // even if every other field was present.
      return com.ixtadex.network.fragment.LegacyUserFragment.User(
        id = id!!,
        fullName = fullName!!,
        title = title,
        image30 = image30,
        image50 = image50,
        image70 = image70,
        initials = initials,
        profileUrl = profileUrl!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and any null optional field is
     * written as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ixtadex.network.fragment.LegacyUserFragment.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image30")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image30)
      writer.name("image50")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image50)
      writer.name("image70")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image70)
      writer.name("initials")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("profileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
    }
  }
}
