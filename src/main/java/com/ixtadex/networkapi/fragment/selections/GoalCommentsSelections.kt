/*
 * Describes, as Apollo compiled selections, the field tree read for a goal's comment history: a
 * non-null list of history entries, each with an id, a date, translated history strings, an
 * optional person and an optional comment. The lists are declared bottom-up (person and comment
 * first, then history, then __root) because the object initializes its properties in declaration
 * order. A list used before its own initializer has run would still be null. Only __root is
 * public, so readers enter the tree there.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Comment
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GoalHistory
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.Person

object GoalCommentsSelections {
  /**
   * Each level requests __typename so the object can be matched to its concrete type when it is
   * stored or read.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __comment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Person and comment are nullable, so an entry may carry neither; their nested fields apply only
   * when the object is present.
   */
  private val __history: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "person",
      type = Person.type
    ).selections(__person)
    .build(),
    CompiledField.Builder(
      name = "date",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "historyTranslations",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = Comment.type
    ).selections(__comment)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "history",
      type = GoalHistory.type.notNull().list().notNull()
    ).selections(__history)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
