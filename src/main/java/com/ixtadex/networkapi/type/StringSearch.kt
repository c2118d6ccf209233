/*
 * Pairs a string search operator with an optional value that defaults to Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class StringSearch(
  val operator: StringSearchOperator,
  val value: Optional<String> = Optional.Absent,
)
