/*
 * Selects a non-null list of CustomTerms for a locale, reading each element's __typename and the
 * fields of CustomTermsFragmentSelections through a fragment on CustomTerms.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.CustomTermsFragmentSelections
import com.ixtadex.networkapi.type.CustomTerms
import com.ixtadex.networkapi.type.GraphQLString

object GetCustomTermsQuerySelections {
  /**
   * Applied to each element of the list; the fragment's single possible type is CustomTerms, the
   * same type as the field itself.
   */
  private val __customTerms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomTerms",
      possibleTypes = listOf("CustomTerms")
    ).selections(CustomTermsFragmentSelections.__root).build()
  )

  /**
   * locale comes from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customTerms",
      type = CustomTerms.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
    )).selections(__customTerms).build()
  )
}
