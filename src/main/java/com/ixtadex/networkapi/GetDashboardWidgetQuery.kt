/*
 * Describes a GraphQL query with no variables that fetches a dashboard link widget: its title, its
 * links (each with title and url) and its __typename. The object gives the client its fixed
 * operation id, document and name. adapter() parses the response into Data through the generated
 * response adapter. rootField() ties the generated selection set to the schema's Query type.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetDashboardWidgetQuery_ResponseAdapter
import com.ixtadex.networkapi.selections.GetDashboardWidgetQuerySelections

/**
 * A data class needs at least one constructor property, so this class declares equals and hashCode
 * itself: any two instances compare equal and hash alike.
 */
class GetDashboardWidgetQuery() : Query<GetDashboardWidgetQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body writes nothing, so the writer is left unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = GetDashboardWidgetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Query.type
    )
    .selections(GetDashboardWidgetQuerySelections.__root)
    .build()
  }

  /**
   * Data holds a non-null dashboardLinkWidget, and that widget's title, links and __typename are
   * non-null as well.
   */
  data class Data(
    val dashboardLinkWidget: DashboardLinkWidget,
  ) : Query.Data

  /**
   * Neither links nor any of its entries is null.
   */
  data class DashboardLinkWidget(
    val title: String,
    val links: List<Link>,
    val __typename: String,
  )

  data class Link(
    val title: String,
    val url: String,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2c95955236c05063c923782ef128f8b556cb77b8aabd054a839a84e63aea0bed"

    /**
     * The document declares no variables, which matches the empty serializeVariables above.
     */
    val OPERATION_DOCUMENT: String =
        "query GetDashboardWidget { dashboardLinkWidget { title links { title url __typename } __typename } }"

    const val OPERATION_NAME: String = "GetDashboardWidget"
  }
}
