/*
 * Writes awardId as a string and pageSize as a JSON number on every call. It appends after only
 * when the Present check passes, so the output holds either two or three members, in that order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.network.FetchMyNominationsQuery

/**
 * Writes the variables of FetchMyNominationsQuery. Variables are only sent, never read back, so
 * fromJson throws. An Absent optional leaves its key out; Optional.Present(null) writes an explicit
 * null.
 */
object FetchMyNominationsQuery_VariablesAdapter : Adapter<FetchMyNominationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMyNominationsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: awardId "a", pageSize 10 and after Absent give "awardId":"a","pageSize":10. With
   * after Present("c"), "after":"c" is added last.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMyNominationsQuery) {
    writer.name("awardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.awardId)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // present() unwraps the Optional before delegating, so it must only be reached once this check
    // has proven the value Present.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
