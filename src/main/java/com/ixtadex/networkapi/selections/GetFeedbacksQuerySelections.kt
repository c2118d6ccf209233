/*
 * Holds the selection tree of getFeedbacks, a cursor-paged list of feedback. The feedbacks field
 * takes four variable arguments and returns pageInfo plus edges, and each edge's node is filled by
 * the FeedbackColumnFragment selections. The private lists nest bottom-up into __root, the only
 * public member.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.FeedbackColumnFragmentSelections
import com.ixtadex.networkapi.type.Feedback
import com.ixtadex.networkapi.type.FeedbackConnection
import com.ixtadex.networkapi.type.FeedbackEdge
import com.ixtadex.networkapi.type.GraphQLBoolean
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.PageInfo

/**
 * Selections of getFeedbacks. The filter argument takes the filters variable.
 */
object GetFeedbacksQuerySelections {
  /**
   * Relay-style page info: both direction flags are non-null Booleans, while startCursor and
   * endCursor are nullable Strings.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The node has only __typename of its own; all feedback fields come from the fragment, which
   * applies when __typename is Feedback.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Feedback",
      possibleTypes = listOf("Feedback")
    ).selections(FeedbackColumnFragmentSelections.__root).build()
  )

  /**
   * Every edge carries a non-null cursor string beside its node; unlike the node, the edge selects
   * no __typename.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Feedback.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The connection itself selects no __typename, only pageInfo and a non-null list of non-null
   * edges.
   */
  private val __feedbacks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = FeedbackEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * first, after and sortOrder take variables of the same names; all four arguments are references
   * resolved from the operation's variables, not literals.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedbacks",
      type = FeedbackConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "sortOrder",
        value = CompiledVariable("sortOrder")
      ).build()
    )).selections(__feedbacks).build()
  )
}
