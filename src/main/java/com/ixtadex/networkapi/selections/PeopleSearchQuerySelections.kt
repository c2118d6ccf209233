/*
 * Describes the result shape of the people query: a connection whose edges each wrap a Person
 * node, with the node fields taken from the shared PersonSelections fragment. The selections nest
 * node inside edges inside people, and each level is declared before the one that embeds it
 * because object properties initialize in textual order.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.PersonSelections
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person
import com.ixtadex.networkapi.type.PersonConnection
import com.ixtadex.networkapi.type.PersonEdge

public object PeopleSearchQuerySelections {
  /**
   * The fragment spread matches when __typename is Person, which is why __typename is selected
   * beside it.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(PersonSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Person.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges is non-null and holds no null entries, so iterating over it needs no null checks on each
   * edge.
   */
  private val __people: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PersonEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * The filters argument takes its value from the filters operation variable when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "people",
      type = PersonConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build()
    )).selections(__people).build()
  )
}
