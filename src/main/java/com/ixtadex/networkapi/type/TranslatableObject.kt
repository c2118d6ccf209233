/*
 * Exposes only the TranslatableObject schema object type, built from its name alone.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class TranslatableObject {
  companion object {
    val type: ObjectType = ObjectType.Builder("TranslatableObject")
        .build()
  }
}
