package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Represents a file to be uploaded as part of a multipart request
 */
class Upload {
  companion object {
    /**
     * The GraphQL scalar "Upload" maps to Apollo's Upload class, not to this one.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Upload",
      className = "com.apollographql.apollo3.api.Upload"
    )
  }
}
