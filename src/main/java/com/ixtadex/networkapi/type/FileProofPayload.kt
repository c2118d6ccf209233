/*
 * Exposes a single ObjectType descriptor named FileProofPayload through the companion.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class FileProofPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FileProofPayload").build()
  }
}
