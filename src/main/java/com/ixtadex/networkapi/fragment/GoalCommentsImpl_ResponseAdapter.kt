/*
 * Converts between JSON and the GoalComments data classes, with one Adapter object per class.
 * Reading starts at GoalComments, which reads the history array through History, and History hands
 * its person and comment fields to Person and Comment. Writing follows the same path in a fixed
 * field order. Each fromJson reads field names straight away, so the reader must already be inside
 * the object. Each toJson writes only names and values, so the enclosing braces come from the
 * caller or from the obj() wrapper.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GoalCommentsImpl_ResponseAdapter {
  object Comment : Adapter<com.ixtadex.networkapi.fragment.GoalComments.Comment> {
    /**
     * The position of each name here is the index selectName returns and the when branches match,
     * so reordering this list without renumbering the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "comment", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalComments.Comment {
      var id: String? = null
      var comment: String? = null
      var __typename: String? = null
      // The loop runs until selectName gives an index with no branch, so fields are accepted in
      // any order, and a field sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared leaves its local null, so the !! throws
      // NullPointerException instead of building a partial object.
      return com.ixtadex.networkapi.fragment.GoalComments.Comment(
        id = id!!,
        comment = comment!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalComments.Comment
    ) {
      // Writes each name and then its value, in RESPONSE_NAMES order; the surrounding object is
      // not opened or closed here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object GoalComments : Adapter<com.ixtadex.networkapi.fragment.GoalComments> {
    val RESPONSE_NAMES: List<String> = listOf("history", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalComments {
      var history: List<com.ixtadex.networkapi.fragment.GoalComments.History>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes History read each array element as its own object, and list() collects the
          // elements in array order; an empty array gives an empty list.
          0 -> history =
              History.obj().list().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalComments(
        history = history!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalComments
    ) {
      writer.name("history")
      // Uses the same obj().list() chain as fromJson, so each entry is written as its own JSON
      // object inside an array.
      History.obj().list().toJson(writer, customScalarAdapters,
          value.history)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object History : Adapter<com.ixtadex.networkapi.fragment.GoalComments.History> {
    /**
     * The six names map to branches 0 through 5 in fromJson; person and comment are the only
     * entries allowed to be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "person", "date", "historyTranslations",
        "comment", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalComments.History {
      var id: String? = null
      var person: com.ixtadex.networkapi.fragment.GoalComments.Person? = null
      var date: Any? = null
      var historyTranslations: List<String>? = null
      var comment: com.ixtadex.networkapi.fragment.GoalComments.Comment? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null through as null, and an absent key also leaves
          // the local null, so person and comment cannot tell absent from null.
          1 -> person = Person.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // AnyAdapter gives date whatever Kotlin value the JSON held, such as a String, a number,
          // a Map or a List, with no custom scalar conversion.
          2 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Elements go through StringAdapter with no nullable wrapper, which matches the
          // List<String> element type.
          3 -> historyTranslations = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> comment = Comment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, date, historyTranslations and __typename are forced with !!; person and comment
      // are passed on as read.
      return com.ixtadex.networkapi.fragment.GoalComments.History(
        id = id!!,
        person = person,
        date = date!!,
        historyTranslations = historyTranslations!!,
        comment = comment,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalComments.History
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("person")
      // nullable() writes a JSON null for a null person or comment instead of leaving the key out,
      // so every History object carries all six names.
      Person.obj().nullable().toJson(writer, customScalarAdapters,
          value.person)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("historyTranslations")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.historyTranslations)
      writer.name("comment")
      Comment.obj().nullable().toJson(writer, customScalarAdapters,
          value.comment)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Person : Adapter<com.ixtadex.networkapi.fragment.GoalComments.Person> {
    val RESPONSE_NAMES: List<String> = listOf("id", "avatarUrl", "name", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.GoalComments.Person {
      var id: String? = null
      var avatarUrl: String? = null
      var name: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatarUrl is the only optional Person field: NullableStringAdapter accepts a JSON
          // null, while id, name and __typename stay required.
          1 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.GoalComments.Person(
        id = id!!,
        avatarUrl = avatarUrl,
        name = name!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.GoalComments.Person
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
