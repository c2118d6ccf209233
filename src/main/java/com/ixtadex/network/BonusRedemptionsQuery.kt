/*
 * Describes a paginated GraphQL query that fetches behavior bonus redemptions, built on the Apollo
 * Kotlin Query interface. Apollo writes the three optional arguments through serializeVariables
 * and sends the query text or its id. It then reads the JSON reply through adapter() into the
 * nested Data, Edge and Node classes. rootField describes the same selection tree under the root
 * Query type. Admin notes are read through a shared fragment.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.BonusRedemptionsQuery_ResponseAdapter
import com.ixtadex.network.adapter.BonusRedemptionsQuery_VariablesAdapter
import com.ixtadex.network.fragment.AdminNoteFragment
import com.ixtadex.network.selections.BonusRedemptionsQuerySelections
import java.util.Date

/**
 * Absent and Present(null) are distinct Optional states, so a caller can tell an omitted argument
 * apart from an explicit null.
 */
data class BonusRedemptionsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val needingModeration: Optional<Boolean?> = Optional.Absent,
) : Query<BonusRedemptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BonusRedemptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BonusRedemptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  ).selections(BonusRedemptionsQuerySelections.__root).build()

  data class Data(
    val yeiApi_behaviorBonusRedemptions: YeiApi_behaviorBonusRedemptions?,
  ) : Query.Data

  data class YeiApi_behaviorBonusRedemptions(
    val edges: List<Edge?>?,
  )

  /**
   * The cursor has the same String type as the after argument.
   */
  data class Edge(
    val node: Node?,
    val cursor: String,
  )

  data class Node(
    val id: String,
    val status: String,
    val createdAt: Date,
    val documentationFile: String?,
    val documentingUrl: String?,
    val user: User,
    val adminNotes: List<AdminNote>,
    val behaviorBonus: BehaviorBonus?,
  )

  data class User(
    val id: String,
  )

  /**
   * __typename sits beside the fragment spread in the query text. The fragment's fields arrive in
   * the same JSON object and are held as AdminNoteFragment.
   */
  data class AdminNote(
    val __typename: String,
    val adminNoteFragment: AdminNoteFragment,
  )

  data class BehaviorBonus(
    val id: String,
    val name: String,
    val imageMediumUrl: String?,
    val points: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "d6e97a504e4d3b4ec10af995c3c62348fac2a1b62eb9108a4bd17714747819c6"

    const val OPERATION_NAME: String = "BonusRedemptions"

    /**
     * The getter rebuilds this string on each access. The query argument is needing_moderation, in
     * snake case, while the Kotlin variable is needingModeration. The AdminNoteFragment definition
     * is appended because the spread refers to it.
     */
    val OPERATION_DOCUMENT: String
        get() = "query BonusRedemptions(\$first: Int, \$after: String, \$needingModeration: Boolean)" +
            " { yeiApi_behaviorBonusRedemptions(first: \$first, after: \$after, needing_moderation:" +
            " \$needingModeration) { edges { node { id status createdAt documentationFile documentingUrl" +
            " user { id } adminNotes { __typename ...AdminNoteFragment } behaviorBonus { id name" +
            " imageMediumUrl points } } cursor } } }  fragment AdminNoteFragment on yeiApi_AdminNote" +
            " { id createdAt message user { id } }"
  }
}
