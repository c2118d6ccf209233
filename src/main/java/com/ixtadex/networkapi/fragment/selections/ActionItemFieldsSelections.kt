/*
 * Describes, as a tree of compiled field selections, which fields the action item selection asks
 * for and which of them must be non-null. The private lists hold the nested selections and are
 * attached to their parent fields through selections(); __root is the only entry point exposed.
 * The owner branch is polymorphic. It selects __typename and two inline fragments, and each
 * fragment applies only to the one type named in its possibleTypes. actionLinkText and bodyText
 * have the same shape but draw on separate, identical child lists. Kotlin initializes object
 * properties in declaration order, so every child list must appear above the list that references
 * it, or it would still be null when captured.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ActionItemOwner
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithKey
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithoutKey
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.KazooModule
import com.ixtadex.networkapi.type.TranslatableObject
import com.ixtadex.networkapi.type.TranslationLink
import com.ixtadex.networkapi.type.TranslationVariable

internal object ActionItemFieldsSelections {
  /**
   * Applies only when the owner's __typename is ActionItemOwnerWithKey. role is aliased to
   * roleWithKey because the other branch also selects role with a different enum type, and GraphQL
   * rejects two fields of different types under one response key.
   */
  private val __onActionItemOwnerWithKey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = ActionItemOwnerRoleWithKey.type.notNull()
    ).alias("roleWithKey")
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This branch has no key, and its role keeps its own name, since the alias above already
   * separates the two role types.
   */
  private val __onActionItemOwnerWithoutKey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "role",
      type = ActionItemOwnerRoleWithoutKey.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the response reader can tell which of the two inline fragments
   * applies to a given owner.
   */
  private val __owner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ActionItemOwnerWithKey",
      possibleTypes = listOf(
        "ActionItemOwnerWithKey"
      )
    ).selections(__onActionItemOwnerWithKey)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ActionItemOwnerWithoutKey",
      possibleTypes = listOf(
        "ActionItemOwnerWithoutKey"
      )
    ).selections(__onActionItemOwnerWithoutKey)
    .build()
  )

  /**
   * translationSubstitutionIndex is a required Int alongside the required url.
   */
  private val __translationLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translationSubstitutionIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * translationLink has no notNull, so a variable may arrive with a null link while key and value
   * are always required.
   */
  private val __variables: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translationLink",
      type = TranslationLink.type
    ).selections(__translationLink)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * notNull().list() makes each element of variables non-null while the list itself may be null.
   */
  private val __actionLinkText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variables",
      type = TranslationVariable.type.notNull().list()
    ).selections(__variables)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same three fields as __translationLink, kept as its own instance for the bodyText branch.
   */
  private val __translationLink1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translationSubstitutionIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Mirrors __variables but points at __translationLink1, so bodyText's tree shares no list
   * objects with actionLinkText's.
   */
  private val __variables1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translationLink",
      type = TranslationLink.type
    ).selections(__translationLink1)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same key, variables and __typename shape as actionLinkText, built from the duplicated child
   * lists.
   */
  private val __bodyText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variables",
      type = TranslationVariable.type.notNull().list()
    ).selections(__variables1)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Of the top-level fields, only expirationDate lacks notNull, so it is the one field a response
   * may leave null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ownerCanMute",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionLinkUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = ActionItemOwner.type.notNull()
    ).selections(__owner)
    .build(),
    CompiledField.Builder(
      name = "module",
      type = KazooModule.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionItemName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionLinkText",
      type = TranslatableObject.type.notNull()
    ).selections(__actionLinkText)
    .build(),
    CompiledField.Builder(
      name = "bodyText",
      type = TranslatableObject.type.notNull()
    ).selections(__bodyText)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
