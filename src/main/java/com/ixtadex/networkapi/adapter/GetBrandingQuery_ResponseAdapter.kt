/*
 * Maps the branding query response between JSON and GetBrandingQuery.Data. Data expects one
 * branding object and hands it, via obj(), to Branding. Branding collects fourteen fields into
 * local variables in whatever order the server sends them, then builds the Branding value. Every
 * field is required: the constructor call asserts each one non-null, so a single missing key
 * aborts parsing. toJson writes the fields back in the fixed order of RESPONSE_NAMES.
 */
@file:Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantCompanionReference", "RedundantUnitReturnType", "UnusedImport", "DEPRECATION_ERROR", "DEPRECATION")

package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetBrandingQuery
import com.ixtadex.networkapi.type.ActivityFeedBackground
import com.ixtadex.networkapi.type.adapter.ActivityFeedBackground_ResponseAdapter

object GetBrandingQuery_ResponseAdapter {
  object Branding : Adapter<GetBrandingQuery.Branding> {
    /**
     * The position of each name here is the number matched in fromJson's when. Inserting or
     * reordering a name means renumbering every branch after it; for example, moving primaryColor
     * away from index 7 would send its value to a different variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("webLogoAltText", "siteBackgroundColor",
        "siteBackgroundUrl", "webLogoUrl", "overlays", "loginLogoUrl", "iconLogoUrl", "primaryColor",
        "secondaryColor", "headerTextAndIconColor", "activityFeedBackground",
        "overlayBackgroundImage", "backgroundOverlayUrl", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrandingQuery.Branding {
      var webLogoAltText: String? = null
      var siteBackgroundColor: String? = null
      var siteBackgroundUrl: String? = null
      var webLogoUrl: String? = null
      var overlays: List<String>? = null
      var loginLogoUrl: String? = null
      var iconLogoUrl: String? = null
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var headerTextAndIconColor: String? = null
      var activityFeedBackground: ActivityFeedBackground? = null
      var overlayBackgroundImage: String? = null
      var backgroundOverlayUrl: String? = null
      var __typename: String? = null
      // selectName consumes the next key and returns its index in RESPONSE_NAMES; the else branch
      // ends the loop once it reports a value outside that range, such as at the end of the
      // object. Keys may come in any order, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webLogoAltText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> siteBackgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> siteBackgroundUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> webLogoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array of non-null strings; an empty array gives an empty
          // list, which still passes the !! check below.
          4 -> overlays = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> loginLogoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> iconLogoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> headerTextAndIconColor =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by the generated ActivityFeedBackground adapter rather than
          // StringAdapter, so the raw string becomes an ActivityFeedBackground.
          10 -> activityFeedBackground = ActivityFeedBackground_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          11 -> overlayBackgroundImage = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> backgroundOverlayUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its key was absent; for example, a response
      // lacking only iconLogoUrl still fails here even though the other thirteen fields were read.
      return GetBrandingQuery.Branding(
        webLogoAltText = webLogoAltText!!,
        siteBackgroundColor = siteBackgroundColor!!,
        siteBackgroundUrl = siteBackgroundUrl!!,
        webLogoUrl = webLogoUrl!!,
        overlays = overlays!!,
        loginLogoUrl = loginLogoUrl!!,
        iconLogoUrl = iconLogoUrl!!,
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        headerTextAndIconColor = headerTextAndIconColor!!,
        activityFeedBackground = activityFeedBackground!!,
        overlayBackgroundImage = overlayBackgroundImage!!,
        backgroundOverlayUrl = backgroundOverlayUrl!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrandingQuery.Branding,
    ) {
      // Each name is written before its value, since a JsonWriter inside an object needs a name
      // before each value. The field order follows RESPONSE_NAMES, though fromJson accepts any
      // order.
      writer.name("webLogoAltText")
      StringAdapter.toJson(writer, customScalarAdapters, value.webLogoAltText)
      writer.name("siteBackgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteBackgroundColor)
      writer.name("siteBackgroundUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteBackgroundUrl)
      writer.name("webLogoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webLogoUrl)
      writer.name("overlays")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.overlays)
      writer.name("loginLogoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginLogoUrl)
      writer.name("iconLogoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconLogoUrl)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("headerTextAndIconColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerTextAndIconColor)
      writer.name("activityFeedBackground")
      ActivityFeedBackground_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.activityFeedBackground)

      writer.name("overlayBackgroundImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.overlayBackgroundImage)
      writer.name("backgroundOverlayUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundOverlayUrl)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<GetBrandingQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("branding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrandingQuery.Data {
      var branding: GetBrandingQuery.Branding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Branding's field loop in the begin and end of the JSON object, which
          // Branding itself never opens or closes.
          0 -> branding = Branding.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // branding!! makes a response without a branding key fail rather than yield empty Data.
      return GetBrandingQuery.Data(
        branding = branding!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrandingQuery.Data,
    ) {
      writer.name("branding")
      // The same obj() wrapper writes the braces around Branding's fields on output.
      Branding.obj().toJson(writer, customScalarAdapters, value.branding)
    }
  }
}
