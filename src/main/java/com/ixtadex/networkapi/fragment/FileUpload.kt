/*
 * Holds one file upload record: expiresAt is untyped and nullable, principal is nullable, and
 * every other field is required.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.FileUploadStatus

data class FileUpload(
  val id: kotlin.String,
  val fileName: kotlin.String,
  val mimeType: kotlin.String,
  val fileSize: kotlin.Double,
  val status: FileUploadStatus,
  val url: kotlin.String,
  val expiresAt: kotlin.Any?,
  val principal: kotlin.String?,
  val __typename: kotlin.String,
) : Fragment.Data
