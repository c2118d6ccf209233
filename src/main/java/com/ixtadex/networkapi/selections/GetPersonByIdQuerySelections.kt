/*
 * Selects one person by the identifier variable and takes the returned fields from the shared
 * PersonSelections fragment.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.PersonSelections
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person

public object GetPersonByIdQuerySelections {
  /**
   * The inline fragment applies PersonSelections.__root only when __typename is Person, which is
   * why __typename is selected beside it.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(PersonSelections.__root).build()
  )

  /**
   * person is nullable, so the result may be null; the identifier argument is bound from the
   * operation variable at execution, not fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "person",
      type = Person.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "identifier",
        value = CompiledVariable("identifier")
      ).build()
    )).selections(__person).build()
  )
}
