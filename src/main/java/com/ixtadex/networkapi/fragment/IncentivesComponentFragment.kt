/*
 * Holds one incentive as read through an Apollo GraphQL fragment, as an immutable value type
 * implementing Fragment.Data. Its fields mirror the selected fields, with the nested
 * claim-frequency selection held in its own class, and Kotlin-nullable types where a value may be
 * absent.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.IncentiveClaimRestrictions
import com.ixtadex.networkapi.type.IncentiveClaimType
import com.ixtadex.networkapi.type.IncentiveFrequencyTimePeriod
import com.ixtadex.networkapi.type.IncentivePromotion
import com.ixtadex.networkapi.type.IncentiveStatusOutput

/**
 * Being a data class, equality, hashCode and copy cover every field. startsAt and endsAt are typed
 * Any?, so callers must cast or convert them.
 */
data class IncentivesComponentFragment(
  val id: String,
  val name: String,
  val status: IncentiveStatusOutput,
  val promotion: IncentivePromotion,
  val isBookmarked: Boolean,
  val claimRestrictions: List<IncentiveClaimRestrictions>,
  val claimType: List<IncentiveClaimType>,
  val startsAt: Any?,
  val endsAt: Any?,
  val maxClaimFrequency: MaxClaimFrequency,
  val pointValue: Int,
  val description: String,
  val proofTypes: List<ClaimProofType>?,
  val image: String?,
  val autoClaimAction: IncentiveAutoClaimAction?,
  val autoClaimCriteriaType: IncentiveAutoClaimCriteriaType?,
  val autoClaimCriteriaNumericThreshold: Int?,
  val __typename: String,
) : Fragment.Data {
  /**
   * Value for the nested claim-frequency selection. limit and timePeriod may each be null, and
   * nothing here ties them to the separate isUnlimited flag.
   */
  data class MaxClaimFrequency(
    val limit: Int?,
    val timePeriod: IncentiveFrequencyTimePeriod?,
    val isUnlimited: Boolean,
    val __typename: String,
  )
}
