/*
 * Declares the RecognitionGiphySettings object type by name for Apollo type references.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class RecognitionGiphySettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecognitionGiphySettings").build()
  }
}
