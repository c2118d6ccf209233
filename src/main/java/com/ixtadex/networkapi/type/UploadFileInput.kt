/*
 * Wraps one Apollo Upload value as the file sent by an upload input.
 */
package com.ixtadex.networkapi.type

data class UploadFileInput(
  val file: com.apollographql.apollo3.api.Upload,
)
