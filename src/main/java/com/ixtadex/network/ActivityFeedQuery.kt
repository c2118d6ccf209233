/*
 * Defines an Apollo GraphQL query that fetches one page of activity feed entries, filtered by
 * activity type, relationship and optional group IDs, together with pinned recognitions and a
 * dashboard media setting. An instance carries the query variables, and serializeVariables writes
 * them out through the generated variables adapter. The response adapter parses the returned JSON
 * into Data, and rootField describes the same selection tree for Apollo's runtime. id, document
 * and name return the companion constants that identify the operation to the client.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ActivityFeedQuery_ResponseAdapter
import com.ixtadex.network.adapter.ActivityFeedQuery_VariablesAdapter
import com.ixtadex.network.fragment.BehaviorBonusFragment
import com.ixtadex.network.fragment.RecognitionFragment
import com.ixtadex.network.fragment.RedemptionFragment
import com.ixtadex.network.selections.ActivityFeedQuerySelections
import com.ixtadex.network.type.activityFeed_ActivityType
import com.ixtadex.network.type.activityFeed_RelationshipType

/**
 * Variables left as Optional.Absent are omitted from the serialized variables instead of being
 * sent as null. activityTypes and relationshipType have no default, matching their non-null
 * declarations in the document.
 */
data class ActivityFeedQuery(
  val olderThan: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val activityTypes: List<activityFeed_ActivityType>,
  val relationshipType: activityFeed_RelationshipType,
  val groupIds: Optional<List<String>?> = Optional.Absent
) : Query<ActivityFeedQuery.Data> {
  /**
   * Each fragment targets a different concrete feed type, so the fragment fields are nullable.
   * Only the one whose type condition matches __typename is expected to be filled.
   */
  data class Activity(
    val __typename: String,
    val recognitionFragment: RecognitionFragment?,
    val behaviorBonusFragment: BehaviorBonusFragment?,
    val redemptionFragment: RedemptionFragment?
  )

  data class PinnedRecognition(
    val pinMessage: String?,
    val pinDate: Any,
    val activity: Activity1
  )

  /**
   * The pinned activity's selection spreads only RecognitionFragment, and that field is declared
   * non-null here.
   */
  data class Activity1(
    val __typename: String,
    val recognitionFragment: RecognitionFragment
  )

  data class Dashboard_yeiSettings(
    val showMedia: Boolean?
  )

  /**
   * Both lists and their elements are nullable, so callers must handle a missing list as well as
   * null entries.
   */
  data class Data(
    val activities: List<Activity?>?,
    val pinnedRecognitions: List<PinnedRecognition?>?,
    val dashboard_yeiSettings: Dashboard_yeiSettings?
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated adapter reads the variable values from this instance.
    ActivityFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ActivityFeedQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of type Query with the generated selections, which Apollo uses
   * to walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
  .selections(selections = ActivityFeedQuerySelections.__root)
  .build()

  companion object {
    // This is an opaque identifier paired with OPERATION_DOCUMENT and returned by id().
    const val OPERATION_ID: String =
        "27403fe9e9e45e33185b1cd57639ef29a72ec8c40eab70b6cd670bc91adbe53b"

    // ${'$'} yields a literal dollar sign, so Kotlin does not read $olderThan and the other
    // variable references as string templates. The document also carries every fragment definition
    // it spreads, including the nested LegacyUserFragment.
    val OPERATION_DOCUMENT: String = 
        "query activityFeedQuery(${'$'}olderThan: activityFeed_DateTime, ${'$'}first: Int, ${'$'}activityTypes: [activityFeed_ActivityType!]!, ${'$'}relationshipType: activityFeed_RelationshipType!, ${'$'}groupIds: [String!]) { activities: activityFeed_activities(olderThan: ${'$'}olderThan, first: ${'$'}first, activityTypes: ${'$'}activityTypes, relationshipType: ${'$'}relationshipType, groupIds: ${'$'}groupIds) { __typename ...RecognitionFragment ...BehaviorBonusFragment ...RedemptionFragment } pinnedRecognitions: activityFeed_pinnedRecognitions { pinMessage pinDate activity { __typename ...RecognitionFragment } } dashboard_yeiSettings { showMedia } }  fragment LegacyUserFragment on activityFeed_LegacyUserConnection { id user { id fullName title image30 image50 image70 initials profileUrl } }  fragment RecognitionFragment on activityFeed_RecognitionActivity { id type timestamp message points tokenTypeName flaggedBy isPrivate isPinned permalink coreValue { id name } skills { id name } sender { __typename ...LegacyUserFragment } recipients { __typename ...LegacyUserFragment } highFives { __typename ...LegacyUserFragment } comments { id timestamp message from { __typename ...LegacyUserFragment } } }  fragment BehaviorBonusFragment on activityFeed_BehaviorBonusRollup { id type timestamp activities { id timestamp earnedBy { __typename ...LegacyUserFragment } highFives { __typename ...LegacyUserFragment } isPrivate item { id image name points } selfReportingComment permalink } rolledUpIds rollupUrl }  fragment RedemptionFragment on activityFeed_RedemptionRollup { id type timestamp activities { id timestamp points isPrivate item { id name pooling image } redeemedBy { __typename ...LegacyUserFragment } } rolledUpIds rollupUrl }"

    const val OPERATION_NAME: String = "activityFeedQuery"
  }
}
