/*
 * Rich text input carrying json and html as untyped values, each omitted unless set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class RichTextContentInput(
  val json: Optional<Any?> = Optional.Absent,
  val html: Optional<Any?> = Optional.Absent,
)
