/*
 * Input object whose two visibility flags default to Absent, so unset flags are left out of the
 * request.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class ProfileSettingsInput(
  val showBirthday: Optional<Boolean?> = Optional.Absent,
  val showAnniversary: Optional<Boolean?> = Optional.Absent,
)
