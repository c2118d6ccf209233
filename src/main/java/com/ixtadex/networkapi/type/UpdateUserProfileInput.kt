/*
 * Describes a user profile update keyed by a required person identifier, with every other field
 * Optional and Absent by default so unset fields are left out.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * clientMutationId is still accepted, though marked deprecated as ignored.
 */
data class UpdateUserProfileInput(
  @Deprecated(message = "This input is ignored.")
  val clientMutationId: Optional<String?> = Optional.Absent,
  val identifier: PersonIdentityInput,
  val aboutMe: Optional<String?> = Optional.Absent,
  val avatar: Optional<ImageInput?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
  val name: Optional<NameInput?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val settings: Optional<ProfileSettingsInput?> = Optional.Absent,
)
