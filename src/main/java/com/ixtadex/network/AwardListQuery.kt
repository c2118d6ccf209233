/*
 * Defines a GraphQL query that fetches one page of awards along with the caller's own nominations
 * for each award. The data class carries four optional arguments, which the variables adapter
 * writes as JSON. The companion's document text is the request, and the response adapter parses
 * the reply into the nested Data classes. rootField gives the same selections as a compiled tree.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.AwardListQuery_ResponseAdapter
import com.ixtadex.network.adapter.AwardListQuery_VariablesAdapter
import com.ixtadex.network.selections.AwardListQuerySelections
import com.ixtadex.network.type.yeiApi_AwardStatus
import java.util.Date

/**
 * Every argument defaults to Optional.Absent, which Apollo leaves out of the variables JSON.
 * Optional.Present(null) instead sends an explicit null.
 */
data class AwardListQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val status: Optional<yeiApi_AwardStatus?> = Optional.Absent,
  val answered: Optional<Boolean?> = Optional.Absent
) : Query<AwardListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AwardListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AwardListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  ).selections(AwardListQuerySelections.__root).build()

  data class Data(
    val yeiApi_awards: YeiApi_awards?
  ) : Query.Data

  /**
   * The document's after argument takes a String, so the endCursor of one page can serve as after
   * for the next request while hasNextPage is true.
   */
  data class YeiApi_awards(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  )

  data class Edge(
    val node: Node?,
    val cursor: String
  )

  data class Node(
    val id: String,
    val title: String,
    val description: String?,
    val opensAt: Date,
    val closesAt: Date,
    val status: yeiApi_AwardStatus,
    val hasCoreValueQuestion: Boolean,
    val hasSkillsQuestion: Boolean,
    val hasNominationLimit: Boolean,
    val nominationLimit: Int?,
    val nomineeQuestionText: String,
    val rationaleQuestionText: String,
    val coreValueQuestionText: String,
    val skillsQuestionText: String,
    val mySubmissions: MySubmissions?
  )

  /**
   * This is the alias mySubmissions for nominations(first: 10, byMe: true), so edges hold at most
   * 10 nominees while totalCount may be larger.
   */
  data class MySubmissions(
    val edges: List<Edge1?>?,
    val totalCount: Int
  )

  data class Edge1(
    val node: Node1?
  )

  data class Node1(
    val nominee: Nominee
  )

  data class Nominee(
    val id: String
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  companion object {
    /**
     * The identifier returned by id(), paired with OPERATION_DOCUMENT below.
     */
    const val OPERATION_ID: String =
        "ab5d798b09c0d339a23f16a4d7aa56183c1d895b720a71939294c03e335ac871"

    /**
     * The dollar signs are escaped so that Kotlin keeps them literal. The document fixes
     * viewAsUser to true, so the four constructor fields are the only arguments a caller can vary.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AwardList(\$first: Int, \$after: String, \$status: yeiApi_AwardStatus, \$answered: Boolean) { yeiApi_awards(first: \$first, after: \$after, status: \$status, answered: \$answered, viewAsUser: true) { edges { node { id title description opensAt closesAt status hasCoreValueQuestion hasSkillsQuestion hasNominationLimit nominationLimit nomineeQuestionText rationaleQuestionText coreValueQuestionText skillsQuestionText mySubmissions: nominations(first: 10, byMe: true) { edges { node { nominee { id } } } totalCount } } cursor } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }"

    const val OPERATION_NAME: String = "AwardList"
  }
}
