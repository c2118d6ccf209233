/*
 * Input that pairs an identity provider with a key; both are required.
 */
package com.ixtadex.networkapi.type

data class PersonIdentityInput(
  val provider: PersonIdentityProvider,
  val key: String,
)
