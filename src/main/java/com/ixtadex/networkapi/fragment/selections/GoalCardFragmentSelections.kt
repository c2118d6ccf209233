package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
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
 * Selection sets for the goal card, one list per object in the result. Each list is passed by
 * value into its parent field when this object is initialised, and Kotlin runs property
 * initialisers in textual order. So every nested list must be declared above the list that uses
 * it. A list declared lower down would still be null when it is read.
 */
public object GoalCardFragmentSelections {
  /**
   * Fields read for each collaborator of the goal. Only name and id are non-null, and
   * profileImageUrl may be absent. Every nested set here ends with __typename, so each object in
   * the result carries its concrete type name.
   */
  private val __collaborators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "profileImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Every permission flag is a non-null Boolean, so each response holds all twelve flags. Adding a
   * flag here means adding it to the data that reads this set as well.
   */
  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approve",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "delete",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "edit",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "reopen",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "setAwaitingApproval",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "setAwaitingClosure",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "setClosed",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "setDraft",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "setInProgress",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "updateProgress",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "reorder",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "modifyOrphanedGoal",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Department of the owner only. The same three fields are repeated for each path that selects a
   * department, and each path keeps its own list, so editing one changes only that path.
   */
  private val __department: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Owner is non-null on the goal. Title, profileImageUrl and department may each be null. Status
   * is a non-null PersonStatus enum value.
   */
  private val __owner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "profileImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledGraphQL.`_notNull`(PersonStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Only totalCount is taken from pageInfo, as a non-null Int.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = CompiledGraphQL.`_notNull`(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * A single measurable result. Here createdAt and updatedAt are DateTime, while the goal's own
   * createdAt and updatedAt are Date. Target and progress are Int, and percentageCompleted is a
   * Float.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledGraphQL.`_notNull`(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledGraphQL.`_notNull`(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL.`_notNull`(MeasurableResultType.type)
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = CompiledGraphQL.`_notNull`(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "percentageCompleted",
      type = CompiledGraphQL.`_notNull`(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = CompiledGraphQL.`_notNull`(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "progressText",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Each edge carries a non-null cursor and a non-null node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = CompiledGraphQL.`_notNull`(MeasurableResult.type)
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Connection of measurable results. Edges is a non-null list of non-null edges, so it may be
   * empty but never holds a null entry.
   */
  private val __measurableResults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledGraphQL.`_notNull`(PageInfo.type)
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type =
          CompiledGraphQL.`_notNull`(CompiledGraphQL.`_list`(CompiledGraphQL.`_notNull`(MeasurableResultEdge.type)))
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Department of the goal itself, selected with the same fields as the other department sets.
   */
  private val __department1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Department of the parent goal, kept separate from the other department sets so changes stay on
   * the parent path.
   */
  private val __department2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Parent goal, which is null when the goal has none. Its progress is a Float like the goal's own
   * progress. Its department and riskStatus may also be null.
   */
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = CompiledGraphQL.`_notNull`(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL.`_notNull`(GoalType.type)
    ).build(),
    CompiledField.Builder(
      name = "isShared",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledGraphQL.`_notNull`(GoalStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = CompiledGraphQL.`_notNull`(Date.type)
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
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Department of each child goal, kept separate from the other department sets so changes stay on
   * the children path.
   */
  private val __department3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Each child goal, with the same fields as the parent. Children is a non-null list of non-null
   * goals, so a goal without children gives an empty list.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = CompiledGraphQL.`_notNull`(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL.`_notNull`(GoalType.type)
    ).build(),
    CompiledField.Builder(
      name = "isShared",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledGraphQL.`_notNull`(GoalStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = CompiledGraphQL.`_notNull`(Date.type)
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
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Each category of the goal, including archived ones. The archived flag is non-null and is
   * returned for every category.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "archived",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * Top-level selection set for a goal, and the only public list; every other set is reached by
   * nesting from here. It is declared last so that all the nested sets it reads are already
   * initialised. Fields typed with _notNull must be present and non-null in the data. Description,
   * formattedStatus, riskStatus, closeDate, department and parent may be null. Collaborators,
   * children and categories are non-null lists of non-null items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.`_notNull`(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL.`_notNull`(GoalType.type)
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledGraphQL.`_notNull`(Date.type)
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
      type = CompiledGraphQL.`_notNull`(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "collaborators",
      type =
          CompiledGraphQL.`_notNull`(CompiledGraphQL.`_list`(CompiledGraphQL.`_notNull`(Person.type)))
    ).selections(__collaborators).build(),
    CompiledField.Builder(
      name = "permissions",
      type = CompiledGraphQL.`_notNull`(GoalPermissions.type)
    ).selections(__permissions).build(),
    CompiledField.Builder(
      name = "riskStatus",
      type = GoalRiskStatus.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledGraphQL.`_notNull`(GoalStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "statusLabel",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "stateLabel",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "statusVariant",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "privacy",
      type = CompiledGraphQL.`_notNull`(GoalPrivacy.type)
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = CompiledGraphQL.`_notNull`(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = CompiledGraphQL.`_notNull`(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "closeDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledGraphQL.`_notNull`(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledGraphQL.`_notNull`(GoalType.type)
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = CompiledGraphQL.`_notNull`(Person.type)
    ).selections(__owner).build(),
    CompiledField.Builder(
      name = "measurableResults",
      type = CompiledGraphQL.`_notNull`(MeasurableResultConnection.type)
    ).selections(__measurableResults).build(),
    CompiledField.Builder(
      name = "department",
      type = Department.type
    ).selections(__department1).build(),
    CompiledField.Builder(
      name = "isShared",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isOverdue",
      type = CompiledGraphQL.`_notNull`(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "parent",
      type = Goal.type
    ).selections(__parent).build(),
    CompiledField.Builder(
      name = "children",
      type =
          CompiledGraphQL.`_notNull`(CompiledGraphQL.`_list`(CompiledGraphQL.`_notNull`(Goal.type)))
    ).selections(__children).build(),
    CompiledField.Builder(
      name = "categories",
      type =
          CompiledGraphQL.`_notNull`(CompiledGraphQL.`_list`(CompiledGraphQL.`_notNull`(GoalCategory.type)))
    ).selections(__categories).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )
}
