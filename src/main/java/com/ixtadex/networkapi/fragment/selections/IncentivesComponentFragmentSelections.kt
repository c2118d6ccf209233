/*
 * Describes, as a tree of Apollo compiled selections, which fields the incentive fragment requests
 * and the GraphQL type of each. Two private lists hold the field sets: the root list covers the
 * incentive itself, and a nested list covers its claim frequency object, attached to the
 * maxClaimFrequency field through selections(). Both lists are built once, when the object is
 * first used, and __root hands out the root list as the entry point. Type wrappers mirror GraphQL
 * nullability, so notNull() marks a field as non-null.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.IncentiveClaimRestrictions
import com.ixtadex.networkapi.type.IncentiveClaimType
import com.ixtadex.networkapi.type.IncentiveFrequency
import com.ixtadex.networkapi.type.IncentiveFrequencyTimePeriod
import com.ixtadex.networkapi.type.IncentivePromotion
import com.ixtadex.networkapi.type.IncentiveStatusOutput

public object IncentivesComponentFragmentSelections {
  /**
   * Sub-selection for the maxClaimFrequency object: limit and timePeriod may be null, isUnlimited
   * may not, and __typename is requested here as in the root list. It is declared above
   * rootSelections because object properties initialize in source order, and a list read before
   * its own initializer has run would be null.
   */
  private val maxClaimFrequencySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timePeriod",
      type = IncentiveFrequencyTimePeriod.type
    ).build(),
    CompiledField.Builder(
      name = "isUnlimited",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wrappers read from the inside out: IncentiveClaimRestrictions.type.notNull().list().notNull()
   * is [IncentiveClaimRestrictions!]!, a required list with no null items. proofTypes lacks the
   * outer notNull(), giving [ClaimProofType!]: the whole list may be null, but no item in it may
   * be. startsAt, endsAt, image and the three auto-claim fields have no wrapper and may be null.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = IncentiveStatusOutput.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promotion",
      type = IncentivePromotion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimRestrictions",
      type = IncentiveClaimRestrictions.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimType",
      type = IncentiveClaimType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "startsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endsAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "maxClaimFrequency",
      type = IncentiveFrequency.type.notNull()
    ).selections(maxClaimFrequencySelections).build(),
    CompiledField.Builder(
      name = "pointValue",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "proofTypes",
      type = ClaimProofType.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "autoClaimAction",
      type = IncentiveAutoClaimAction.type
    ).build(),
    CompiledField.Builder(
      name = "autoClaimCriteriaType",
      type = IncentiveAutoClaimCriteriaType.type
    ).build(),
    CompiledField.Builder(
      name = "autoClaimCriteriaNumericThreshold",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The getter returns the same private list instance on every read rather than building a new
   * one, and List is read-only, so callers cannot add to it through this type.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
