/*
 * Describes, as static Apollo Kotlin selection trees, which fields the goal card reads from a
 * Goal: scalar fields with their GraphQL type and nullability, and object fields whose
 * sub-selections come from other lists in the same object. The public __root is the entry point,
 * and each private list is attached to exactly one parent field through selections(). The result
 * is a tree such as root → owner → department, or root → measurableResults → edges → node. Object
 * properties are initialized top to bottom when the object is first accessed, so each nested list
 * is declared above every list that refers to it. Every level, root included, also selects
 * __typename.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.ixtadex.networkapi.type.Date
import com.ixtadex.networkapi.type.DateTime
import com.ixtadex.networkapi.type.Department
import com.ixtadex.networkapi.type.Goal
import com.ixtadex.networkapi.type.GoalCategory
import com.ixtadex.networkapi.type.GoalPermissions
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.GoalRiskStatus
import com.ixtadex.networkapi.type.GoalStatus
import com.ixtadex.networkapi.type.GoalType
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLFloat
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLInt
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.MeasurableResult
import com.ixtadex.networkapi.type.MeasurableResultConnection
import com.ixtadex.networkapi.type.MeasurableResultEdge
import com.ixtadex.networkapi.type.MeasurableResultType
import com.ixtadex.networkapi.type.PageInfo
import com.ixtadex.networkapi.type.Person
import com.ixtadex.networkapi.type.PersonStatus

/**
 * Holds no mutable state: every list is built once during initialization and is only read
 * afterwards, so all users of __root share the same instances.
 */
public object GoalCardFragmentSelections {
  /**
   * Sub-selection applied to each Person in the root's collaborators list. id and name are wrapped
   * in notNull(). profileImageUrl has no such wrapper, so a collaborator without an image comes
   * back with null there rather than failing the response shape.
   */
  private val __collaborators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection for the root's non-null permissions field. It holds twelve Boolean flags, each
   * declared non-null, so every flag must be present as true or false. To add or remove a
   * permission, change this list; __root only refers to it by reference.
   */
  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approve",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "delete",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reopen",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setAwaitingApproval",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setAwaitingClosure",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setClosed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setDraft",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setInProgress",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateProgress",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reorder",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifyOrphanedGoal",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Department sub-selection nested under owner, not under the goal itself. __department1,
   * __department2 and __department3 select the same three fields, but each is a separate list, so
   * editing one changes only the field it is attached to.
   */
  private val __department: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection for the goal owner, which __root declares as a non-null Person. Within it,
   * profileImageUrl and title are nullable, status is a non-null PersonStatus, and department is a
   * nullable object that is read through __department when present.
   */
  private val __owner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PersonStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * totalCount, a non-null Int, is the only PageInfo value selected. It is a separate value from
   * the number of entries that arrive in edges.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each MeasurableResult node. createdAt and updatedAt use the DateTime scalar here,
   * while the goal's own dates in __root use Date, so the two map through different scalar types.
   * target and progress are non-null Int and percentageCompleted is a non-null Float. description
   * is the only nullable field in this list.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = MeasurableResultType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentageCompleted",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progressText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each edge pairs a non-null cursor string with a non-null node, which is read through __node.
   * An edge with a null node therefore does not match this selection.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = MeasurableResult.type.notNull()
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Connection shape for the root's measurableResults field. edges is declared as
   * MeasurableResultEdge.notNull().list().notNull(), which reads inside out as
   * [MeasurableResultEdge!]!. An empty list is therefore valid, but a null list, or a list
   * containing a null entry, is not.
   */
  private val __measurableResults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type =
          MeasurableResultEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Department of the goal itself, attached to the nullable department field of __root. A goal
   * with no department yields null for that field instead of an object with these three fields.
   */
  private val __department1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Department of the parent goal. Only __parent uses it, so changing it affects nothing else in
   * the tree.
   */
  private val __department2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Summary of the parent goal, attached to the nullable parent field of __root; a top-level goal
   * gets null here. progress is a non-null Float, dueDate a non-null Date and riskStatus a
   * nullable GoalRiskStatus. The fields match __children one for one, but the two lists are
   * separate, so keep them in step by hand if both should change.
   */
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isShared",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GoalStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "riskStatus",
      type = GoalRiskStatus.type
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department2).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Department of each child goal. Only __children uses it.
   */
  private val __department3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Summary applied to each child goal. The root declares children as
   * Goal.notNull().list().notNull(), so a goal with no children yields an empty list, never null,
   * and no entry in it may be null. department inside each child is nullable and is read through
   * __department3.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isShared",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GoalStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "riskStatus",
      type = GoalRiskStatus.type
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department3).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each GoalCategory in the root's non-null categories list. The list may be empty, but
   * its entries may not be null. archived and name are non-null, while description may be null.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "archived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Public entry list that ties the whole tree together: each object field passes one of the lists
   * above to selections(). description, formattedStatus, riskStatus, closeDate, department and
   * parent carry no notNull() wrapper, so any of them may be null in a response. Every other field
   * here is declared non-null. collaborators, children and categories are non-null lists of
   * non-null items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "formattedStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collaborators",
      type =
          Person.type.notNull().list().notNull()
    ).selections(__collaborators).build(),
    CompiledField.Builder(
      name = "permissions",
      type = GoalPermissions.type.notNull()
    ).selections(__permissions).build(),
    CompiledField.Builder(
      name = "riskStatus",
      type = GoalRiskStatus.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GoalStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stateLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusVariant",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "privacy",
      type = GoalPrivacy.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "closeDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = Person.type.notNull()
    ).selections(__owner).build(),
    CompiledField.Builder(
      name = "measurableResults",
      type = MeasurableResultConnection.type.notNull()
    ).selections(__measurableResults).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department1).build(),
    CompiledField.Builder(
      name = "isShared",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOverdue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parent",
      type = Goal.type
    ).selections(__parent).build(),
    CompiledField.Builder(
      name = "children",
      type =
          Goal.type.notNull().list().notNull()
    ).selections(__children).build(),
    CompiledField.Builder(
      name = "categories",
      type =
          GoalCategory.type.notNull().list().notNull()
    ).selections(__categories).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
