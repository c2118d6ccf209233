/*
 * Input for a claimant's proof, where each field defaults to Absent and so is left out of the
 * request unless set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class ClaimantProofInput(
  val uploadId: Optional<String?> = Optional.Absent,
  val claimantResponse: Optional<RichTextContentInput?> = Optional.Absent,
  val claimantUrl: Optional<String?> = Optional.Absent,
)
