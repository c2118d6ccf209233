/*
 * Defines a GraphQL query with no variables that fetches the dashboard announcement widget, whose
 * fields come from the AnnouncementWidget fragment included in the document text. The client sends
 * the request identified by id() and name(), and adapter() parses the reply into Data. The widget
 * may be null; when present, its fragment fields are grouped under announcementWidget beside
 * __typename. Equality depends only on the class, since instances hold no state.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetAnnouncementQuery_ResponseAdapter
import com.ixtadex.networkapi.fragment.AnnouncementWidget
import com.ixtadex.networkapi.selections.GetAnnouncementQuerySelections

public class GetAnnouncementQuery() : Query<GetAnnouncementQuery.Data> {
  public companion object {
    /**
     * The fragment definition is appended to the same string because the query spreads it, and
     * both must be sent together.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetAnnouncement { dashboardAnnouncementWidget { __typename ...AnnouncementWidget } }  fragment AnnouncementWidget on DashboardAnnouncementWidget { id title message { html json __typename } __typename }"

    public const val OPERATION_ID: String =
        "09c7cbcc80a16a2c5a0ad69b85f068754d352be51e996223b8bbea8920100fe3"

    public const val OPERATION_NAME: String = "GetAnnouncement"
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetAnnouncementQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  )
  .selections(GetAnnouncementQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  /**
   * Nullable, so a reply without an announcement decodes to null instead of failing.
   */
  public data class Data(
    public val dashboardAnnouncementWidget: DashboardAnnouncementWidget?,
  ) : Query.Data

  /**
   * The fragment's fields are held in one nested AnnouncementWidget object rather than copied onto
   * this class; __typename comes from the query's own selection.
   */
  public data class DashboardAnnouncementWidget(
    public val __typename: String,
    public val announcementWidget: AnnouncementWidget,
  )
}
