/*
 * Exposes the UrlProofPayload schema object type through its companion's type property.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class UrlProofPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UrlProofPayload",
    ).build()
  }
}
