/*
 * Describes a GraphQL query that fetches the ids stored on a user profile. ProfileIdsQuery gives
 * the runtime the operation text, name and id. It serializes its id variable through the variables
 * adapter. It returns the response adapter that builds Data, whose nullable Profile_user wraps a
 * nullable Ids.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ProfileIdsQuery_ResponseAdapter
import com.ixtadex.network.adapter.ProfileIdsQuery_VariablesAdapter
import com.ixtadex.network.selections.ProfileIdsQuerySelections

/**
 * id defaults to Optional.Absent, which is kept apart from Optional.Present(null). This property
 * shares its name with the id() method, which returns the operation id and not this variable.
 */
data class ProfileIdsQuery(
  val id: Optional<String?> = Optional.Absent,
) : Query<ProfileIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProfileIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProfileIdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
    .selections(ProfileIdsQuerySelections.__root)
    .build()

  /**
   * Every level here can be null, so a reader must check profile_user, then ids, then each of
   * pmMemberId and rrId.
   */
  data class Data(
    val profile_user: Profile_user?,
  ) : Query.Data

  data class Ids(
    val pmMemberId: String?,
    val rrId: String?,
  )

  data class Profile_user(
    val ids: Ids?,
  )

  companion object {
    const val OPERATION_ID: String = "8340788f5a685dc11f6fb86768ba9eb4856e8d4768351cc949667b750257390f"

    const val OPERATION_NAME: String = "ProfileIds"

    /**
     * ${'$'} writes a literal dollar sign so that the GraphQL variable name is not read as a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProfileIds(${'$'}id: String) { profile_user(id: ${'$'}id) { ids { pmMemberId rrId } } }"
  }
}
