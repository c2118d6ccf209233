/*
 * Immutable holders for an Apollo GraphQL action-item fragment; implementing Fragment.Data lets
 * Apollo's adapters fill them from a response. The nested classes follow the selection tree: the
 * owner splits into two typed variants, and link and body text each carry a key plus optional
 * substitution variables.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithKey
import com.ixtadex.networkapi.type.ActionItemOwnerRoleWithoutKey
import com.ixtadex.networkapi.type.KazooModule

data class ActionItemFields(
  val id: String,
  val ownerCanMute: Boolean,
  val actionLinkUrl: String,
  val expirationDate: Any?,
  val icon: String,
  val owner: Owner,
  val module: KazooModule,
  val actionItemName: String,
  val actionLinkText: ActionLinkText,
  val bodyText: BodyText,
  val __typename: String,
) : Fragment.Data {
  /**
   * Both variant fields are nullable, so callers must null-check each one; __typename names the
   * concrete owner type.
   */
  data class Owner(
    val __typename: String,
    val onActionItemOwnerWithKey: OnActionItemOwnerWithKey?,
    val onActionItemOwnerWithoutKey: OnActionItemOwnerWithoutKey?,
  )

  data class OnActionItemOwnerWithKey(
    val key: String,
    val roleWithKey: ActionItemOwnerRoleWithKey,
    val __typename: String,
  )

  data class OnActionItemOwnerWithoutKey(
    val role: ActionItemOwnerRoleWithoutKey,
    val __typename: String,
  )

  data class ActionLinkText(
    val key: String,
    val variables: List<Variable>?,
    val __typename: String,
  )

  data class Variable(
    val key: String,
    val value: String,
    val translationLink: TranslationLink?,
    val __typename: String,
  )

  data class TranslationLink(
    val url: String,
    val translationSubstitutionIndex: Int,
    val __typename: String,
  )

  data class BodyText(
    val key: String,
    val variables: List<Variable1>?,
    val __typename: String,
  )

  /**
   * Field-for-field the same as Variable, yet a distinct type, so a list of one cannot be passed
   * as the other.
   */
  data class Variable1(
    val key: String,
    val value: String,
    val translationLink: TranslationLink1?,
    val __typename: String,
  )

  data class TranslationLink1(
    val url: String,
    val translationSubstitutionIndex: Int,
    val __typename: String,
  )
}
