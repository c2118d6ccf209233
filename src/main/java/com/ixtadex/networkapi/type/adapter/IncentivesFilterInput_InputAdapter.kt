/*
 * Writes an IncentivesFilterInput as the fields of a JSON object for a GraphQL request, and
 * reading one back always throws because input types are never parsed from responses. Every one of
 * its eleven fields is optional. toJson checks each Optional in declaration order and emits the
 * name and value only when it is Present, so an all-Absent filter produces no fields at all. Most
 * fields are strings, booleans or nullable lists, while points is a nested input object written
 * through its own adapter.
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
import com.ixtadex.networkapi.type.IncentivesFilterInput

object IncentivesFilterInput_InputAdapter : Adapter<IncentivesFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentivesFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentivesFilterInput) {
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // StringAdapter.list().nullable() allows the list itself to be null but not its elements:
      // Present(listOf("x","y")) writes ["x","y"] and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.points is Optional.Present) {
      writer.name("points")
      // obj() wraps the nested adapter's output in its own JSON object, giving "points":{...}, or
      // "points":null for Present(null).
      PointRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.points)
    }

    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }

    if (value.catalogs is Optional.Present) {
      writer.name("catalogs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.catalogs)
    }

    if (value.promotionStatus is Optional.Present) {
      writer.name("promotionStatus")
      IncentivePromotion_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.promotionStatus)
    }

    if (value.isBookmarked is Optional.Present) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isBookmarked)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      IncentiveStatusOutput_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.redeemableFor is Optional.Present) {
      writer.name("redeemableFor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redeemableFor)
    }

    if (value.claimantTimezone is Optional.Present) {
      writer.name("claimantTimezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.claimantTimezone)
    }

    // excludeCatalogs is sent independently of catalogs, and this adapter does not reconcile the
    // two, so both lists go out exactly as given.
    if (value.excludeCatalogs is Optional.Present) {
      writer.name("excludeCatalogs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludeCatalogs)
    }
  }
}
