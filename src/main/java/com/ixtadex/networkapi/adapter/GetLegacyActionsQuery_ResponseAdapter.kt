/*
 * Converts the JSON response of GetLegacyActionsQuery to and from its Kotlin model, where Data
 * carries an optional list of LegacyYeiAction entries with ten fields each. Parsing walks each
 * object with selectName and assigns the matching field until an index is not handled. It then
 * builds the model, checking required fields with !!. toJson writes the same keys in list order.
 * An absent or null legacyYeiActions key yields a Data with a null list rather than an error.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetLegacyActionsQuery
import com.ixtadex.networkapi.type.LegacyActionItemUserRole
import com.ixtadex.networkapi.type.LegacyActionType
import com.ixtadex.networkapi.type.adapter.LegacyActionItemUserRole_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.LegacyActionType_ResponseAdapter

 object GetLegacyActionsQuery_ResponseAdapter {
  object Data : Adapter<GetLegacyActionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("legacyYeiActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLegacyActionsQuery.Data {
      var _legacyYeiActions: List<GetLegacyActionsQuery.LegacyYeiAction>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain applies from the inside out: nullable() lets the whole array be null, list()
          // reads each element, and obj() parses each element as a JSON object through
          // LegacyYeiAction.
          0 -> _legacyYeiActions =
              LegacyYeiAction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetLegacyActionsQuery.Data(
        legacyYeiActions = _legacyYeiActions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLegacyActionsQuery.Data,
    ) {
      writer.name("legacyYeiActions")
      // Writing uses the same chain, so a null list is written as JSON null and an empty list as
      // [].
      LegacyYeiAction.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.legacyYeiActions)
    }
  }

  object LegacyYeiAction : Adapter<GetLegacyActionsQuery.LegacyYeiAction> {
    /**
     * The ten names map to indexes 0 to 9 in the when branches below, and any change to this order
     * must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf("avatar", "buttonText", "buttonUrl", "count",
        "dueDate", "icon", "role", "title", "type", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLegacyActionsQuery.LegacyYeiAction {
      var _avatar: String? = null
      var _buttonText: String? = null
      var _buttonUrl: String? = null
      var _count: Int? = null
      // dueDate is kept as Any because NullableAnyAdapter returns whatever JSON value is present,
      // such as a string, number, map or list, without converting it to a date type.
      var _dueDate: Any? = null
      var _icon: String? = null
      var _role: LegacyActionItemUserRole? = null
      var _title: String? = null
      var _type: LegacyActionType? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buttonUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
          // role and type are decoded by their enum response adapters instead of being stored as
          // strings.
          6 -> _role = LegacyActionItemUserRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = LegacyActionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // avatar, count and dueDate may be missing or null, but buttonText, buttonUrl, icon, role,
      // title, type and __typename must be present or the !! throws a NullPointerException. For
      // example, an entry holding only those seven keys parses with avatar, count and dueDate all
      // null.
      return GetLegacyActionsQuery.LegacyYeiAction(
        avatar = _avatar,
        buttonText = _buttonText!!,
        buttonUrl = _buttonUrl!!,
        count = _count,
        dueDate = _dueDate,
        icon = _icon!!,
        role = _role!!,
        title = _title!!,
        type = _type!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLegacyActionsQuery.LegacyYeiAction,
    ) {
      // Nullable fields are written as explicit JSON nulls rather than omitted, so all ten keys
      // appear in every written entry.
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("buttonUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonUrl)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("dueDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("role")
      LegacyActionItemUserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      LegacyActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
