/*
 * Turns the JSON response of ViewerPointsQuery into nested Data, Directory_me and Points objects
 * and writes them back out in the same shape. Each adapter matches keys with selectName against
 * its RESPONSE_NAMES list, branches on the returned index, and passes each nested object to the
 * next adapter down through obj().nullable(). Every field on every level is nullable, so a missing
 * or null key yields null instead of an error.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.ViewerPointsQuery

object ViewerPointsQuery_ResponseAdapter {
  object Data : Adapter<ViewerPointsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches depend
     * on this order.
     */
    val RESPONSE_NAMES = listOf(
      "directory_me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPointsQuery.Data {
      var directory_me: ViewerPointsQuery.Directory_me? = null

      // Reading stops once selectName yields an index that no branch handles, and any unmatched
      // field keeps its null default.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> directory_me = Directory_me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerPointsQuery.Data(
        directory_me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerPointsQuery.Data) {
      writer.name("directory_me")
      // The key is always written, with a JSON null when directory_me is null.
      Directory_me.obj().nullable().toJson(writer, customScalarAdapters, value.directory_me)
    }
  }

  object Directory_me : Adapter<ViewerPointsQuery.Directory_me> {
    val RESPONSE_NAMES = listOf(
      "points"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPointsQuery.Directory_me {
      var points: ViewerPointsQuery.Points? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> points = Points.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerPointsQuery.Directory_me(
        points
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerPointsQuery.Directory_me) {
      writer.name("points")
      Points.obj().nullable().toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Points : Adapter<ViewerPointsQuery.Points> {
    /**
     * givingBalance is index 0 and redemptionBalance is index 1, so reordering this list would
     * swap the two balances on read.
     */
    val RESPONSE_NAMES = listOf(
      "givingBalance",
      "redemptionBalance"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPointsQuery.Points {
      var givingBalance: Int? = null
      var redemptionBalance: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> givingBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> redemptionBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerPointsQuery.Points(
        givingBalance = givingBalance,
        redemptionBalance = redemptionBalance
      )
    }

    /**
     * Both balances are written in list order whether or not they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerPointsQuery.Points) {
      writer.name("givingBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.givingBalance)
      writer.name("redemptionBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionBalance)
    }
  }
}
