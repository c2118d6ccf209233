/*
 * Describes, as a tree of compiled fields, the result shape of the claimIncentive mutation: a
 * non-null payload holding a non-null incentive claim with its id, status, creation time and type
 * name. The three lists nest inside one another, and only __root is public, for Apollo's runtime
 * to walk when it reads or writes the response. Properties are declared innermost first because
 * Kotlin initializes object properties in declaration order, so a list referenced before its
 * declaration would still be null.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ClaimIncentivePayload
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.IncentiveClaim
import com.ixtadex.networkapi.type.IncentiveClaimStatus

object ClaimIncentiveMutationSelections {
  private val __incentiveClaim: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = IncentiveClaimStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __claimIncentive: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incentiveClaim",
      type = IncentiveClaim.type.notNull()
    ).selections(__incentiveClaim).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The single argument input is not a literal: CompiledVariable refers to the operation's
   * variable of that name, which is resolved when the selection is used.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimIncentive",
      type = ClaimIncentivePayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(__claimIncentive).build()
  )
}
