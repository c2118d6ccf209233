/*
 * Defines an Apollo GraphQL query without variables that reads feature flags and enabled modules
 * from the directory_me field. Apollo sends the text from document() under name() and id(), then
 * adapter() parses the JSON response into the nested Data, Directory_me, GroupFeatureFlags and
 * Performance classes. rootField() gives the same selection set in compiled form, as Apollo's
 * normalized cache uses.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.PerformanceFeaturesQuery_ResponseAdapter
import com.ixtadex.network.selections.PerformanceFeaturesQuerySelections

class PerformanceFeaturesQuery : com.apollographql.apollo3.api.Query<PerformanceFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, every instance asks for the same thing, so class identity alone decides
   * equality, and hashCode matches it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      PerformanceFeaturesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.ixtadex.network.type.Query.type
  )
      .selections(PerformanceFeaturesQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
  ) {
  }

  public companion object {
    public const val OPERATION_ID: String =
        "4903ad10829eeba31bd0bdeebd93e594597ec51fa01b89f410846a76008196b8"

    public val OPERATION_DOCUMENT: String
      get() = "query PerformanceFeatures { directory_me { groupFeatureFlags { performance { enableGoals syncUp continuousFeedback reqFeedbackAboutOthers requestFeedback giveFeedback } } enabledModules } }"

    public const val OPERATION_NAME: String = "PerformanceFeatures"
  }

  /**
   * Every field down the tree is nullable, so callers must handle null at each level.
   */
  public data class Data(
    @Deprecated(message = "No longer supported")
    public val directory_me: Directory_me?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Directory_me(
    public val groupFeatureFlags: GroupFeatureFlags?,
    public val enabledModules: List<String>?,
  )

  public data class GroupFeatureFlags(
    public val performance: Performance?,
  )

  public data class Performance(
    public val enableGoals: Boolean?,
    public val syncUp: Boolean?,
    public val continuousFeedback: Boolean?,
    public val reqFeedbackAboutOthers: Boolean?,
    public val requestFeedback: Boolean?,
    public val giveFeedback: Boolean?,
  )
}
