/*
 * Describes a GraphQL union whose members are the URL, text and file proof payload types.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.UnionType

/**
 *  List of possible proofs
 */
class ClaimProofsPayload {
  companion object {
    val type: UnionType = UnionType("ClaimProofsPayload", UrlProofPayload.type,
        TextProofPayload.type, FileProofPayload.type)
  }
}
