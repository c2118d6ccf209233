/*
 * Converts the JSON of an action-item GraphQL fragment to and from Kotlin objects, using one
 * stateless adapter object per nested selection. The top adapter reads each field by its position
 * in RESPONSE_NAMES and passes nested objects to Owner, ActionLinkText and BodyText. Those in turn
 * use Variable/Variable1 and TranslationLink/TranslationLink1. Owner first reads only __typename,
 * then rewinds its buffered reader and re-reads the same object with each inline-fragment adapter
 * whose type condition matches. Every toJson writes names in the order of its RESPONSE_NAMES and
 * leaves opening and closing the object to the obj() wrapper or the caller.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithKey
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithoutKey
import com.ixtadex.networkapi.type.KazooModule
import com.ixtadex.networkapi.type.adapter.ActionItemOwnerRoleWithKey_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.ActionItemOwnerRoleWithoutKey_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.KazooModule_ResponseAdapter

/**
 * Groups the adapters. None holds per-call state, so one instance of each is shared by every read
 * and write.
 */
object ActionItemFieldsImpl_ResponseAdapter {
  object ActionItemFields : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields> {
    /**
     * Each name's position in this list is the number its when branch matches in fromJson.
     * Reordering the list without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "ownerCanMute",
        "actionLinkUrl",
        "expirationDate",
        "icon",
        "owner",
        "module",
        "actionItemName",
        "actionLinkText",
        "bodyText",
        "__typename"
    )

    /**
     * Runs with the reader already inside the fragment's object; whoever calls it opens and closes
     * that object. Fields may arrive in any order, because each one is matched by name rather than
     * by position in the stream.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields {
      // Every local starts as null, so a key that never appears is still null when the object is
      // built below.
      var id: String? = null
      var ownerCanMute: Boolean? = null
      var actionLinkUrl: String? = null
      var expirationDate: Any? = null
      var icon: String? = null
      var owner: com.ixtadex.networkapi.fragment.ActionItemFields.Owner? = null
      var module: KazooModule? = null
      var actionItemName: String? = null
      var actionLinkText: com.ixtadex.networkapi.fragment.ActionItemFields.ActionLinkText? = null
      var bodyText: com.ixtadex.networkapi.fragment.ActionItemFields.BodyText? = null
      var __typename: String? = null
      // Repeats until selectName yields an index outside 0..10, which the else branch turns into
      // the end of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownerCanMute = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionLinkUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Kept as a loosely typed value, and a JSON null is accepted, unlike the other fields
          // here.
          3 -> expirationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the owner object before Owner.fromJson sees it. That buffering is
          // what lets Owner rewind and read the same object more than once.
          5 -> owner = Owner.obj(true).fromJson(reader, customScalarAdapters)
          6 -> module = KazooModule_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> actionItemName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough here because ActionLinkText and BodyText read their object
          // only once.
          8 -> actionLinkText = ActionLinkText.obj().fromJson(reader, customScalarAdapters)
          9 -> bodyText = BodyText.obj().fromJson(reader, customScalarAdapters)
          10 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except expirationDate is forced with !!. For example, a response that lacks
      // "icon" reaches here with icon == null and throws NullPointerException instead of returning
      // a partial object.
      return com.ixtadex.networkapi.fragment.ActionItemFields(
        id = id!!,
        ownerCanMute = ownerCanMute!!,
        actionLinkUrl = actionLinkUrl!!,
        expirationDate = expirationDate,
        icon = icon!!,
        owner = owner!!,
        module = module!!,
        actionItemName = actionItemName!!,
        actionLinkText = actionLinkText!!,
        bodyText = bodyText!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the name/value pairs only, in the same order as RESPONSE_NAMES. Nested values go
     * through the same adapters, with the same obj() wrapping, that fromJson uses, so output read
     * back by fromJson yields equal data.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ownerCanMute")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownerCanMute)
      writer.name("actionLinkUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionLinkUrl)
      writer.name("expirationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("owner")
      // Uses the same buffered wrapper as the read path, so the owner is written as its own JSON
      // object.
      Owner.obj(true).toJson(writer, customScalarAdapters, value.owner)
      writer.name("module")
      KazooModule_ResponseAdapter.toJson(writer, customScalarAdapters, value.module)
      writer.name("actionItemName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionItemName)
      writer.name("actionLinkText")
      ActionLinkText.obj().toJson(writer, customScalarAdapters, value.actionLinkText)
      writer.name("bodyText")
      BodyText.obj().toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Decodes a polymorphic owner. The shared __typename decides which inline-fragment shapes are
   * also read from the same JSON object.
   */
  object Owner : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.Owner> {
    /**
     * Lists only __typename. The owner's other keys are left for the fragment adapters, which read
     * them after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.Owner {
      var __typename: String? = null
      var onActionItemOwnerWithKey: com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithKey? = null
      var onActionItemOwnerWithoutKey: com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithoutKey? = null
      // Records only __typename. Because the whole object is buffered, the keys passed over here
      // are not lost.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need the concrete type name, so an owner without __typename is
      // rejected here, before any fragment is tried.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // possible types
      if (possibleTypes("ActionItemOwnerWithKey").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the object, so the reader goes back to its start
        // before the fragment adapter reads it again. For example, with __typename
        // "ActionItemOwnerWithKey", this branch fills onActionItemOwnerWithKey and the next check
        // leaves onActionItemOwnerWithoutKey null.
        reader.rewind()
        onActionItemOwnerWithKey =
            OnActionItemOwnerWithKey.fromJson(reader, customScalarAdapters)
      }

      // possible types
      if (possibleTypes("ActionItemOwnerWithoutKey").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // This check does not depend on the previous one. Each fragment whose condition matches
        // gets its own rewind and its own full read of the object.
        reader.rewind()
        onActionItemOwnerWithoutKey =
            OnActionItemOwnerWithoutKey.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null after the check above. A fragment field stays null when
      // its type condition did not match.
      return com.ixtadex.networkapi.fragment.ActionItemFields.Owner(
        __typename = __typename!!,
        onActionItemOwnerWithKey = onActionItemOwnerWithKey,
        onActionItemOwnerWithoutKey = onActionItemOwnerWithoutKey
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.Owner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call, so the fragment's fields go straight into the owner's
      // object instead of under a nested key. This mirrors how fromJson reads them from that same
      // object.
      if (value.onActionItemOwnerWithKey != null) {
        OnActionItemOwnerWithKey.toJson(writer, customScalarAdapters,
            value.onActionItemOwnerWithKey)
      }

      if (value.onActionItemOwnerWithoutKey != null) {
        OnActionItemOwnerWithoutKey.toJson(writer, customScalarAdapters,
            value.onActionItemOwnerWithoutKey)
      }

    }
  }

  /**
   * Reads the owner shape selected by the ActionItemOwnerWithKey type condition. Only Owner calls
   * it, on a reader that has just been rewound.
   */
  object OnActionItemOwnerWithKey : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithKey> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "roleWithKey",
        "__typename"
    )

    /**
     * Reads key, roleWithKey and __typename from the whole owner object. All three are required,
     * and a missing one throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithKey {
      var key: String? = null
      var roleWithKey: ActionItemOwnerRoleWithKey? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // The role value is converted by its own type adapter for ActionItemOwnerRoleWithKey.
          1 -> roleWithKey =
              ActionItemOwnerRoleWithKey_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithKey(
        key = key!!,
        roleWithKey = roleWithKey!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes this fragment's three fields, with no object delimiters, into the object Owner.toJson
     * has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithKey,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("roleWithKey")
      ActionItemOwnerRoleWithKey_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.roleWithKey)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the owner shape selected by the ActionItemOwnerWithoutKey type condition. Only Owner
   * calls it, on a reader that has just been rewound.
   */
  object OnActionItemOwnerWithoutKey : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithoutKey> {
    val RESPONSE_NAMES: List<String> = listOf(
        "role",
        "__typename"
    )

    /**
     * Requires both role and __typename, and throws NullPointerException when either is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithoutKey {
      var role: ActionItemOwnerRoleWithoutKey? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The role is converted by the ActionItemOwnerRoleWithoutKey adapter, which is a
          // different type from roleWithKey in the other fragment.
          0 -> role =
              ActionItemOwnerRoleWithoutKey_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithoutKey(
        role = role!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the fields with no object delimiters, so they merge into the owner object that
     * Owner.toJson is writing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.OnActionItemOwnerWithoutKey,
    ) {
      writer.name("role")
      ActionItemOwnerRoleWithoutKey_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.role)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Decodes the link-text object: a required key and __typename, plus an optional list of
   * variables built with Variable.
   */
  object ActionLinkText : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.ActionLinkText> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "variables",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.ActionLinkText {
      var key: String? = null
      var variables: List<com.ixtadex.networkapi.fragment.ActionItemFields.Variable>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads either a JSON null, which gives null, or an array in which each
          // element is an object decoded by Variable. An empty array gives an empty list, not
          // null.
          1 -> variables =
              Variable.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // variables is passed through as it was read and may be null. key and __typename are forced
      // with !! and throw when missing.
      return com.ixtadex.networkapi.fragment.ActionItemFields.ActionLinkText(
        key = key!!,
        variables = variables,
        __typename = __typename!!
      )
    }

    /**
     * Writes variables through the same nullable list chain, so a null list comes out as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.ActionLinkText,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("variables")
      Variable.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.variables)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same shape as ActionLinkText but builds its list with Variable1, because the body text
   * has its own generated variable and link types.
   */
  object BodyText : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.BodyText> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "variables",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.BodyText {
      var key: String? = null
      var variables: List<com.ixtadex.networkapi.fragment.ActionItemFields.Variable1>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list, and an array gives one Variable1 per element.
          1 -> variables =
              Variable1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only variables may be null here.
      return com.ixtadex.networkapi.fragment.ActionItemFields.BodyText(
        key = key!!,
        variables = variables,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.BodyText,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("variables")
      Variable1.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.variables)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Decodes one variable of the link text. key and value are required, and translationLink may be
   * null.
   */
  object Variable : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.Variable> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
        "translationLink",
        "__typename"
    )

    /**
     * Reads the four fields in whatever order they arrive and stops at the first index outside
     * 0..3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.Variable {
      var key: String? = null
      var value: String? = null
      var translationLink: com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as null. Otherwise obj() reads one object with
          // TranslationLink.
          2 -> translationLink =
              TranslationLink.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key, value or __typename throws NullPointerException. A missing or null
      // translationLink simply stays null.
      return com.ixtadex.networkapi.fragment.ActionItemFields.Variable(
        key = key!!,
        value = value!!,
        translationLink = translationLink,
        __typename = __typename!!
      )
    }

    /**
     * Writes a null translationLink as JSON null through the same nullable wrapper that fromJson
     * uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.Variable,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("translationLink")
      TranslationLink.obj().nullable().toJson(writer, customScalarAdapters,
          value.translationLink)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Decodes the link attached to a link-text variable. Every field is required.
   */
  object TranslationLink : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "translationSubstitutionIndex",
        "__typename"
    )

    /**
     * Collects url, translationSubstitutionIndex and __typename, then forces each one with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink {
      var url: String? = null
      var translationSubstitutionIndex: Int? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read as an integer by IntAdapter. A missing index causes the !! below to throw rather
          // than default to 0.
          1 -> translationSubstitutionIndex =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink(
        url = url!!,
        translationSubstitutionIndex = translationSubstitutionIndex!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the three fields in list order, with the index as a JSON number.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("translationSubstitutionIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.translationSubstitutionIndex)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same shape as Variable but belongs to the body text, and it links through
   * TranslationLink1.
   */
  object Variable1 : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.Variable1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value",
        "translationLink",
        "__typename"
    )

    /**
     * Requires key, value and __typename. translationLink is the only optional field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.Variable1 {
      var key: String? = null
      var value: String? = null
      var translationLink: com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null, and an object is read by TranslationLink1.
          2 -> translationLink =
              TranslationLink1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when key, value or __typename is missing, and keeps a null translationLink.
      return com.ixtadex.networkapi.fragment.ActionItemFields.Variable1(
        key = key!!,
        value = value!!,
        translationLink = translationLink,
        __typename = __typename!!
      )
    }

    /**
     * Mirrors fromJson, and writes JSON null when translationLink is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.Variable1,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("translationLink")
      TranslationLink1.obj().nullable().toJson(writer, customScalarAdapters,
          value.translationLink)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same shape as TranslationLink but serves body-text variables. url,
   * translationSubstitutionIndex and __typename are all required.
   */
  object TranslationLink1 : Adapter<com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "translationSubstitutionIndex",
        "__typename"
    )

    /**
     * The loop ends at the first index outside 0..2, and then every field is forced with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink1 {
      var url: String? = null
      var translationSubstitutionIndex: Int? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> translationSubstitutionIndex =
              IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink1(
        url = url!!,
        translationSubstitutionIndex = translationSubstitutionIndex!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes url, the integer index and __typename in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ixtadex.networkapi.fragment.ActionItemFields.TranslationLink1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("translationSubstitutionIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.translationSubstitutionIndex)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
