/*
 * Input naming a required target person, with skipInactive omitted unless set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class QuerySecondaryManagersOfInput(
  val targetPerson: PersonIdentityInput,
  val skipInactive: Optional<Boolean?> = Optional.Absent,
)
