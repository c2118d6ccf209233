package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.IncentiveClaimStatus

/**
 * createdAt and updatedAt are typed Any, so callers must cast them to the class the scalar is
 * decoded into.
 */
data class IncentiveClaimFields(
  val id: String,
  val incentive: Incentive,
  val claimant: Claimant,
  /**
   * Current status of the incentive claim.
   */
  val status: IncentiveClaimStatus,
  /**
   * A system-wide unique reference that can be assigned to the claim for tracking purposes
   */
  val proofReference: ProofReference?,
  val proofs: List<Proof>,
  /**
   * The moderator disposition resulting from the claim being approved or denied. Null until a moderator makes a disposition.
   */
  val disposition: Disposition?,
  /**
   * The datetime the record was created
   */
  val createdAt: Any,
  /**
   * The datetime the record was last updated
   */
  val updatedAt: Any,
  val __typename: String
) : Fragment.Data {
  /**
   * The incentive's own fields are read through the nested fragment rather than copied here.
   */
  data class Incentive(
    val __typename: String,
    val incentivesComponentFragment: IncentivesComponentFragment
  )

  data class Claimant(
    val id: String,
    val name: String,
    val __typename: String
  )

  data class ProofReference(
    val id: String,
    val __typename: String
  )

  data class OnUrlProofPayload(
    val type: ClaimProofType,
    val value: String?,
    val __typename: String
  )

  data class ClaimantResponse(
    /**
     * The rich text of the field as JSON.
     */
    val json: Any,
    /**
     * HTML export of the rich text
     */
    val html: Any,
    val __typename: String
  )

  data class OnTextProofPayload(
    val type: ClaimProofType,
    val claimantResponse: ClaimantResponse?,
    val __typename: String
  )

  data class Owner(
    val name: String,
    val __typename: String
  )

  data class FileUpload(
    val id: String,
    val fileName: String,
    val fileSize: Double,
    val url: String,
    val mimeType: String,
    val owner: Owner?,
    val __typename: String
  )

  data class OnFileProofPayload(
    val id: String,
    val claimId: String,
    val type: ClaimProofType,
    val fileUpload: FileUpload,
    val __typename: String
  )

  /**
   * Only the on* field matching the concrete proof type named by __typename is filled; the fields
   * for other proof types stay null, so each must be null-checked before use.
   */
  data class Proof(
    val __typename: String,
    val onUrlProofPayload: OnUrlProofPayload?,
    val onTextProofPayload: OnTextProofPayload?,
    val onFileProofPayload: OnFileProofPayload?
  )

  data class Person(
    val id: String,
    val name: String,
    val __typename: String
  )

  data class Moderator(
    val person: Person?,
    val robot: String?,
    val __typename: String
  )

  data class OnIncentiveClaimApproval(
    val moderator: Moderator?,
    val __typename: String
  )

  /**
   * Same shape as Person but a distinct type for the denial branch, so values from there can't be
   * passed where Person or Moderator is expected.
   */
  data class Person1(
    val id: String,
    val name: String,
    val __typename: String
  )

  data class Moderator1(
    val person: Person1?,
    val robot: String?,
    val __typename: String
  )

  data class OnIncentiveClaimDenial(
    val moderator: Moderator1?,
    val reason: String,
    val __typename: String
  )

  /**
   * An approval fills onIncentiveClaimApproval and a denial fills onIncentiveClaimDenial; the
   * other stays null.
   */
  data class Disposition(
    val __typename: String,
    val onIncentiveClaimApproval: OnIncentiveClaimApproval?,
    val onIncentiveClaimDenial: OnIncentiveClaimDenial?
  )
}
