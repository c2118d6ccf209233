/*
 * Reads and writes the data of AwardsBadgeCountQuery for Apollo: Data holds the optional
 * yeiApi_awards object, which holds a required totalCount. Data hands the nested object to
 * YeiApi_awards, wrapped so that the object braces are handled around its fields and a JSON null
 * comes back as null.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.AwardsBadgeCountQuery

object AwardsBadgeCountQuery_ResponseAdapter {
  object Data : Adapter<AwardsBadgeCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("yeiApi_awards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardsBadgeCountQuery.Data {
      var _yeiApi_awards: AwardsBadgeCountQuery.YeiApi_awards? = null
      // The loop runs until selectName reports no further match from RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yeiApi_awards = YeiApi_awards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and an explicit JSON null both give null.
      return AwardsBadgeCountQuery.Data(
        yeiApi_awards = _yeiApi_awards
      )
    }

    /**
     * Writes yeiApi_awards even when it is null, as an explicit JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardsBadgeCountQuery.Data) {
      writer.name("yeiApi_awards")
      YeiApi_awards.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_awards)
    }
  }

  object YeiApi_awards : Adapter<AwardsBadgeCountQuery.YeiApi_awards> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    /**
     * Example: {"totalCount": 3} gives YeiApi_awards(totalCount = 3). IntAdapter reads the number,
     * and there is no default for a missing key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardsBadgeCountQuery.YeiApi_awards {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is non-null, so its absence throws here.
      return AwardsBadgeCountQuery.YeiApi_awards(
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardsBadgeCountQuery.YeiApi_awards) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
