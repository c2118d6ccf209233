/*
 * Exposes the UploadFilePayload schema object type through a companion constant with no extra
 * builder settings.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.ObjectType

class UploadFilePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UploadFilePayload",
    ).build()
  }
}
