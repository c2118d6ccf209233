/*
 * Describes one GraphQL query that reads a user's point balance for the Apollo runtime. The query
 * class gives the runtime the operation text, name and id from its companion object. It writes its
 * single variable through the variables adapter. It returns the response adapter that builds Data,
 * which nests PointBalance and its list of TokenBalance.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.PointBalanceQuery_ResponseAdapter
import com.ixtadex.network.adapter.PointBalanceQuery_VariablesAdapter
import com.ixtadex.network.selections.PointBalanceQuerySelections
import java.util.Date

/**
 * userId defaults to Optional.Absent, which is kept distinct from Optional.Present(null), an
 * explicit null.
 */
data class PointBalanceQuery(
  val userId: Optional<String?> = Optional.Absent,
) : Query<PointBalanceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PointBalanceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PointBalanceQuery_ResponseAdapter.Data.obj()

  /**
   * The response root is a field named data of the schema's Query type, carrying the generated
   * selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
    .selections(PointBalanceQuerySelections.__root)
    .build()

  data class Data(
    @Deprecated(message = "No longer supported")
    val pointBalance: PointBalance?,
  ) : Query.Data

  /**
   * These fields mirror the selection under the pointBalance alias, and only pointBalanceLink is
   * non-null.
   */
  data class PointBalance(
    val nextRefreshDate: Date?,
    val redemptionBalance: Int?,
    val givingBalance: Int?,
    val pointBalanceLink: String,
    val tokenBalances: List<TokenBalance>?,
  )

  data class TokenBalance(
    val id: String,
    val name: String,
    val balance: Int,
  )

  companion object {
    const val OPERATION_ID: String = "ca4a91317d1b8db5629ff28434c8800c8d6c9354a9948a6f0bf37289bafc5872"

    const val OPERATION_NAME: String = "pointBalanceQuery"

    /**
     * This is a getter, so the string is built again on each read; ${'$'} puts in a literal dollar
     * sign where a bare one would start a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query pointBalanceQuery(${'$'}userId: ID) { pointBalance: profile_userPointsBalance(userId: ${'$'}userId) { nextRefreshDate redemptionBalance givingBalance pointBalanceLink tokenBalances { id name balance } } }"
  }
}
