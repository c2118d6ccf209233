/*
 * Builds the selection tree for a paged award list. yeiApi_awards returns a Relay-style connection
 * of edges, each holding a cursor and an award node, plus pageInfo for moving between pages. Each
 * award node also carries a small nested nominations connection under the alias mySubmissions,
 * which reaches down to each nominee's id. A list must be declared after every list it embeds,
 * because object properties initialize in order. __root is the only public entry point.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Award
import com.ixtadex.network.type.YeiApi_AwardConnection
import com.ixtadex.network.type.YeiApi_AwardEdge
import com.ixtadex.network.type.YeiApi_Nomination
import com.ixtadex.network.type.YeiApi_NominationConnection
import com.ixtadex.network.type.YeiApi_NominationEdge
import com.ixtadex.network.type.YeiApi_PageInfo
import com.ixtadex.network.type.YeiApi_Time
import com.ixtadex.network.type.YeiApi_User
import com.ixtadex.network.type.yeiApi_AwardStatus

public object AwardListQuerySelections {
  private val __nominee: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val __node1: List<CompiledSelection> = listOf(
      CompiledField.Builder("nominee", YeiApi_User.type.notNull())
      .selections(__nominee).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
      CompiledField.Builder("node", YeiApi_Nomination.type)
      .selections(__node1).build()
  )

  /**
   * totalCount sits beside edges, so a count is available even when edges holds only the first 10
   * nominations that the mySubmissions arguments ask for. Each nomination contributes just its
   * nominee's id.
   */
  private val __nominations: List<CompiledSelection> = listOf(
      CompiledField.Builder("edges", YeiApi_NominationEdge.type.list())
      .selections(__edges1).build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Every question text is non-null even when the matching has...Question flag is false, while
   * nominationLimit is nullable and read together with hasNominationLimit. The nominations field
   * appears under the alias mySubmissions. Its byMe = true and first = 10 arguments are literals
   * built into the query rather than variables.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("opensAt", YeiApi_Time.type.notNull()).build(),
      CompiledField.Builder("closesAt", YeiApi_Time.type.notNull()).build(),
      CompiledField.Builder("status", yeiApi_AwardStatus.type.notNull()).build(),
      CompiledField.Builder("hasCoreValueQuestion", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hasSkillsQuestion", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hasNominationLimit", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("nominationLimit", GraphQLInt.type).build(),
      CompiledField.Builder("nomineeQuestionText", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("rationaleQuestionText", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("coreValueQuestionText", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("skillsQuestionText", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("nominations", YeiApi_NominationConnection.type)
      .alias("mySubmissions")
      .arguments(listOf(
        CompiledArgument.Builder("byMe", true).build(),
        CompiledArgument.Builder("first", 10).build()
      ))
      .selections(__nominations).build()
  )

  /**
   * cursor is non-null on every edge, while node may be null, so an edge can carry its position
   * without an award.
   */
  private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder("node", YeiApi_Award.type)
      .selections(__node).build(),
      CompiledField.Builder("cursor", GraphQLString.type.notNull()).build()
  )

  /**
   * Both cursors may be null, while hasNextPage and hasPreviousPage are declared non-null. In a
   * Relay-style connection, endCursor is the value passed back as after to request the following
   * page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("startCursor", GraphQLString.type).build(),
      CompiledField.Builder("endCursor", GraphQLString.type).build(),
      CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * pageInfo is non-null, while the edges list and its entries are nullable.
   */
  private val __yeiApi_awards: List<CompiledSelection> = listOf(
      CompiledField.Builder("edges", YeiApi_AwardEdge.type.list())
      .selections(__edges).build(),
      CompiledField.Builder("pageInfo", YeiApi_PageInfo.type.notNull())
      .selections(__pageInfo).build()
  )

  /**
   * after, answered, first and status are taken from the operation's variables, but viewAsUser is
   * fixed to true on every request.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("yeiApi_awards", YeiApi_AwardConnection.type)
      .arguments(listOf(
        CompiledArgument.Builder("after", CompiledVariable("after")).build(),
        CompiledArgument.Builder("answered", CompiledVariable("answered")).build(),
        CompiledArgument.Builder("first", CompiledVariable("first")).build(),
        CompiledArgument.Builder("status", CompiledVariable("status")).build(),
        CompiledArgument.Builder("viewAsUser", true).build()
      ))
      .selections(__yeiApi_awards).build()
  )
}
