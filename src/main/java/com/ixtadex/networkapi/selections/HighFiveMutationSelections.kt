/*
 * Describes the result shape of the highFive mutation, which takes one input variable and returns
 * the created high five with its id, content ids, creation time and related person. The person
 * selection asks for the schema field avatarUrl twice with different format arguments, and for an
 * identities list filtered to one provider, each under an alias so the entries get distinct keys
 * in the response. The lists are declared innermost first, because each one is embedded by a list
 * after it and object properties initialize in textual order.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.HighFive
import com.ixtadex.networkapi.type.Identity
import com.ixtadex.networkapi.type.Person
import com.ixtadex.networkapi.type.PersonIdentityProvider

public object HighFiveMutationSelections {
  /**
   * Fields of each identity read under the sourceYeiUserId alias; all of them, including active,
   * are non-null.
   */
  private val __identities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "provider",
      type = PersonIdentityProvider.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The aliases are needed because response entries are keyed by alias or field name: without
   * image30 and image70, both avatarUrl selections would collide under one key despite their
   * different format arguments. The identities filter is a literal map with providers set to
   * LEGACY_YEI_ID, fixed when the list is built rather than taken from a variable, so callers
   * cannot change it per request; the result is a non-null list of non-null identities.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "identities",
      type = Identity.type.notNull().list().notNull()
    ).alias("sourceYeiUserId").arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, List<String>>(
          "providers" to listOf(
            "LEGACY_YEI_ID",
          ),
        )
      ).build()
    )).selections(__identities).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).alias("image30").arguments(listOf(
      CompiledArgument.Builder(
        name = "format",
        value = "CIRCLE_30_PX"
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).alias("image70").arguments(listOf(
      CompiledArgument.Builder(
        name = "format",
        value = "CIRCLE_70_PX"
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * contentIds is a non-null list of non-null ids, and person is non-null, so every returned high
   * five carries the person selection above.
   */
  private val __highFive: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentIds",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "person",
      type = Person.type.notNull()
    ).selections(__person).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The input argument is bound to the operation's input variable when the mutation runs; the
   * highFive result is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highFive",
      type = HighFive.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__highFive).build()
  )
}
