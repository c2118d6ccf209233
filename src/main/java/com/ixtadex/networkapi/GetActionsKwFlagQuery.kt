/*
 * Describes the getActionsKwFlag operation, which reads the viewActionItemsForOwners flag for one
 * owner given by role and an optional key. The two variables are written by the generated
 * variables adapter. The reply is parsed into Data, AccessCapabilities and Notifications.
 * rootField() exposes the matching compiled selection tree.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetActionsKwFlagQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetActionsKwFlagQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetActionsKwFlagQuerySelections
import com.ixtadex.networkapi.type.ActionItemOwnerRole

/**
 * owner defaults to Optional.Absent, so callers may leave out the key, and the document declares
 * $owner as a nullable String, which also allows an explicit null. role has no default and must
 * always be given.
 */
data class GetActionsKwFlagQuery(
  val owner: Optional<String?> = Optional.Absent,
  val role: ActionItemOwnerRole
) : Query<GetActionsKwFlagQuery.Data> {
  data class Data(
    val accessCapabilities: AccessCapabilities
  ) : Query.Data

  /**
   * notifications is nullable here, so callers must handle a missing flag as well as true or
   * false.
   */
  data class AccessCapabilities(
    val notifications: Notifications?
  )

  data class Notifications(
    val viewActionItemsForOwners: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "42d65490243d52ebc42d60b0046998f0dabbd8340407686d31faa04be873512a"

    /**
     * The document builds a one-element owners list inline from $role and $owner, so each request
     * checks exactly one owner.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getActionsKwFlag(\$owner: String, \$role: ActionItemOwnerRole!) { accessCapabilities { notifications { viewActionItemsForOwners(owners: [{ role: \$role key: \$owner } ]) } } }"

    const val OPERATION_NAME: String = "getActionsKwFlag"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      GetActionsKwFlagQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetActionsKwFlagQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Query.type
  )
      .selections(GetActionsKwFlagQuerySelections.__root)
      .build()
}
