/*
 * Input for creating an admin note; clientMutationId defaults to Optional.Absent, so it is left
 * out unless set.
 */
package com.ixtadex.network.type

import com.apollographql.apollo3.api.Optional

data class YeiApi_CreateAdminNoteInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val itemOrderId: String,
  val adminNote: YeiApi_AdminNoteInput,
)
