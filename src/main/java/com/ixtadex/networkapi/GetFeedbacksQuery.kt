/*
 * Defines one GraphQL query that fetches a page of feedback items and plugs it into Apollo's Query
 * interface. The constructor holds the four query variables, and serializeVariables writes them
 * out through the variables adapter. adapter() parses the response JSON into the nested Data,
 * Feedbacks, Edge and Node classes. The text sent to the server comes from OPERATION_DOCUMENT, and
 * rootField links response parsing to the selection tree.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.GetFeedbacksQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetFeedbacksQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.FeedbackColumnFragment
import com.ixtadex.networkapi.selections.GetFeedbacksQuerySelections
import com.ixtadex.networkapi.type.FeedbackSearchOptionsInput
import com.ixtadex.networkapi.type.FeedbackSort

/**
 * first, after and sortOrder default to Optional.Absent, so they are left out of the variables
 * unless set; Optional.Present(null) sends an explicit null instead. filters has no default,
 * matching the non-null FeedbackSearchOptionsInput! variable.
 */
public data class GetFeedbacksQuery(
  public val first: Optional<Int?> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val filters: FeedbackSearchOptionsInput,
  public val sortOrder: Optional<List<FeedbackSort>?> = Optional.Absent,
) : Query<GetFeedbacksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFeedbacksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFeedbacksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.ixtadex.networkapi.type.Query.type)
        .selections(GetFeedbacksQuerySelections.__root)
        .build()

  public data class Data(
    public val feedbacks: Feedbacks,
  ) : Query.Data

  /**
   * Paging works by cursor: a caller reads pageInfo.endCursor and passes it back as after while
   * hasNextPage is true.
   */
  public data class Feedbacks(
    public val pageInfo: PageInfo,
    public val edges: List<Edge>,
  )

  public data class PageInfo(
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
    public val startCursor: String?,
    public val endCursor: String?,
    public val __typename: String,
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node,
  )

  /**
   * The feedback's own fields live in feedbackColumnFragment, parsed from the same JSON object.
   * __typename is requested next to the fragment spread.
   */
  public data class Node(
    public val __typename: String,
    public val feedbackColumnFragment: FeedbackColumnFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "11ad986d6df3078ee40974db4211638a1f6ef5b130606622c265e5cabf586b79"

    public val OPERATION_DOCUMENT: String
      get() = buildString {
        // ${'$'} writes a literal dollar sign, so $first and the other variables are not read as
        // Kotlin string templates.
        append("query getFeedbacks(${'$'}first: Int, ${'$'}after: String, ${'$'}filters: FeedbackSearchOptionsInput!, ${'$'}sortOrder: [FeedbackSort!]) { ")
        append("feedbacks(filter: ${'$'}filters, first: ${'$'}first, after: ${'$'}after, sortOrder: ${'$'}sortOrder) { ")
        append("pageInfo { hasNextPage hasPreviousPage startCursor endCursor __typename } ")
        append("edges { cursor node { __typename ...FeedbackColumnFragment } } } } ")
        // The fragment definition follows the operation in the same document so the
        // ...FeedbackColumnFragment spread can resolve. initials aliases name(format: SHORT), so
        // the full and short names come back in one request.
        append(" fragment FeedbackColumnFragment on Feedback { id description dueDate stale status type completedAt hasVisibleResponses createdAt statusNote form { id name description __typename } subject { id statusLabel variant statusNote person { id name avatarUrl initials: name(format: SHORT) __typename } __typename } initiator { id name avatarUrl initials: name(format: SHORT) __typename } facePileTagText respondents { id statusLabel variant statusNote respondentStatus respondentSubmissionDate person { id name avatarUrl initials: name(format: SHORT) __typename } __typename } permissions { canMarkAsRead canRespond canSetArchived canSetComplete viewAnyFeedbackResponses } __typename }")
      }

    public const val OPERATION_NAME: String = "getFeedbacks"
  }
}
