/*
 * Defines a paged GraphQL query over reward redemptions for an Apollo Kotlin client. Apollo writes
 * the four optional arguments through the variables adapter, sends the document or its id and
 * name, and parses the reply with the response adapter into the nested Data, Edge and Node
 * classes. rootField gives the compiled selection tree rooted at the schema's Query type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.RewardRedemptionsQuery_ResponseAdapter
import com.ixtadex.network.adapter.RewardRedemptionsQuery_VariablesAdapter
import com.ixtadex.network.fragment.AdminNoteFragment
import com.ixtadex.network.selections.RewardRedemptionsQuerySelections
import com.ixtadex.network.type.yeiApi_RewardRedemptionStatus
import java.util.Date

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps distinct from a present null;
 * needingModeration is sent as the needing_moderation field argument.
 */
data class RewardRedemptionsQuery(
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val status: Optional<yeiApi_RewardRedemptionStatus?> = Optional.Absent,
    val needingModeration: Optional<Boolean?> = Optional.Absent
) : Query<RewardRedemptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads the arguments from this instance, so equal instances serialize the same
    // variables.
    RewardRedemptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RewardRedemptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.ixtadex.network.type.Query.type)
      .selections(RewardRedemptionsQuerySelections.__root)
      .build()

  /**
   * The whole list is nullable, and so are each edges list, each edge and each node, so every
   * level needs a null check.
   */
  data class Data(
    val yeiApi_rewardRedemptions: YeiApi_rewardRedemptions?
  ) : Query.Data

  data class YeiApi_rewardRedemptions(
    val edges: List<Edge?>?
  )

  /**
   * The cursor is never null and can be passed back as after to request the following page.
   */
  data class Edge(
    val node: Node?,
    val cursor: String
  )

  /**
   * status arrives as a plain String here, not as the enum type used for the filter argument.
   */
  data class Node(
    val id: String,
    val status: String,
    val createdAt: Date,
    val user: User,
    val adminNotes: List<AdminNote>,
    val reward: Reward?
  )

  data class User(
    val id: String
  )

  /**
   * The document spreads AdminNoteFragment, so each note's fields are read through
   * adminNoteFragment alongside its __typename.
   */
  data class AdminNote(
    val __typename: String,
    val adminNoteFragment: AdminNoteFragment
  )

  data class Reward(
    val id: String,
    val name: String,
    val imageUrl: String,
    val points: Int?
  )

  /**
   * OPERATION_DOCUMENT is a getter, so the text is rebuilt on each access and carries the fragment
   * definition that the query spreads.
   */
  companion object {
    /**
     * The raw GraphQL document
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RewardRedemptions(${'$'}first: Int, ${'$'}after: String, ${'$'}status: yeiApi_RewardRedemptionStatus, ${'$'}needingModeration: Boolean) { yeiApi_rewardRedemptions(first: ${'$'}first, after: ${'$'}after, status: ${'$'}status, needing_moderation: ${'$'}needingModeration) { edges { node { id status createdAt user { id } adminNotes { __typename ...AdminNoteFragment } reward { id name imageUrl points } } cursor } } } " +
        " fragment AdminNoteFragment on yeiApi_AdminNote { id createdAt message user { id } }"

    /**
     * The operation id
     */
    const val OPERATION_ID: String =
        "f170dbc50ec0927b1ff6e6c7db88c8cdf77fd5eecaaae27e3e2a7392a7a7704e"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "RewardRedemptions"
  }
}
