/*
 * Describes the selection for a query that reads a user's point balances by the userId variable.
 * It covers giving and redemption totals, a refresh date, a link and a list of per-token balances.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.Profile_DateTime
import com.ixtadex.network.type.Profile_PointsBalance
import com.ixtadex.network.type.Profile_TokenBalance

object PointBalanceQuerySelections {
  /**
   * Each token balance has a non-null id, name and balance, while the list holding them is itself
   * nullable.
   */
  private val __tokenBalances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Only pointBalanceLink is non-null at this level; nextRefreshDate uses the Profile_DateTime
   * custom scalar rather than a plain String.
   */
  private val __profile_userPointsBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextRefreshDate",
      type = Profile_DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "redemptionBalance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "givingBalance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pointBalanceLink",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenBalances",
      type = Profile_TokenBalance.type.notNull().list()
    ).selections(__tokenBalances).build()
  )

  /**
   * The alias makes the response carry this field under pointBalance while the schema field stays
   * profile_userPointsBalance, so parsed data is read through pointBalance.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_userPointsBalance",
      type = Profile_PointsBalance.type
    ).alias("pointBalance").arguments(
      listOf(
        CompiledArgument.Builder(
          name = "userId",
          value = CompiledVariable("userId")
        ).build()
      )
    ).selections(__profile_userPointsBalance).build()
  )
}
