/*
 * Maps the five FileUploadStatus schema strings to constants; the extra UNKNOWN__ catches any
 * other string and is excluded from the EnumType values and knownValues.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

enum class FileUploadStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  DELETED("DELETED"),
  PURGED("PURGED"),
  REMOVED("REMOVED"),
  STAGED("STAGED"),
  /**
   * Auto generated value if Apollo doesn't recognize what the enum value is.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "FileUploadStatus", values = listOf("ACTIVE", "DELETED",
        "PURGED", "REMOVED", "STAGED"))

    /**
     * Exact, case-sensitive lookup: "active" or any string besides the five returns UNKNOWN__,
     * never an exception.
     */
    fun safeValueOf(rawValue: String): FileUploadStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<FileUploadStatus> = arrayOf(
      ACTIVE,
      DELETED,
      PURGED,
      REMOVED,
      STAGED,
    )
  }
}
