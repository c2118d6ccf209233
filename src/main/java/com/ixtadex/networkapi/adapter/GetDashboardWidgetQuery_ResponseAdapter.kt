/*
 * Converts the GetDashboardWidgetQuery response to and from model objects. Data holds one
 * dashboardLinkWidget, which has a title and a list of Link entries, each with its own title and
 * url. Each parent reads its child through obj() for a nested object and through list() for an
 * array. Fields are written back in the same fixed order as RESPONSE_NAMES.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetDashboardWidgetQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDashboardWidgetQuery_ResponseAdapter {
  object Data: Adapter<GetDashboardWidgetQuery.Data> {
    val RESPONSE_NAMES = listOf("dashboardLinkWidget")

    /**
     * If dashboardLinkWidget is absent from the response, the local stays null and the !! throws
     * NullPointerException, so Data is never built without a widget.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDashboardWidgetQuery.Data {
      var dashboardLinkWidget: GetDashboardWidgetQuery.DashboardLinkWidget? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dashboardLinkWidget = DashboardLinkWidget.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardWidgetQuery.Data(
        dashboardLinkWidget = dashboardLinkWidget!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDashboardWidgetQuery.Data) {
      writer.name("dashboardLinkWidget")
      DashboardLinkWidget.obj().toJson(writer, customScalarAdapters, value.dashboardLinkWidget)
    }
  }

  object DashboardLinkWidget: Adapter<GetDashboardWidgetQuery.DashboardLinkWidget> {
    /**
     * The branch numbers in fromJson are positions in this list: title is 0, links is 1 and
     * __typename is 2. Reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("title", "links", "__typename")

    /**
     * links is read as a JSON array of objects, and each object is passed to Link. An empty array
     * gives an empty list, while a missing "links" field throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDashboardWidgetQuery.DashboardLinkWidget {
      var title: String? = null
      var links: List<GetDashboardWidgetQuery.Link>? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> links = Link.obj().list().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardWidgetQuery.DashboardLinkWidget(
        title = title!!,
        links = links!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDashboardWidgetQuery.DashboardLinkWidget) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("links")
      Link.obj().list().toJson(writer, customScalarAdapters, value.links)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Link: Adapter<GetDashboardWidgetQuery.Link> {
    val RESPONSE_NAMES = listOf("title", "url", "__typename")

    /**
     * For {"title":"Help","url":"/help","__typename":"Link"}, selectName yields 0, 1 and 2 and
     * then ends the loop, giving Link("Help", "/help", "Link"). If "url" is missing, its local
     * stays null and the !! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDashboardWidgetQuery.Link {
      var title: String? = null
      var url: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardWidgetQuery.Link(
        title = title!!,
        url = url!!,
        __typename = __typename!!
      )
    }

    /**
     * The output keys match RESPONSE_NAMES, so JSON written here reads back through fromJson with
     * the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDashboardWidgetQuery.Link) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
