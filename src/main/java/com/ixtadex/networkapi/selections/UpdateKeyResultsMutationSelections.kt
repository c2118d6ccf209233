/*
 * Describes, as Apollo compiled selections, what the updateGoalProgress mutation asks for, so
 * responses can be read against it. The root field asks for __typename plus the fields of the
 * GoalMutationPayload fragment. Those fragment fields apply only when the returned type is
 * GoalMutationPayload.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.GoalMutationPayloadSelections
import com.ixtadex.networkapi.type.GoalMutationPayload
import com.ixtadex.networkapi.type.GraphQLString

public object UpdateKeyResultsMutationSelections {
  private val __updateGoalProgress: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GoalMutationPayload",
          possibleTypes = listOf("GoalMutationPayload")
      )
      .selections(GoalMutationPayloadSelections.__root)
      .build()
  )

  /**
   * The argument named input is bound to the operation variable named "query", so the variables
   * sent must use that name.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "updateGoalProgress",
          type = GoalMutationPayload.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("query")).build()
      ))
      .selections(__updateGoalProgress)
      .build()
  )
}
