/*
 * Describes the field tree of a mutation for Apollo. One root field, yeiApi_createNomination,
 * takes an input object built from five operation variables and returns only errorMessages.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_CreateNominationPayload

object SubmitNomineeMutationSelections {
    /**
     * errorMessages is a non-null list of non-null strings. A reply must hold a list, which may be
     * empty, and the list may contain no null entries.
     */
    private val __yeiApi_createNomination: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "errorMessages", type = GraphQLString.type.notNull().list().notNull())
          .build()
    )

    /**
     * Each input key is bound by name to an operation variable when the operation runs. Note that
     * rationale reads the variable reason, not one named rationale. This property must stay below
     * the child list it references, because object properties initialize top to bottom.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "yeiApi_createNomination", type =
          YeiApi_CreateNominationPayload.type)
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "input",
                  value = mapOf<String, Any>(
                    "awardId" to CompiledVariable("awardId"),
                    "nomineeId" to CompiledVariable("nomineeId"),
                    "rationale" to CompiledVariable("reason"),
                    "coreValueId" to CompiledVariable("coreValueId"),
                    "skills" to CompiledVariable("skills")
                  )
                          ).build()
          ))
          .selections(__yeiApi_createNomination)
          .build()
    )
}
