/*
 * Serializes a CreateOrUpdateGoalInput into the JSON sent with a GraphQL request, visiting its
 * fields in a fixed order and writing a name and value only for those whose Optional is present.
 * Plain strings and booleans use Apollo's built-in adapters, and the two dates use the Date scalar
 * adapter found in customScalarAdapters. Enum-like values use the matching _ResponseAdapter
 * objects. Nested inputs are delegated to their own _InputAdapter objects, wrapped in obj() so
 * that each becomes a JSON object. The method never opens or closes an object itself, so the
 * caller must have begun one. Reading is refused.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.CreateOrUpdateGoalInput
import com.ixtadex.networkapi.type.Date

public object CreateOrUpdateGoalInput_InputAdapter : Adapter<CreateOrUpdateGoalInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateGoalInput {
    // Any read throws, because this type is only written into request variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrUpdateGoalInput,
  ) {
    // Each field follows the same three-way rule. Absent writes no key at all, Present(null)
    // writes "id": null, and Present("g1") writes "id": "g1". Because of this, a partial update
    // can leave a field unchanged or clear it explicitly.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.externalKey is Optional.Present) {
      writer.name("externalKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalKey)
    }
    if (value.batchId is Optional.Present) {
      writer.name("batchId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.batchId)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // For type, riskStatus, privacy and status, nullable() writes a present null on its own, so
      // the enum's adapter only ever receives a non-null value.
      GoalType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.measurableResults is Optional.Present) {
      writer.name("measurableResults")
      // obj().list() turns two measurable results into [{...},{...}]. Each element's braces come
      // from obj(), because the nested adapter writes only name/value pairs.
      UpdateMeasurableResultFromGoalInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.measurableResults)
    }
    if (value.riskStatus is Optional.Present) {
      writer.name("riskStatus")
      GoalRiskStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.riskStatus)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.dueDate is Optional.Present) {
      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.dueDate)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // startDate repeats the Date lookup made for dueDate, so both serialize with the same
      // registered adapter.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.privacy is Optional.Present) {
      writer.name("privacy")
      GoalPrivacy_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.privacy)
    }
    if (value.parentGoalId is Optional.Present) {
      writer.name("parentGoalId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parentGoalId)
    }
    if (value.parentGoalExternalKey is Optional.Present) {
      // The id and the external key of the parent goal are written independently. Nothing here
      // checks that only one of them is set, and when both are present both go out. The same holds
      // for department, owner and collaborators below.
      writer.name("parentGoalExternalKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parentGoalExternalKey)
    }
    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.archived)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      GoalStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.closeReason is Optional.Present) {
      writer.name("closeReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.closeReason)
    }
    if (value.completed is Optional.Present) {
      writer.name("completed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.completed)
    }
    if (value.departmentId is Optional.Present) {
      writer.name("departmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.departmentId)
    }
    if (value.departmentIdentifier is Optional.Present) {
      writer.name("departmentIdentifier")
      // A single nested EntityIdentifierInput is written as one object, or as null when it is
      // present but null.
      EntityIdentifierInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.departmentIdentifier)
    }
    if (value.collaboratorsIds is Optional.Present) {
      writer.name("collaboratorsIds")
      // Only the list may be null. Each collaborator id is written with the non-null
      // StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.collaboratorsIds)
    }
    if (value.collaboratorsIdentifiers is Optional.Present) {
      writer.name("collaboratorsIdentifiers")
      // PersonIdentityInput_InputAdapter is used again for ownerIdentifier below: here each person
      // becomes an object inside an array, and there a single object is written.
      PersonIdentityInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.collaboratorsIdentifiers)
    }
    if (value.ownerId is Optional.Present) {
      writer.name("ownerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ownerId)
    }
    if (value.ownerIdentifier is Optional.Present) {
      writer.name("ownerIdentifier")
      PersonIdentityInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ownerIdentifier)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.categoryName is Optional.Present) {
      writer.name("categoryName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryName)
    }
    if (value.comment is Optional.Present) {
      // comment is the last key written. Since the calls run top to bottom, the key order in the
      // output always follows this method's order.
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.comment)
    }
  }
}
