/*
 * Serializes a goal search filter into GraphQL request JSON. It writes a key only for fields whose
 * Optional is Present, and an explicit null for Present(null). Most filters are lists of values
 * written as JSON arrays. The three date ranges are nested objects handed to their own input
 * adapters via obj(). Keys appear in the order of the checks, and decoding always throws because
 * input types are only sent, never read.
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
import com.ixtadex.networkapi.type.GoalSearchOptionsInput

public object GoalSearchOptionsInput_InputAdapter : Adapter<GoalSearchOptionsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoalSearchOptionsInput = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are emitted here. The enclosing object must already be open on the
   * writer, which obj() does when this input is nested.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalSearchOptionsInput,
  ) {
    // Unlike the feedback filter's single type, type here is a list, so several goal types go out
    // in one array, each element written by GoalType_ResponseAdapter. An empty list writes []
    // rather than omitting the key.
    if (value.type is Optional.Present) {
      writer.name("type")
      GoalType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }

    if (value.riskStatus is Optional.Present) {
      writer.name("riskStatus")
      GoalRiskStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.riskStatus)
    }

    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archived)
    }

    if (value.goalStatus is Optional.Present) {
      writer.name("goalStatus")
      GoalStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.goalStatus)
    }

    if (value.goalPrivacy is Optional.Present) {
      writer.name("goalPrivacy")
      GoalPrivacy_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.goalPrivacy)
    }

    if (value.ownership is Optional.Present) {
      writer.name("ownership")
      GoalOwnershipRelation_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.ownership)
    }

    if (value.hierarchy is Optional.Present) {
      writer.name("hierarchy")
      GoalOwnerHierarchy_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.hierarchy)
    }

    // ownerIds, creatorIds and departmentIds are lists of non-null strings, so StringAdapter takes
    // no null element inside a list, while a null list as a whole becomes JSON null.
    if (value.ownerIds is Optional.Present) {
      writer.name("ownerIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ownerIds)
    }

    if (value.creatorIds is Optional.Present) {
      writer.name("creatorIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.creatorIds)
    }

    if (value.departmentIds is Optional.Present) {
      writer.name("departmentIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.departmentIds)
    }

    if (value.ownerStatus is Optional.Present) {
      writer.name("ownerStatus")
      GoalOwnerStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.ownerStatus)
    }

    if (value.dateRange is Optional.Present) {
      writer.name("dateRange")
      GoalFilterDateRangeOptions_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dateRange)
    }

    // dueDateRange and createdAtRange share GoalFilterStrictDateRange_InputAdapter. dateRange uses
    // GoalFilterDateRangeOptions_InputAdapter instead, so the two kinds of range are written by
    // different adapters.
    if (value.dueDateRange is Optional.Present) {
      writer.name("dueDateRange")
      GoalFilterStrictDateRange_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dueDateRange)
    }

    if (value.createdAtRange is Optional.Present) {
      writer.name("createdAtRange")
      GoalFilterStrictDateRange_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdAtRange)
    }

    // name is the only single string filter in this input, and every id filter here is a list.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }
  }
}
