/*
 * Describes the selection tree of getGoalsCapabilities, which reads the goalsCapabilities field
 * without arguments. It selects three boolean permission flags, a manager-approval flag, a default
 * privacy value and the departments listed under canCreateDepartmentGoalsFor, each with id, key
 * and name. The two private lists nest into __root, the only public member.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.Department
import com.ixtadex.networkapi.type.GoalPrivacy
import com.ixtadex.networkapi.type.GoalsCapabilities
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLID
import com.ixtadex.networkapi.type.GraphQLString

/**
 * Selections of getGoalsCapabilities; every field is non-null.
 */
object GetGoalsCapabilitiesQuerySelections {
  /**
   * Department entries here select id, key and name, all non-null, plus __typename and no other
   * department fields.
   */
  private val __canCreateDepartmentGoalsFor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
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
   * canCreateDepartmentGoalsFor has type [Department!]!, so it may be empty but is never null and
   * holds no null entries; defaultPrivacy is a non-null GoalPrivacy selected with no sub-fields.
   */
  private val __goalsCapabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCreateCompanyGoals",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canCreateDepartmentGoalsFor",
      type = Department.type.notNull().list().notNull()
    ).selections(__canCreateDepartmentGoalsFor).build(),
    CompiledField.Builder(
      name = "canCreateIndividualGoals",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultPrivacy",
      type = GoalPrivacy.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requireManagerApproval",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The root field has no arguments, so this selection depends on no variable and is the same on
   * every execution.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goalsCapabilities",
      type = GoalsCapabilities.type.notNull()
    ).selections(__goalsCapabilities).build()
  )
}
