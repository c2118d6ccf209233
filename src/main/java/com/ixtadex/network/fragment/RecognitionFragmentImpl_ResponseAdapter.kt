/*
 * Converts the JSON of a recognition fragment to and from its Kotlin model, with one adapter
 * object for each nested selection. RecognitionFragment.fromJson walks the top-level keys and
 * passes each nested object or list to the matching adapter here. The obj, list and nullable
 * wrappers add object braces, arrays and JSON null handling around those adapters. From, Sender,
 * Recipient and HighFife read only __typename, then rewind and let
 * LegacyUserFragmentImpl_ResponseAdapter read the same object again. That rewind needs the object
 * to be buffered, so callers wrap those four adapters with obj(true).
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the adapters for the fragment and its nested selections, and RecognitionFragment refers to
 * the others by their short names.
 */
object RecognitionFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes one comment object, which always includes a sender read through the buffered
   * From adapter.
   */
  object Comment : Adapter<com.ixtadex.network.fragment.RecognitionFragment.Comment> {
    /**
     * A key's position in this list is the number that selectName returns and that the when
     * branches in fromJson match, so reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "timestamp",
      "message",
      "from",
    )

    /**
     * Keys may arrive in any order, so each selectName result is routed to its field by index. For
     * example, {"message":"hi","id":"7",…} yields 2 and then 0. Any result outside 0..3 marks the
     * end of the object and ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.Comment {
      var _id: String? = null
      var _timestamp: Any? = null
      var _message: String? = null
      var _from: com.ixtadex.network.fragment.RecognitionFragment.From? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The timestamp is read with AnyAdapter, so whatever JSON value the server sends
          // (string, number or map) is kept as is in an Any.
          1 -> _timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter is buffered with obj(true) because From rewinds the reader to read the
          // same object twice.
          3 -> _from = From.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a key that never appeared leaves its variable null and
      // the !! throws NullPointerException.
      return com.ixtadex.network.fragment.RecognitionFragment.Comment(
        id = _id!!,
        timestamp = _timestamp!!,
        message = _message!!,
        from = _from!!
      )
    }

    /**
     * Writes only the name and value pairs, in the same order as RESPONSE_NAMES. The surrounding
     * braces come from the obj wrapper that the caller applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.Comment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("timestamp")
      // AnyAdapter writes back whatever value was read, so a timestamp read as a string is written
      // out as a string.
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("from")
      From.obj(true).toJson(writer, customScalarAdapters, value.from)
    }
  }

  /**
   * A plain two-field object that is read without rewinding, which is why RecognitionFragment
   * wraps it with obj() and no buffering.
   */
  object CoreValue : Adapter<com.ixtadex.network.fragment.RecognitionFragment.CoreValue> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.CoreValue {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.fragment.RecognitionFragment.CoreValue(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.CoreValue,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Models a polymorphic user object by its __typename plus the fields that
   * LegacyUserFragmentImpl_ResponseAdapter reads from the same JSON object.
   */
  object From : Adapter<com.ixtadex.network.fragment.RecognitionFragment.From> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.From {
      var __typename: String? = null
      // Consumes __typename if it is present. The loop stops at the first result other than 0,
      // which is the end of the object, so any other keys are passed over in this first pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns the reader to the start of this object so the legacy user fragment adapter sees
      // all its fields. Without the rewind it would start at the closing brace, and the rewind
      // only works on the buffered reader that obj(true) supplies.
      reader.rewind()
      val legacyUserFragment = LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader, customScalarAdapters)
      // Only __typename is checked here. A missing __typename throws NullPointerException, while a
      // missing fragment field fails inside the fragment adapter.
      return com.ixtadex.network.fragment.RecognitionFragment.From(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.From,
    ) {
      // The fragment adapter writes its fields into the same object right after __typename, so the
      // output is one flat JSON object and not a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer, customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Same read-typename, rewind and delegate pattern as From, and it also relies on its caller
   * wrapping it with obj(true).
   */
  object HighFife : Adapter<com.ixtadex.network.fragment.RecognitionFragment.HighFife> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.HighFife {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val legacyUserFragment = LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader, customScalarAdapters)
      return com.ixtadex.network.fragment.RecognitionFragment.HighFife(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.HighFife,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer, customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Same pattern as From, and it is used for each element of the recipients list.
   */
  object Recipient : Adapter<com.ixtadex.network.fragment.RecognitionFragment.Recipient> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.Recipient {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val legacyUserFragment = LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader, customScalarAdapters)
      return com.ixtadex.network.fragment.RecognitionFragment.Recipient(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.Recipient,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer, customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Top-level adapter for the whole fragment. It reads sixteen keys and passes nested objects to
   * the sibling adapters.
   */
  object RecognitionFragment : Adapter<com.ixtadex.network.fragment.RecognitionFragment> {
    /**
     * The order here must match the when branches 0 to 15 in fromJson, since selectName returns
     * the position in this list.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "type",
      "timestamp",
      "message",
      "points",
      "tokenTypeName",
      "flaggedBy",
      "isPrivate",
      "isPinned",
      "permalink",
      "coreValue",
      "skills",
      "sender",
      "recipients",
      "highFives",
      "comments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment {
      var _id: String? = null
      var _type: String? = null
      var _timestamp: Any? = null
      var _message: String? = null
      var _points: Int? = null
      var _tokenTypeName: String? = null
      // Both the list and each of its entries may be null, which is why the type is nullable at
      // both levels.
      var _flaggedBy: List<String?>? = null
      var _isPrivate: Boolean? = null
      var _isPinned: Boolean? = null
      var _permalink: String? = null
      var _coreValue: com.ixtadex.network.fragment.RecognitionFragment.CoreValue? = null
      var _skills: List<com.ixtadex.network.fragment.RecognitionFragment.Skill>? = null
      var _sender: com.ixtadex.network.fragment.RecognitionFragment.Sender? = null
      var _recipients: List<com.ixtadex.network.fragment.RecognitionFragment.Recipient>? = null
      var _highFives: List<com.ixtadex.network.fragment.RecognitionFragment.HighFife>? = null
      var _comments: List<com.ixtadex.network.fragment.RecognitionFragment.Comment>? = null

      // Loops until selectName reports that no more listed keys remain. Keys may come in any
      // order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // points, tokenTypeName and isPinned use nullable adapters, so a JSON null or a missing
          // key both leave them null.
          4 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _tokenTypeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for the whole list, and NullableStringAdapter accepts
          // nulls inside it. For example, null gives null, and ["a",null] gives a list of two
          // entries whose second entry is null.
          6 -> _flaggedBy = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _isPrivate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isPinned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _permalink = StringAdapter.fromJson(reader, customScalarAdapters)
          // CoreValue and Skill need no rewind, so their objects are read directly without
          // buffering.
          10 -> _coreValue = CoreValue.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _skills = Skill.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Sender, Recipient and HighFife rewind inside their fromJson, so each one is buffered
          // with obj(true). For the two lists, each element is buffered separately.
          12 -> _sender = Sender.obj(true).fromJson(reader, customScalarAdapters)
          13 -> _recipients = Recipient.obj(true).list().fromJson(reader, customScalarAdapters)
          14 -> _highFives = HighFife.obj(true).list().fromJson(reader, customScalarAdapters)
          // The comment object itself is not buffered, because only its nested From rewinds, and
          // that one is buffered inside Comment.
          15 -> _comments = Comment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, type, timestamp, message, isPrivate, permalink, sender and the three lists are
      // required and throw NullPointerException if missing. The other six fields stay null when
      // their key was absent.
      return com.ixtadex.network.fragment.RecognitionFragment(
        id = _id!!,
        type = _type!!,
        timestamp = _timestamp!!,
        message = _message!!,
        points = _points,
        tokenTypeName = _tokenTypeName,
        flaggedBy = _flaggedBy,
        isPrivate = _isPrivate!!,
        isPinned = _isPinned,
        permalink = _permalink!!,
        coreValue = _coreValue,
        skills = _skills,
        sender = _sender!!,
        recipients = _recipients!!,
        highFives = _highFives!!,
        comments = _comments!!
      )
    }

    /**
     * Writes all sixteen keys every time. Optional fields that are null are written as JSON null
     * through their nullable adapters instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("timestamp")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)

      writer.name("tokenTypeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenTypeName)

      writer.name("flaggedBy")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flaggedBy)

      writer.name("isPrivate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivate)

      writer.name("isPinned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)

      writer.name("permalink")
      StringAdapter.toJson(writer, customScalarAdapters, value.permalink)

      writer.name("coreValue")
      CoreValue.obj().nullable().toJson(writer, customScalarAdapters, value.coreValue)

      writer.name("skills")
      // The wrappers must match those used in fromJson so that the written JSON can be read back
      // with the same shape.
      Skill.obj().list().nullable().toJson(writer, customScalarAdapters, value.skills)

      writer.name("sender")
      Sender.obj(true).toJson(writer, customScalarAdapters, value.sender)

      writer.name("recipients")
      Recipient.obj(true).list().toJson(writer, customScalarAdapters, value.recipients)

      writer.name("highFives")
      HighFife.obj(true).list().toJson(writer, customScalarAdapters, value.highFives)

      writer.name("comments")
      Comment.obj().list().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Same pattern as From, and it relies on the obj(true) wrapper used for the sender key.
   */
  object Sender : Adapter<com.ixtadex.network.fragment.RecognitionFragment.Sender> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.Sender {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val legacyUserFragment = LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.fromJson(reader, customScalarAdapters)
      return com.ixtadex.network.fragment.RecognitionFragment.Sender(
        __typename = __typename!!,
        legacyUserFragment = legacyUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.Sender,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LegacyUserFragmentImpl_ResponseAdapter.LegacyUserFragment.toJson(writer, customScalarAdapters, value.legacyUserFragment)
    }
  }

  /**
   * Same shape as CoreValue, and it is read once for each element of the optional skills list.
   */
  object Skill : Adapter<com.ixtadex.network.fragment.RecognitionFragment.Skill> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.RecognitionFragment.Skill {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ixtadex.network.fragment.RecognitionFragment.Skill(
        id = _id!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.network.fragment.RecognitionFragment.Skill,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
