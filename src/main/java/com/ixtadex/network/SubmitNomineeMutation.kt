/*
 * Describes the SubmitNominee GraphQL mutation for the Apollo client. The constructor values
 * become the operation's variables, and serializeVariables hands them to the variables adapter.
 * adapter() parses the reply into Data, while rootField ties the response to the selection tree
 * rooted at the schema's Mutation type. The only value read back is the list of error messages
 * from the nomination call.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.SubmitNomineeMutation_ResponseAdapter
import com.ixtadex.network.adapter.SubmitNomineeMutation_VariablesAdapter
import com.ixtadex.network.selections.SubmitNomineeMutationSelections

data class SubmitNomineeMutation(
  val awardId: String,
  val nomineeId: String,
  val reason: String,
  val coreValueId: Optional<String?> = Optional.Absent,
  val skills: Optional<List<String>?> = Optional.Absent,
) : Mutation<SubmitNomineeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitNomineeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitNomineeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Mutation.type
  )
      .selections(SubmitNomineeMutationSelections.__root)
      .build()

  /**
   * The field is nullable, so callers must handle a missing payload as well as a non-empty
   * errorMessages list.
   */
  data class Data(
    val yeiApi_createNomination: YeiApi_createNomination?,
  ) : Mutation.Data

  /**
   * Create a nomination for a user to go up for a particular award.
   */
  data class YeiApi_createNomination(
    /**
     * Messages for any errors.
     */
    val errorMessages: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "23a977bf7a69c3145903fa9d3ea6d3a762a3513609121acc6cbafb844234030b"

    const val OPERATION_NAME: String = "SubmitNominee"

    /**
     * The Kotlin property reason is sent as the rationale input field, and each dollar sign is
     * escaped so Kotlin does not read it as a string template.
     */
    val OPERATION_DOCUMENT: String = "mutation SubmitNominee(\$awardId: ID!, \$nomineeId: ID!, \$reason: String!, \$coreValueId: ID, \$skills: [String!]) { yeiApi_createNomination(input: { awardId: \$awardId nomineeId: \$nomineeId rationale: \$reason coreValueId: \$coreValueId skills: \$skills } ) { errorMessages } }"
  }
}
