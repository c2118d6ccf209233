/*
 * Defines a GraphQL mutation that dismisses one announcement by its id and reads back a nullable
 * status flag. Apollo takes the query text from document(), writes the id variable through
 * serializeVariables, and parses the reply with adapter() into Data. rootField() describes the
 * same selections, rooted at the Mutation type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.DismissAnnouncementMutation_ResponseAdapter
import com.ixtadex.network.adapter.DismissAnnouncementMutation_VariablesAdapter
import com.ixtadex.network.selections.DismissAnnouncementMutationSelections

data class DismissAnnouncementMutation(val id: String) : Mutation<DismissAnnouncementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance, so the variables adapter reads the id property.
    DismissAnnouncementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an adapter for a JSON object.
   */
  override fun adapter(): Adapter<Data> = DismissAnnouncementMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Mutation.type
  )
  .selections(DismissAnnouncementMutationSelections.__root)
  .build()

  /**
   * The field is nullable, so callers must handle a missing result.
   */
  data class Data(
    val dashboard_dismissAnnouncement: Dashboard_dismissAnnouncement?
  ) : Mutation.Data

  data class Dashboard_dismissAnnouncement(
    val status: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "04e9a87d6ea0d4200fa28aa5292fac97ac67a04b33f28f13d4d858f73acade8b"

    /**
     * The backslashes keep $id literal instead of starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DismissAnnouncement(\$id: String!) { dashboard_dismissAnnouncement(id: \$id) { status } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DismissAnnouncement"
  }
}
