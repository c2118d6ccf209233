/*
 * Input pairing an EntityIdentifierType with a key string; both are required.
 */
package com.ixtadex.networkapi.type

data class EntityIdentifierInput(
  val type: EntityIdentifierType,
  val key: String
)
