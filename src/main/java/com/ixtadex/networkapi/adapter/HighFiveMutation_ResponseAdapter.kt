/*
 * Converts the JSON response of the high-five mutation to and from HighFiveMutation.Data. The
 * adapters form a chain: Data reads "highFive", HighFive reads "person", Person reads the
 * "sourceYeiUserId" array, and SourceYeiUserId reads its provider through
 * PersonIdentityProvider_ResponseAdapter. Each fromJson loops on selectName until it leaves the
 * while loop, fills local nullable variables, and then builds the model, with !! on every required
 * field. Each toJson writes the fields in the fixed order of its RESPONSE_NAMES list, whatever
 * order they were read in.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.HighFiveMutation
import com.ixtadex.networkapi.type.PersonIdentityProvider
import com.ixtadex.networkapi.type.adapter.PersonIdentityProvider_ResponseAdapter

object HighFiveMutation_ResponseAdapter {
  // Data
  object Data : Adapter<HighFiveMutation.Data> {
    /**
     * The index returned by selectName selects the when branch, so this list and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("highFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveMutation.Data {
      var highFive: HighFiveMutation.HighFive? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the person query, no buffering is requested here, because HighFive reads the
          // object in a single pass with no rewind.
          0 -> highFive = HighFive.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "highFive" never appeared, the local stays null and !! throws a NullPointerException.
      return HighFiveMutation.Data(
        highFive = highFive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveMutation.Data) {
      writer.name("highFive")
      HighFive.obj().toJson(writer, customScalarAdapters, value.highFive)
    }
  }

  // HighFive
  object HighFive : Adapter<HighFiveMutation.HighFive> {
    /**
     * The indexes 0 to 4 map one-to-one to the branches in fromJson, so "person" is index 3 and
     * "__typename" is index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contentIds", "createdAt", "person", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveMutation.HighFive {
      var id: String? = null
      var contentIds: List<String>? = null
      var createdAt: Any? = null
      var person: HighFiveMutation.Person? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON array of strings is read as a List<String>. An empty array gives an empty list,
          // not null, so the !! below still passes.
          1 -> contentIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps createdAt as whatever plain value the reader yields, because no
          // custom scalar adapter is applied here.
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> person = Person.obj().fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required. A missing one throws only after the whole object has been
      // consumed.
      return HighFiveMutation.HighFive(
        id = id!!,
        contentIds = contentIds!!,
        createdAt = createdAt!!,
        person = person!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveMutation.HighFive) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.contentIds)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("person")
      Person.obj().toJson(writer, customScalarAdapters, value.person)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // Person
  object Person : Adapter<HighFiveMutation.Person> {
    /**
     * This list of names also fixes the order in which toJson writes them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sourceYeiUserId", "image30", "image70", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveMutation.Person {
      var id: String? = null
      var sourceYeiUserId: List<HighFiveMutation.SourceYeiUserId>? = null
      var image30: String? = null
      var image70: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the array is parsed as an object by the SourceYeiUserId adapter below.
          1 -> sourceYeiUserId = SourceYeiUserId.obj().list().fromJson(reader, customScalarAdapters)
          // image30 and image70 are the only fields in this file read as optional. A JSON null or
          // a missing key both leave them null, and they are passed on without !!.
          2 -> image30 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image70 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, sourceYeiUserId and __typename are forced non-null here.
      return HighFiveMutation.Person(
        id = id!!,
        sourceYeiUserId = sourceYeiUserId!!,
        image30 = image30,
        image70 = image70,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveMutation.Person) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sourceYeiUserId")
      // The list is written back element by element through the same object adapter that parsed
      // it.
      SourceYeiUserId.obj().list().toJson(writer, customScalarAdapters, value.sourceYeiUserId)
      writer.name("image30")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image30)
      writer.name("image70")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image70)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  // SourceYeiUserId
  object SourceYeiUserId : Adapter<HighFiveMutation.SourceYeiUserId> {
    val RESPONSE_NAMES: List<String> = listOf("provider", "key", "active", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveMutation.SourceYeiUserId {
      var provider: PersonIdentityProvider? = null
      var key: String? = null
      var active: Boolean? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The raw JSON value is turned into a PersonIdentityProvider by its own adapter rather
          // than kept as a string.
          0 -> provider = PersonIdentityProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter expects a JSON boolean, and active!! below rejects a missing key.
          2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so a SourceYeiUserId entry missing any of them makes the
      // whole array, and with it the response, fail to parse.
      return HighFiveMutation.SourceYeiUserId(
        provider = provider!!,
        key = key!!,
        active = active!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveMutation.SourceYeiUserId) {
      writer.name("provider")
      // Writing through the same adapter used for reading keeps provider symmetric across a read
      // and write round trip.
      PersonIdentityProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
