/*
 * Exposes the schema descriptor for the CustomTerms object type, declaring no interfaces.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Custom terminology
 */
class CustomTerms {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomTerms").build()
  }
}
