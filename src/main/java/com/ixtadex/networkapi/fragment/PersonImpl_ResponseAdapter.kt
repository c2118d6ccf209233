/*
 * Converts the Person fragment and its nested Department between Apollo's streaming JSON and
 * Kotlin objects. Each adapter reads a response by matching field names against its RESPONSE_NAMES
 * list, so fields may arrive in any order. After reading, it asserts the required fields with !!.
 * Writing emits the fields in a fixed order into an object the caller has already opened. The
 * Person adapter hands its department field to the Department adapter, wrapped with obj() and
 * nullable().
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PersonImpl_ResponseAdapter {
  internal object Department : Adapter<com.ixtadex.networkapi.fragment.Person.Department> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed to those
     * positions, so reordering or inserting a name shifts which variable each field lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "key", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.Person.Department {
      var id: String? = null
      var name: String? = null
      var key: String? = null
      var __typename: String? = null

      // The loop stops on any index outside 0..3, which is how the end of the object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field never seen in the JSON stays null, and its !! throws NullPointerException, so all
      // four fields are required.
      return com.ixtadex.networkapi.fragment.Person.Department(
        id = id!!,
        name = name!!,
        key = key!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.Person.Department
    ) {
      // No beginObject or endObject is written here; the enclosing object comes from the caller,
      // as obj() provides for the department field below.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  internal object Person : Adapter<com.ixtadex.networkapi.fragment.Person> {
    /**
     * Positions 0..5 match the when branches in fromJson; keep both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "department", "title", "name", "avatarUrl", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.Person {
      var id: String? = null
      var department: com.ixtadex.networkapi.fragment.Person.Department? = null
      var title: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Department reader, and
          // nullable() turns a JSON null into a null department instead of a failure.
          1 -> department = Department.obj().nullable().fromJson(reader, customScalarAdapters)
          // title and avatarUrl go through the nullable adapter and are left null when absent,
          // unlike id, name and __typename.
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: JSON carrying only id, name and __typename yields a Person with null department,
      // title and avatarUrl, while JSON missing name throws at name!!.
      return com.ixtadex.networkapi.fragment.Person(
        id = id!!,
        department = department,
        title = title,
        name = name!!,
        avatarUrl = avatarUrl,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.Person
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("department")
      // A null department is written as JSON null; otherwise obj() wraps the four Department
      // fields in their own object.
      Department.obj().nullable().toJson(writer, customScalarAdapters, value.department)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
