package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Arguments used to represent an image.
 */
data class ImageInput(
  /**
   * The data type of the image.
   */
  val type: Optional<ImageInputType?> = Optional.Absent,
  /**
   * Represents the bytes or URL that represents the image.
   */
  val payload: String,
  val autoFocus: Optional<Boolean?> = Optional.Absent,
  val performAsync: Optional<Boolean?> = Optional.Absent,
)
