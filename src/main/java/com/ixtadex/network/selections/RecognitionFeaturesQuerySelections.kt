/*
 * Describes the company-settings query as Apollo compiled selections: a single argument-free
 * yeiApi_company field whose object is read through __yeiApi_company, which in turn nests
 * __coreValues. Kotlin runs these property initializers top to bottom when the object is first
 * used, so a child list declared below its parent would still be null when the parent captures it.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Company
import com.ixtadex.network.type.YeiApi_CoreValue

internal object RecognitionFeaturesQuerySelections {
  private val __coreValues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * features is a non-null list of non-null strings, so an absent list or a null element does not
   * match the declared type, while every other scalar here may be null; coreValues is a nullable
   * list whose elements are non-null.
   */
  private val __yeiApi_company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "features", 
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "companyFeed", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "defaultPoints", 
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "allowZeroPointRecognition", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "allowUsersToShareInfo", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "allowProfilePictureUploads", 
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "coreValues", 
      type = YeiApi_CoreValue.type.notNull().list()
    )
    .selections(__coreValues)
    .build(),
    CompiledField.Builder(
      name = "customCoreValueSynonym", 
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customCoreValuesSynonym", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The company field takes no arguments, so these selections reference no operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_company", 
      type = YeiApi_Company.type
    )
    .selections(__yeiApi_company)
    .build()
  )
}
