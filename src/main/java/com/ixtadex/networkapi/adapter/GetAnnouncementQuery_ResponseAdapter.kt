/*
 * Converts the JSON response of the announcement query into GetAnnouncementQuery.Data and back.
 * Data reads the single dashboardAnnouncementWidget key and hands its object to
 * DashboardAnnouncementWidget through a buffered, nullable wrapper. That adapter reads __typename,
 * rewinds, and lets the AnnouncementWidget fragment adapter read the same object a second time. On
 * output both write into one shared JSON object, so the fragment's fields sit beside __typename.
 */
@file:Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantCompanionReference", "RedundantUnitReturnType", "UnusedImport", "DEPRECATION_ERROR", "DEPRECATION")

package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetAnnouncementQuery
import com.ixtadex.networkapi.fragment.AnnouncementWidgetImpl_ResponseAdapter

object GetAnnouncementQuery_ResponseAdapter {
  /**
   * The Dashboard Announcement Widget
   */
  object DashboardAnnouncementWidget : Adapter<GetAnnouncementQuery.DashboardAnnouncementWidget> {
    /**
     * Only __typename is picked out here; every other key in the object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetAnnouncementQuery.DashboardAnnouncementWidget {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the object to be buffered, which Data arranges with obj(true); without it
      // the fragment adapter would start after the fields already consumed.
      reader.rewind()
      val announcementWidget =
          AnnouncementWidgetImpl_ResponseAdapter.AnnouncementWidget.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the key was missing, so a widget without
      // it fails the whole parse.
      return GetAnnouncementQuery.DashboardAnnouncementWidget(
        __typename = __typename!!,
        announcementWidget = announcementWidget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAnnouncementQuery.DashboardAnnouncementWidget,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or object bracket is written first, so the fragment's fields go into the same
      // object opened by the enclosing obj wrapper.
      AnnouncementWidgetImpl_ResponseAdapter.AnnouncementWidget.toJson(writer, customScalarAdapters,
          value.announcementWidget)
    }
  }

  object Data : Adapter<GetAnnouncementQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dashboardAnnouncementWidget")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnnouncementQuery.Data {
      var dashboardAnnouncementWidget: GetAnnouncementQuery.DashboardAnnouncementWidget? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null; if the key never appears the variable
          // also stays null, since no !! is applied below.
          0 -> dashboardAnnouncementWidget =
              DashboardAnnouncementWidget.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAnnouncementQuery.Data(
        dashboardAnnouncementWidget = dashboardAnnouncementWidget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAnnouncementQuery.Data,
    ) {
      writer.name("dashboardAnnouncementWidget")
      DashboardAnnouncementWidget.obj(true).nullable().toJson(writer, customScalarAdapters, value.dashboardAnnouncementWidget)
    }
  }
}
