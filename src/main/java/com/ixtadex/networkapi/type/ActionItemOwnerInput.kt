/*
 * Owner input whose key is left out of requests unless it is given a value.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

public data class ActionItemOwnerInput(
  public val role: ActionItemOwnerRole,
  public val key: Optional<String?> = Optional.Absent,
)
