/*
 * Defines a GraphQL query that fetches one user's profile by id, for use with an Apollo client.
 * The query object answers with its fixed operation id, text and name from the companion object.
 * It writes its single id variable through the variables adapter. It returns a response adapter
 * that parses the reply into the nested Data classes, and rootField describes the selection tree
 * starting at the schema's Query type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.AboutUserQuery_ResponseAdapter
import com.ixtadex.network.adapter.AboutUserQuery_VariablesAdapter
import com.ixtadex.network.selections.AboutUserQuerySelections

/**
 * The id property is the only variable; as a data class, two queries with equal ids are equal.
 */
data class AboutUserQuery(val id: String) : Query<AboutUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables, here just id, as a JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AboutUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = AboutUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixtadex.network.type.Query.type)
      .selections(AboutUserQuerySelections.__root)
      .build()

  /**
   * profile_user is null when the response carries null for it.
   */
  data class Data(
    val profile_user: Profile_user?,
  ): Query.Data

  data class Profile_user(
    val ids: Ids?,
    val about: String?,
    val avatar: String?,
    val email: String?,
    val id: String,
    val location: String?,
    val name: String,
    val initials: String?,
    val department: String?,
    val title: String?,
    val startDate: String?,
    val preferredName: String?,
    val birthday: Birthday?,
    val settings: Settings?,
    val manager: Manager?,
  )

  data class Ids(
    val rrId: String?,
    val pmMemberId: String?,
    val __typename: String,
  )

  data class Birthday(
    val day: Int?,
    val month: Int?,
    val __typename: String,
  )

  data class Settings(
    val displayBirthday: Boolean?,
    val displayStartDate: Boolean?,
    val __typename: String,
  )

  data class Manager(
    val id: String,
    val name: String,
    val initials: String,
    val avatarUrl: String?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "d8540f91be0639730c269033261914e2f54e1fc98a9b9796997a6b43387a2927"

    /**
     * Each ${'$'} yields a literal dollar sign, so the text reads $id instead of Kotlin
     * interpolation; the getter rebuilds the string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AboutUser(${'$'}id: String!) { profile_user(id: ${'$'}id) { ids { rrId pmMemberId __typename } about avatar email id location name initials department title startDate preferredName birthday { day month __typename } settings { displayBirthday displayStartDate __typename } manager { id name initials avatarUrl __typename } } }"

    const val OPERATION_NAME: String = "AboutUser"
  }
}
