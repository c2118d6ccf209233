/*
 * Holds one goal's card data as an immutable tree of nested data classes and implements Apollo's
 * Fragment.Data so it can serve as a fragment result. The nested classes follow the shape of the
 * selected fields: collaborators, permission flags, owner, a paged list of measurable results,
 * parent and child goals, and categories. Every class carries __typename with the GraphQL type
 * name. Nullable properties are the only ones that may be absent. Data classes supply value
 * equality and copy for callers.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.GoalRiskStatus
import com.ixtadex.networkapi.type.GoalStatus
import com.ixtadex.networkapi.type.GoalType
import com.ixtadex.networkapi.type.MeasurableResultType
import com.ixtadex.networkapi.type.PersonStatus
import java.util.Date

/**
 * Silences warnings for members that nothing in the project reads.
 */
@Suppress("unused")
data class GoalCardFragment(
  val id: String,
  val name: String,
  val type: GoalType,
  val createdAt: Date,
  val description: String?,
  val formattedStatus: String?,
  val progress: Double,
  val collaborators: List<Collaborator>,
  val permissions: Permissions,
  val riskStatus: GoalRiskStatus?,
  val status: GoalStatus,
  val statusLabel: String,
  val stateLabel: String,
  val statusVariant: String,
  val privacy: GoalPrivacy,
  val startDate: Date,
  val dueDate: Date,
  val closeDate: Date?,
  val updatedAt: Date,
  val completed: Boolean,
  val owner: Owner,
  val measurableResults: MeasurableResults,
  val department: Department1?,
  val isShared: Boolean,
  val isOverdue: Boolean,
  val parent: Parent?,
  val children: List<Child>,
  val categories: List<Category>,
  val __typename: String
) : Fragment.Data {
  /**
   * Reading profileImageUrl raises a deprecation warning at each call site.
   */
  data class Collaborator(
    val id: String,
    val name: String,
    @Deprecated("use avatarUrl(format) instead")
    val profileImageUrl: String?,
    val __typename: String
  )

  /**
   * Holds twelve non-null Boolean flags, so every action has a definite true or false value.
   */
  data class Permissions(
    val approve: Boolean,
    val delete: Boolean,
    val edit: Boolean,
    val reopen: Boolean,
    val setAwaitingApproval: Boolean,
    val setAwaitingClosure: Boolean,
    val setClosed: Boolean,
    val setDraft: Boolean,
    val setInProgress: Boolean,
    val updateProgress: Boolean,
    val reorder: Boolean,
    val modifyOrphanedGoal: Boolean,
    val __typename: String
  )

  data class Owner(
    val id: String,
    @Deprecated("use avatarUrl(format) instead")
    val profileImageUrl: String?,
    val name: String,
    val title: String?,
    val status: PersonStatus,
    val department: Department?,
    val __typename: String
  )

  /**
   * Department, Department1, Department2 and Department3 have identical fields but stay distinct
   * types for the owner, goal, parent and child positions. Moving a value between positions needs
   * an explicit mapping.
   */
  data class Department(
    val id: String,
    val name: String,
    val __typename: String
  )

  /**
   * pageInfo.totalCount is a separate value from edges.size, so the two are not guaranteed to
   * match.
   */
  data class MeasurableResults(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
    val __typename: String
  )

  data class PageInfo(
    val totalCount: Int,
    val __typename: String
  )

  data class Edge(
    val cursor: String,
    val node: Node,
    val __typename: String
  )

  /**
   * createdAt and updatedAt are typed Any here, unlike the Date fields elsewhere, so callers must
   * cast them.
   */
  data class Node(
    val id: String,
    val createdAt: Any,
    val updatedAt: Any,
    val name: String,
    val description: String?,
    val type: MeasurableResultType,
    val target: Int,
    val percentageCompleted: Double,
    val progress: Int,
    val progressText: String,
    val __typename: String
  )

  data class Department1(
    val id: String,
    val name: String,
    val __typename: String
  )

  /**
   * Parent and Child have the same fields but are separate types, so neither can be passed where
   * the other is expected.
   */
  data class Parent(
    val id: String,
    val name: String,
    val progress: Double,
    val type: GoalType,
    val isShared: Boolean,
    val status: GoalStatus,
    val dueDate: Date,
    val riskStatus: GoalRiskStatus?,
    val department: Department2?,
    val __typename: String
  )

  data class Department2(
    val id: String,
    val name: String,
    val __typename: String
  )

  data class Child(
    val id: String,
    val name: String,
    val progress: Double,
    val type: GoalType,
    val isShared: Boolean,
    val status: GoalStatus,
    val dueDate: Date,
    val riskStatus: GoalRiskStatus?,
    val department: Department3?,
    val __typename: String
  )

  data class Department3(
    val id: String,
    val name: String,
    val __typename: String
  )

  data class Category(
    val id: String,
    val archived: Boolean,
    val description: String?,
    val name: String,
    val __typename: String
  )
}
