/*
 * Describes a GraphQL query that fetches one user profile by hgId, for the Apollo Kotlin runtime.
 * The runtime takes the id, name and document from the companion constants, writes the optional
 * hgId through the variables adapter, and parses the reply into Data through the response adapter,
 * whose shape follows the nested classes.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.adapter.PmUserByIdQuery_ResponseAdapter
import com.ixtadex.network.adapter.PmUserByIdQuery_VariablesAdapter
import com.ixtadex.network.selections.PmUserByIdQuerySelections

/**
 * Fetch PM user profile by HG ID.
 * Returns: name, title, department, avatar, startDate, birthday, ids.
 */
data class PmUserByIdQuery(
  val hgId: Optional<String?> = Optional.Absent
) : Query<PmUserByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    PmUserByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PmUserByIdQuery_ResponseAdapter.Data.obj(false)

  /**
   * Pairs the root data field of the schema's Query type with the selection tree in
   * PmUserByIdQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.network.type.Query.type
    )
    .selections(selections = PmUserByIdQuerySelections.__root)
    .build()

  data class Data(
    val profile_user: Profile_user?
  ) : Query.Data

  /**
   * Only name is declared non-null; every other field, including the nested birthday and ids
   * objects, may be null.
   */
  data class Profile_user(
    val name: String,
    val title: String?,
    val department: String?,
    val avatar: String?,
    val startDate: String?,
    val birthday: Birthday?,
    val ids: Ids?,
  )

  data class Birthday(
    val month: Int?,
    val day: Int?,
  )

  data class Ids(
    val pmMemberId: String?,
    val rrId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6e3d105c6266a581ed90e836805850693356714e082bdcb5713d17c11ee5bc9a"

    const val OPERATION_NAME: String = "PmUserById"

    /**
     * The backslashes keep Kotlin from reading $hgId as a string template, so the text passes the
     * variable hgId as the id argument of profile_user.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PmUserById(\$hgId: String) { profile_user(id: \$hgId) { name title department avatar startDate birthday { month day } ids { pmMemberId rrId } } }"
  }
}
