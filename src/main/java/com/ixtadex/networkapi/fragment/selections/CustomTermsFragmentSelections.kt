/*
 * Lists the fields selected for a custom terms entry: only key and namespace are required, while
 * value, maxLength and locale may be null.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString

internal object CustomTermsFragmentSelections {
  /**
   * Unlike the other selections here, this list does not request __typename, so responses matched
   * against it carry no type name field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "namespace",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type
    ).build()
  )
}
