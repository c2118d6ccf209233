/*
 * Converts the PointBalanceQuery JSON response into its Kotlin models and back. Data.fromJson
 * reads the top-level pointBalance object through PointBalance, which reads each tokenBalances
 * entry through TokenBalance, so parsing nests downward from Data. toJson walks the same chain in
 * the same field order. Each reader fills local nullables inside a name-matching loop and builds
 * the model only after the loop, so fields may arrive in any order.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.PointBalanceQuery
import com.ixtadex.network.type.Profile_DateTime
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName", "RemoveRedundantBackticks", "FunctionName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantSamConstructor", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "ClassName")
object PointBalanceQuery_ResponseAdapter {
  object PointBalance : Adapter<PointBalanceQuery.PointBalance> {
    /**
     * selectName returns the position in this list, so "givingBalance" yields 2 and lands in the
     * givingBalance branch. Reordering these entries without also reordering the when branches
     * would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("nextRefreshDate", "redemptionBalance",
        "givingBalance", "pointBalanceLink", "tokenBalances")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointBalanceQuery.PointBalance {
      var nextRefreshDate: Date? = null
      var redemptionBalance: Int? = null
      var givingBalance: Int? = null
      var pointBalanceLink: String? = null
      var tokenBalances: List<PointBalanceQuery.TokenBalance>? = null
      // Each pass reads one matched field, and a name seen twice keeps its last value. Any result
      // other than 0–4 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Date adapter is looked up in customScalarAdapters by the Profile_DateTime type on
          // every call. It is wrapped so that a JSON null becomes a null Date.
          0 -> nextRefreshDate = customScalarAdapters.responseAdapterFor<Date>(Profile_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> redemptionBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> givingBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pointBalanceLink is read with the non-nullable StringAdapter. It is the one field of
          // this object that is required when the model is built below.
          3 -> pointBalanceLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each element as a JSON object via TokenBalance, list() collects them, and
          // nullable() lets the whole array be null.
          4 -> tokenBalances = TokenBalance.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pointBalanceLink!! throws NullPointerException when the field never appeared; the other
      // fields simply stay null if missing.
      return PointBalanceQuery.PointBalance(
        nextRefreshDate = nextRefreshDate,
        redemptionBalance = redemptionBalance,
        givingBalance = givingBalance,
        pointBalanceLink = pointBalanceLink!!,
        tokenBalances = tokenBalances
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order. The surrounding braces come from the
     * caller, such as the obj() wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointBalanceQuery.PointBalance) {
      writer.name("nextRefreshDate")
      customScalarAdapters.responseAdapterFor<Date>(Profile_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nextRefreshDate)
      writer.name("redemptionBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionBalance)
      writer.name("givingBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.givingBalance)
      writer.name("pointBalanceLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointBalanceLink)
      writer.name("tokenBalances")
      TokenBalance.obj().list().nullable().toJson(writer, customScalarAdapters, value.tokenBalances)
    }
  }

  object TokenBalance : Adapter<PointBalanceQuery.TokenBalance> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "balance")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointBalanceQuery.TokenBalance {
      var id: String? = null
      var name: String? = null
      var balance: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> balance = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If id, name or balance is absent, the !! throws
      // NullPointerException, and the exception propagates out through the tokenBalances list and
      // the whole response.
      return PointBalanceQuery.TokenBalance(
        id = id!!,
        name = name!!,
        balance = balance!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointBalanceQuery.TokenBalance) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("balance")
      IntAdapter.toJson(writer, customScalarAdapters, value.balance)
    }
  }

  object Data : Adapter<PointBalanceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pointBalance")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointBalanceQuery.Data {
      var pointBalance: PointBalanceQuery.PointBalance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pointBalance may be null in the response; parsing descends into PointBalance only when
          // it is present.
          0 -> pointBalance = PointBalance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PointBalanceQuery.Data(
        pointBalance = pointBalance
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointBalanceQuery.Data) {
      writer.name("pointBalance")
      PointBalance.obj().nullable().toJson(writer, customScalarAdapters, value.pointBalance)
    }
  }
}
