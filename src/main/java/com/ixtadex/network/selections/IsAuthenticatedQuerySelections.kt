/*
 * Describes a query that selects only the top-level nullable boolean isAuthenticated, with no
 * arguments or nested fields.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ixtadex.network.type.GraphQLBoolean

object IsAuthenticatedQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAuthenticated",
      type = GraphQLBoolean.type
    ).build()
  )
}
