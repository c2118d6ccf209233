/*
 * Declares the RichTextContentHtml custom scalar, whose values are held as kotlin.Any.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.CustomScalarType

class RichTextContentHtml {
  companion object {
    val type: CustomScalarType = CustomScalarType("RichTextContentHtml", "kotlin.Any")
  }
}
