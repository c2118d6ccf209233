/*
 * Parses the people search response into nested Data, People, Edge and Node objects and writes
 * them back in the same shape. Each fromJson loops over selectName, which returns the index of a
 * known key, skips any other key, and returns -1 at the end of the object; a required key that
 * never appeared then fails at its !! with a NullPointerException. Edge opens the node with a
 * buffered reader, so Node can read __typename, rewind, and hand the same object to the Person
 * fragment adapter. Both Node and the fragment adapter therefore read and write one shared JSON
 * object.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.PeopleSearchQuery
import com.ixtadex.networkapi.fragment.PersonImpl_ResponseAdapter

/**
 * Reads people { edges { node { __typename ...Person } } }; every level is required.
 */
object PeopleSearchQuery_ResponseAdapter {
  object Data : Adapter<PeopleSearchQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so index 0 in the when below means
     * people; the list order and the branches must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("people")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery.Data {
      var _people: PeopleSearchQuery.People? = null
      // If people appears twice, the later value overwrites the earlier one; unknown keys never
      // reach the else branch because selectName skips them.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _people = People.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // people is non-null in the model, so a response without a people key ends here with a
      // NullPointerException rather than a partial Data.
      return PeopleSearchQuery.Data(
        people = _people!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSearchQuery.Data) {
      writer.name("people")
      // The obj() wrapper writes People's fields inside a nested object under the people key.
      People.obj().toJson(writer, customScalarAdapters, value.people)
    }
  }

  object People : Adapter<PeopleSearchQuery.People> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery.People {
      var _edges: List<PeopleSearchQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through Edge inside its own object;
          // an empty array gives an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleSearchQuery.People(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSearchQuery.People) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<PeopleSearchQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery.Edge {
      var _node: PeopleSearchQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, so that Node.fromJson can rewind and read the fragment from the same object.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleSearchQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSearchQuery.Edge) {
      writer.name("node")
      // Node writes __typename and then the Person fragment's fields into the single object opened
      // here, with no nested object for the fragment.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<PeopleSearchQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out on this pass; the fragment's keys are skipped by
          // selectName here and read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields sit in the same node object, so read it again from its start.
      reader.rewind()
      // Person reads the whole node object from its start, so it sees the same keys already
      // skimmed above; a missing __typename still fails at the !! below.
      val person = PersonImpl_ResponseAdapter.Person.fromJson(reader, customScalarAdapters)
      return PeopleSearchQuery.Node(
        __typename = __typename!!,
        person = person
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleSearchQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without obj(), so the fragment's keys are written flat into the node object right
      // after __typename.
      PersonImpl_ResponseAdapter.Person.toJson(writer, customScalarAdapters, value.person)
    }
  }
}
