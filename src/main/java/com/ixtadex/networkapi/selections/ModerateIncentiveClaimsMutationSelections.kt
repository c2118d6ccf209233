/*
 * Describes the result shape of the moderateClaims mutation, which takes an input variable and
 * returns a payload with two lists: claims with their id and status, and errors carrying an
 * incentive name, claim cap and surpass count. The lists and their entries are nullable at both
 * levels, so callers handle a null list as well as null entries. Each list is declared before the
 * one that embeds it, because object properties initialize in order.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.ModerateClaimError
import com.ixtadex.networkapi.type.ModerateClaimsPayload
import com.ixtadex.networkapi.type.ModeratedClaimPayload

public object ModerateIncentiveClaimsMutationSelections {
  /**
   * Each claim reports only its id and its status, both non-null.
   */
  private val __claims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = IncentiveClaimStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every data field here is nullable, so an error entry may lack its incentive name, cap or
   * count; only __typename is guaranteed.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incentiveName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incentiveClaimCap",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "surpassClaimCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Using type.list() without notNull() at either level allows a null list and null entries; for
   * example, claims may be null while errors holds one entry.
   */
  private val __moderateClaims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claims",
      type = ModeratedClaimPayload.type.list()
    ).selections(__claims).build(),
    CompiledField.Builder(
      name = "errors",
      type = ModerateClaimError.type.list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * moderateClaims itself is non-null; its input argument is bound from the operation variable at
   * run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moderateClaims",
      type = ModerateClaimsPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__moderateClaims).build()
  )
}
