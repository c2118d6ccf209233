/*
 * Lays out, as Apollo compiled selections, the fields read for an incentive claim: its id, status
 * and timestamps, the incentive, the claimant, an optional proof reference, a list of proofs and
 * an optional disposition. The incentive's fields come from IncentivesComponentFragmentSelections.
 * Proofs and disposition are abstract types, so their lists request __typename and then hold one
 * type-conditioned fragment per concrete type. Only the fragment whose possibleTypes contain the
 * object's __typename contributes fields. Nested lists are declared before the lists that use
 * them, and __root comes last, because properties initialize in order and a reference to a later
 * one would see null.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.ClaimProofsPayload
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.FileUpload
import com.ixtadex.networkapi.type.GraphQLFloat
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Incentive
import com.ixtadex.networkapi.type.IncentiveClaimDisposition
import com.ixtadex.networkapi.type.IncentiveClaimModerator
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.JSONObject
import com.ixtadex.networkapi.type.Person
import com.ixtadex.networkapi.type.RichTextContent
import com.ixtadex.networkapi.type.RichTextContentHtml

object IncentiveClaimFieldsSelections {
  /**
   * Requests __typename and pulls in the shared incentive fields through a fragment limited to
   * Incentive, so the claim reuses that field tree instead of listing it here.
   */
  private val __incentive: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Incentive",
      possibleTypes = listOf("Incentive")
    ).selections(IncentivesComponentFragmentSelections.__root)
    .build()
  )

  /**
   * The claimant needs only id and name; the claimant field itself is non-null in __root.
   */
  private val __claimant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the referenced upload's id is fetched; the field is nullable in __root, so a claim may
   * have no proof reference.
   */
  private val __proofReference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A URL proof yields its proof type and a value that may be null.
   */
  private val __onUrlProofPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ClaimProofType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The rich-text answer comes in two forms, a JSON object and HTML, and both are non-null
   * whenever the claimantResponse object is present.
   */
  private val __claimantResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "json",
      type = JSONObject.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "html",
      type = RichTextContentHtml.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A text proof yields its type plus an optional claimantResponse, which is expanded with the
   * json and html fields above.
   */
  private val __onTextProofPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ClaimProofType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimantResponse",
      type = RichTextContent.type
    ).selections(__claimantResponse)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The uploader of a file is read by name only.
   */
  private val __owner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * File metadata for a file proof; fileSize is a GraphQL Float, so it arrives as a floating-point
   * number, and owner may be null.
   */
  private val __fileUpload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileSize",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = Person.type
    ).selections(__owner)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A file proof carries its own id and claimId plus a non-null fileUpload, so the upload object
   * must always be present for this type.
   */
  private val __onFileProofPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ClaimProofType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileUpload",
      type = FileUpload.type.notNull()
    ).selections(__fileUpload)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each proof resolves by __typename. For example, an item whose __typename is TextProofPayload
   * picks up only type and claimantResponse, and the URL and file fragments are skipped for it.
   */
  private val __proofs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UrlProofPayload",
      possibleTypes = listOf("UrlProofPayload")
    ).selections(__onUrlProofPayload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TextProofPayload",
      possibleTypes = listOf("TextProofPayload")
    ).selections(__onTextProofPayload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FileProofPayload",
      possibleTypes = listOf("FileProofPayload")
    ).selections(__onFileProofPayload)
    .build()
  )

  /**
   * The moderating person for an approval is read by id and name.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A moderator has a nullable person and a nullable robot string, so readers must handle either
   * one, or both, being null.
   */
  private val __moderator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "person",
      type = Person.type
    ).selections(__person)
    .build(),
    CompiledField.Builder(
      name = "robot",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * An approval adds only the optional moderator to the disposition.
   */
  private val __onIncentiveClaimApproval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moderator",
      type = IncentiveClaimModerator.type
    ).selections(__moderator)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Holds the same id and name fields as __person, in a separate list used by the denial branch.
   */
  private val __person1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The moderator shape for denials matches __moderator but nests __person1.
   */
  private val __moderator1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "person",
      type = Person.type
    ).selections(__person1)
    .build(),
    CompiledField.Builder(
      name = "robot",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A denial adds a non-null reason alongside the optional moderator.
   */
  private val __onIncentiveClaimDenial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moderator",
      type = IncentiveClaimModerator.type
    ).selections(__moderator1)
    .build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The disposition resolves like the proofs: IncentiveClaimApproval selects the moderator only,
   * and IncentiveClaimDenial selects the moderator and the reason. The field is nullable in
   * __root, so a claim may have no disposition at all.
   */
  private val __disposition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IncentiveClaimApproval",
      possibleTypes = listOf("IncentiveClaimApproval")
    ).selections(__onIncentiveClaimApproval)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IncentiveClaimDenial",
      possibleTypes = listOf("IncentiveClaimDenial")
    ).selections(__onIncentiveClaimDenial)
    .build()
  )

  /**
   * proofs is [ClaimProofsPayload!]!, so a claim without proofs must come back as an empty list.
   * Status and both timestamps are non-null, while proofReference and disposition may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "incentive",
      type = Incentive.type.notNull()
    ).selections(__incentive)
    .build(),
    CompiledField.Builder(
      name = "claimant",
      type = Person.type.notNull()
    ).selections(__claimant)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = IncentiveClaimStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "proofReference",
      type = FileUpload.type
    ).selections(__proofReference)
    .build(),
    CompiledField.Builder(
      name = "proofs",
      type = ClaimProofsPayload.type.notNull().list().notNull()
    ).selections(__proofs)
    .build(),
    CompiledField.Builder(
      name = "disposition",
      type = IncentiveClaimDisposition.type
    ).selections(__disposition)
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
