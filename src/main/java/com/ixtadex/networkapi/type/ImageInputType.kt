/*
 * Lists the image data kinds BYTES_BASE_64, NULLIFY and URL, plus UNKNOWN__ for raw strings that
 * match none of them. The descriptor and knownValues leave UNKNOWN__ out.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * The valid values for ImageInputType
 */
enum class ImageInputType(`val`: String) {
  BYTES_BASE_64("BYTES_BASE_64"),
  NULLIFY("NULLIFY"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType(
        "ImageInputType",
        listOf(
            "BYTES_BASE_64",
            "NULLIFY",
            "URL"
        )
    )

    /**
     * Matches rawValue exactly: "URL" gives URL, while "url" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageInputType = ImageInputType.values().find { it.rawValue == rawValue} ?: ImageInputType.UNKNOWN__

    fun knownValues(): Array<ImageInputType> = arrayOf(
        ImageInputType.BYTES_BASE_64,
        ImageInputType.NULLIFY,
        ImageInputType.URL
    )
  }
}
