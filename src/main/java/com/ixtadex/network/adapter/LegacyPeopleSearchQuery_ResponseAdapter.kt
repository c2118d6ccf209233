/*
 * Maps the LegacyPeopleSearchQuery response between JSON and its generated classes across three
 * nested levels. Data reads directory_people, Directory_people reads a count, a list of nodes and
 * a type name, and Node reads one list element. Each fromJson gathers values in local variables as
 * the reader walks the object's names, then builds the class and applies the non-null checks only
 * at that point. toJson writes the same fields in RESPONSE_NAMES order and hands nested objects
 * and lists to the adapters below.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.LegacyPeopleSearchQuery

object LegacyPeopleSearchQuery_ResponseAdapter {
  object Data : Adapter<LegacyPeopleSearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("directory_people")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegacyPeopleSearchQuery.Data {
      var directory_people: LegacyPeopleSearchQuery.Directory_people? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable fields elsewhere in these adapters, this one is not wrapped in
          // nullable(). Together with the !! below, that makes directory_people required.
          0 -> directory_people = Directory_people.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks directory_people, the variable is still null and !! throws a
      // NullPointerException, which fails the whole parse.
      return LegacyPeopleSearchQuery.Data(
              directory_people = directory_people!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegacyPeopleSearchQuery.Data
    ) {
      writer.name("directory_people")
      Directory_people.obj().toJson(writer, customScalarAdapters,
          value.directory_people)
    }
  }

  object Directory_people : Adapter<LegacyPeopleSearchQuery.Directory_people> {
    /**
     * selectName returns a position in this list, and the when branches below must use the same
     * indexes. Reordering the list without changing the branches would put values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "nodes", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegacyPeopleSearchQuery.Directory_people {
      var totalCount: Int? = null
      var nodes: List<LegacyPeopleSearchQuery.Node>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Node adapter to each element, keeping the
          // array order. An empty array gives an empty list.
          1 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. For example, {"totalCount":2,"nodes":[...]} with no
      // __typename reads both values and then fails here on __typename!!.
      return LegacyPeopleSearchQuery.Directory_people(
              totalCount = totalCount!!,
              nodes = nodes!!,
              __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegacyPeopleSearchQuery.Directory_people
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Node : Adapter<LegacyPeopleSearchQuery.Node> {
    /**
     * Only id and __typename use the non-null StringAdapter. The other eight names use
     * NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "avatar", "image70", "profileUrl", "initials",
        "jobTitle", "name", "department", "group", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegacyPeopleSearchQuery.Node {
      var id: String? = null
      var avatar: String? = null
      var image70: String? = null
      var profileUrl: String? = null
      var initials: String? = null
      var jobTitle: String? = null
      var name: String? = null
      var department: String? = null
      var group: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image70 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"p1","name":null,"__typename":"Person"} gives id "p1" and __typename
      // "Person". It gives null for name and the seven other optional fields, whether they were
      // sent as null or left out.
      return LegacyPeopleSearchQuery.Node(
              id = id!!,
              avatar = avatar,
              image70 = image70,
              profileUrl = profileUrl,
              initials = initials,
              jobTitle = jobTitle,
              name = name,
              department = department,
              group = group,
              __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegacyPeopleSearchQuery.Node
    ) {
      // Every field is written, including optional ones that are null, so the output carries all
      // ten names in list order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("image70")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image70)

      writer.name("profileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)

      writer.name("initials")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("department")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)

      writer.name("group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.group)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
