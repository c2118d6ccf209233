package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  GraphQL Object representing company recognition info
 */
class CompanyRecognitionInfo {
  companion object {
    /**
     * The descriptor holds only the GraphQL type name, with no fields.
     */
    val type: ObjectType = ObjectType.Builder("CompanyRecognitionInfo").build()
  }
}
