/*
 * Converts the JSON response of the person-by-id query to and from GetPersonByIdQuery.Data. Data
 * reads the optional "person" field and passes it to Person. Person reads only __typename, rewinds
 * the buffered object, and lets PersonImpl_ResponseAdapter read the same object again for the
 * fragment's fields.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetPersonByIdQuery
import com.ixtadex.networkapi.fragment.PersonImpl_ResponseAdapter

object GetPersonByIdQuery_ResponseAdapter {
  // Data
  object Data : Adapter<GetPersonByIdQuery.Data> {
    /**
     * selectName returns an index into this list, and the when branches below match on that index,
     * so the order of names must stay in step with the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonByIdQuery.Data {
      var person: GetPersonByIdQuery.Person? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the person object, which Person.fromJson needs so that it can call
          // reader.rewind(). nullable() lets a JSON null produce a null person, and an absent key
          // leaves person null too.
          0 -> person = Person.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPersonByIdQuery.Data(
        person = person
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonByIdQuery.Data) {
      writer.name("person")
      Person.obj(true).nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  // Person
  object Person : Adapter<GetPersonByIdQuery.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonByIdQuery.Person {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val person = PersonImpl_ResponseAdapter.Person.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename, even though the fragment read has
      // already succeeded.
      return GetPersonByIdQuery.Person(
        __typename = __typename!!,
        person = person
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonByIdQuery.Person) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the same object, after __typename, which mirrors the two
      // passes made in fromJson.
      PersonImpl_ResponseAdapter.Person.toJson(writer, customScalarAdapters, value.person)
    }
  }
}
