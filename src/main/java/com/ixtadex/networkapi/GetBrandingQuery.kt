package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetBrandingQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetBrandingQuery_VariablesAdapter
import com.ixtadex.networkapi.selections.GetBrandingQuerySelections
import com.ixtadex.networkapi.type.ActivityFeedBackground
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "RedundantExplicitType", "CanBeVal", "RedundantInnerClassModifier",
    "REDUNDANT_PROJECTION", "DEPRECATION")
data class GetBrandingQuery(
  val company: Optional<String?> = Optional.Absent
) : Query<GetBrandingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBrandingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBrandingQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the fields of OPERATION_DOCUMENT for reading and writing cached responses, so it
   * must list the same selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Query.type
  ).selections(GetBrandingQuerySelections.__root).build()

  data class Data(
    val branding: Branding
  ) : Query.Data

  data class Branding(
    val webLogoAltText: String,
    val siteBackgroundColor: String,
    val siteBackgroundUrl: String,
    val webLogoUrl: String,
    val overlays: List<String>,
    val loginLogoUrl: String,
    val iconLogoUrl: String,
    val primaryColor: String,
    val secondaryColor: String,
    val headerTextAndIconColor: String,
    val activityFeedBackground: ActivityFeedBackground,
    val overlayBackgroundImage: String,
    val backgroundOverlayUrl: String,
    val __typename: String
  )

  companion object {
    /**
     * Returned by id() and sent in place of the document where operations are looked up by id, so
     * it has to be changed together with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "be641ec9195f2abf53cdc3a823d3cc6e6f99a3fad2120bae869a8474f1bc9ab6"

    val OPERATION_DOCUMENT: String
      get() {
        // backgroundOverlayUrl is an alias of overlayBackgroundImage, so both Branding fields
        // receive the same server value. $company is passed as the workspace argument.
        return "query GetBranding(\$company: String) { branding(workspace: \$company) { webLogoAltText siteBackgroundColor siteBackgroundUrl webLogoUrl overlays loginLogoUrl iconLogoUrl primaryColor secondaryColor headerTextAndIconColor activityFeedBackground overlayBackgroundImage backgroundOverlayUrl: overlayBackgroundImage __typename } }"
      }

    const val OPERATION_NAME: String = "GetBranding"
  }
}
