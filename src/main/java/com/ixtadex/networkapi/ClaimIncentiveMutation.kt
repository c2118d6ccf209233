/*
 * Describes the ClaimIncentive GraphQL mutation for the Apollo runtime. The variables adapter
 * writes the input, and the response adapter reads the server reply into the nested Data,
 * ClaimIncentive and IncentiveClaim classes. The hash id, document text and name identify the
 * operation. rootField ties the Mutation root type to the generated selections.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.ClaimIncentiveMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.ClaimIncentiveMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.ClaimIncentiveMutationSelections
import com.ixtadex.networkapi.type.IncentiveClaimInput
import com.ixtadex.networkapi.type.IncentiveClaimStatus

data class ClaimIncentiveMutation(
  val input: IncentiveClaimInput,
) : Mutation<ClaimIncentiveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes input under the $input name that
   * the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ClaimIncentiveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ClaimIncentiveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Mutation.type
  )
    .selections(ClaimIncentiveMutationSelections.__root)
    .build()

  data class Data(
    val claimIncentive: ClaimIncentive,
  ) : Mutation.Data

  data class ClaimIncentive(
    val incentiveClaim: IncentiveClaim,
    val __typename: String,
  )

  /**
   * createdAt is typed Any, as Apollo does for a custom scalar that has no mapped Kotlin type.
   */
  data class IncentiveClaim(
    val id: String,
    val status: IncentiveClaimStatus,
    val createdAt: Any,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "013f3d4c5860ad411bda1e1f1344e93c4bb0b3a3371e0f1b69f744856fcea12c"

    /**
     * Each placeholder is escaped as \$ so that Kotlin does not treat $input as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ClaimIncentive(\$input: IncentiveClaimInput!) { claimIncentive(input: \$input) { incentiveClaim { id status createdAt __typename } __typename } }"

    const val OPERATION_NAME: String = "ClaimIncentive"
  }
}
