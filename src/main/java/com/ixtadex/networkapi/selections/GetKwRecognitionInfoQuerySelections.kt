/*
 * Describes, as Apollo compiled selections, the response shape of the companyRecognitionInfo query
 * field: a company-level object with point and core-value flags plus a nested giphy settings
 * object. The nested list is built first and embedded through selections(), and __root is the
 * entry the Apollo runtime walks when it reads or caches the response. Every field except
 * defaultSearchTerm is declared non-null.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.CompanyRecognitionInfo
import com.ixtadex.networkapi.type.GiphyContentRating
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.RecognitionGiphySettings

public object GetKwRecognitionInfoQuerySelections {
  /**
   * The trailing __typename is selected so the concrete type of the settings object is present in
   * the response data.
   */
  private val __recognitionGiphySettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GiphyContentRating.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultSearchTerm",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This list embeds __recognitionGiphySettings, which has to stay declared above it because
   * object properties initialize top to bottom; declared later, it would still be null when passed
   * to selections().
   */
  private val __companyRecognitionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pointsEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowZeroPointRecognition",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultPoints",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coreValuesRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recognitionGiphySettings",
      type = RecognitionGiphySettings.type.notNull()
    ).selections(__recognitionGiphySettings).build()
  )

  /**
   * The single top-level field takes no arguments, so nothing from the operation's variables is
   * bound here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "companyRecognitionInfo",
      type = CompanyRecognitionInfo.type.notNull()
    ).selections(__companyRecognitionInfo).build()
  )
}
