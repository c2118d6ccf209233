/*
 * Converts a profile-update mutation's JSON response to and from a tree of Kotlin objects, with
 * one adapter for each level: the top-level field, the result record, each entry of its events
 * array, each entry of an event's people array, and the nested person object. Each fromJson loops
 * on selectName, so keys may arrive in any order, then checks required fields with !!. Each toJson
 * writes its fields in the fixed order of its RESPONSE_NAMES. Nested objects and arrays go through
 * the obj, list and nullable wrappers, which handle the surrounding braces, brackets and JSON
 * null.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.UpdatePersonProfileMutation
import com.ixtadex.networkapi.type.DirectoryEventPersonRole
import com.ixtadex.networkapi.type.DirectoryEventRelatedEntityType
import com.ixtadex.networkapi.type.DirectoryEventType
import com.ixtadex.networkapi.type.adapter.DirectoryEventPersonRole_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.DirectoryEventRelatedEntityType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.DirectoryEventType_ResponseAdapter

public object UpdatePersonProfileMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePersonProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUserProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonProfileMutation.Data {
      var _updateUserProfile: UpdatePersonProfileMutation.UpdateUserProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because UpdateUserProfile reads its
          // object in a single pass and never rewinds.
          0 -> _updateUserProfile = UpdateUserProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no updateUserProfile key, the !! throws NullPointerException.
      return UpdatePersonProfileMutation.Data(
        updateUserProfile = _updateUserProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonProfileMutation.Data,
    ) {
      writer.name("updateUserProfile")
      UpdateUserProfile.obj().toJson(writer, customScalarAdapters, value.updateUserProfile)
    }
  }

  public object UpdateUserProfile : Adapter<UpdatePersonProfileMutation.UpdateUserProfile> {
    /**
     * A name's position in this list is its case number in fromJson; for example, a key "events"
     * gives 5 and is read as a list of Event objects, and "__typename" gives 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "clientMutationId", "timestamp",
        "relatesToEntityId", "relatesToEntityType", "events", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonProfileMutation.UpdateUserProfile {
      // Every field starts null. Those read without a nullable adapter are required and are
      // checked with !! when the object is built.
      var _id: String? = null
      var _clientMutationId: String? = null
      var _timestamp: String? = null
      var _relatesToEntityId: String? = null
      var _relatesToEntityType: DirectoryEventRelatedEntityType? = null
      var _events: List<UpdatePersonProfileMutation.Event>? = null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // clientMutationId and relatesToEntityId are optional, so a JSON null or an absent key
          // both leave them null with no error.
          1 -> _clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relatesToEntityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This enum adapter is used without nullable() and its result is checked with !!, so
          // relatesToEntityType is a required field.
          4 -> _relatesToEntityType =
              DirectoryEventRelatedEntityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and hands each element to obj(), so every element is an
          // object read by Event. Neither the array nor its elements are wrapped in nullable().
          5 -> _events = Event.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key, such as no timestamp, makes its !! throw NullPointerException
      // here, after the whole object has been consumed.
      return UpdatePersonProfileMutation.UpdateUserProfile(
        id = _id!!,
        clientMutationId = _clientMutationId,
        timestamp = _timestamp!!,
        relatesToEntityId = _relatesToEntityId,
        relatesToEntityType = _relatesToEntityType!!,
        events = _events!!,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonProfileMutation.UpdateUserProfile,
    ) {
      writer.name("id")
      writer.value(value.id)
      writer.name("clientMutationId")
      // Every key is written even when its value is null, so a null clientMutationId comes out as
      // "clientMutationId": null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
      writer.name("timestamp")
      writer.value(value.timestamp)
      writer.name("relatesToEntityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relatesToEntityId)
      writer.name("relatesToEntityType")
      DirectoryEventRelatedEntityType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.relatesToEntityType)
      writer.name("events")
      Event.obj().list().toJson(writer, customScalarAdapters, value.events)
      writer.name("__typename")
      writer.value(value.__typename)
    }
  }

  public object Event : Adapter<UpdatePersonProfileMutation.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "people", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonProfileMutation.Event {
      var _id: String? = null
      var _type: DirectoryEventType? = null
      var _people: List<UpdatePersonProfileMutation.Person>? = null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike relatesToEntityType, this enum adapter is wrapped in nullable(), so an event
          // may have no type.
          1 -> _type =
              DirectoryEventType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // nullable() is the outermost wrapper, so "people": null gives a null list, while each
          // element inside a present array is read as an object by Person.
          2 -> _people = Person.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and __typename are required; type and people pass through as they were read, null
      // included.
      return UpdatePersonProfileMutation.Event(
        id = _id!!,
        type = _type,
        people = _people,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonProfileMutation.Event,
    ) {
      writer.name("id")
      writer.value(value.id)
      writer.name("type")
      // The write side uses the same wrappers as the read side, so a null type or null people list
      // is written as JSON null.
      DirectoryEventType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("people")
      Person.obj().list().nullable().toJson(writer, customScalarAdapters, value.people)
      writer.name("__typename")
      writer.value(value.__typename)
    }
  }

  public object Person : Adapter<UpdatePersonProfileMutation.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("role", "person", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonProfileMutation.Person {
      var _role: DirectoryEventPersonRole? = null
      // Holds the object under the person key, which is a separate type from the Person entry that
      // pairs it with a role.
      var _person: UpdatePersonProfileMutation.Person1? = null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _role =
              DirectoryEventPersonRole_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() around obj() lets an entry carry a role with no linked person, and the
          // reverse.
          1 -> _person = Person1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field, so an entry such as {"__typename":"X"} with no role
      // or person still builds.
      return UpdatePersonProfileMutation.Person(
        role = _role,
        person = _person,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonProfileMutation.Person,
    ) {
      writer.name("role")
      DirectoryEventPersonRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)
      writer.name("person")
      // The wrappers match the read side: a null person is written as JSON null, and otherwise
      // Person1 writes its fields inside a fresh object.
      Person1.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("__typename")
      writer.value(value.__typename)
    }
  }

  public object Person1 : Adapter<UpdatePersonProfileMutation.Person1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "avatarUrl", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonProfileMutation.Person1 {
      var _id: String? = null
      var _avatarUrl: String? = null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatarUrl is the only optional field of this object; id and __typename go through
          // StringAdapter and !!.
          1 -> _avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonProfileMutation.Person1(
        id = _id!!,
        avatarUrl = _avatarUrl,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePersonProfileMutation.Person1,
    ) {
      writer.name("id")
      writer.value(value.id)
      writer.name("avatarUrl")
      // The nullable adapter writes JSON null for a missing avatar, so the key is always present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("__typename")
      writer.value(value.__typename)
    }
  }
}
