package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.ModerateIncentiveClaimsMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.ModerateIncentiveClaimsMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.ModerateIncentiveClaimsMutationSelections
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.ModerateClaimsInput
import java.io.IOException

/**
 * Sends one ModerateClaimsInput and returns the moderated claims together with any per-incentive
 * errors.
 */
data class ModerateIncentiveClaimsMutation(
  val input: ModerateClaimsInput,
) : Mutation<ModerateIncentiveClaimsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input as the non-null $input variable that OPERATION_DOCUMENT declares.
    ModerateIncentiveClaimsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ModerateIncentiveClaimsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.networkapi.type.Mutation.type
  )
  .selections(ModerateIncentiveClaimsMutationSelections.__root)
  .build()

  
  data class Data(
    val moderateClaims: ModerateClaims,
  ) : Mutation.Data

  /**
   * claims and errors are both nullable, so callers must handle null as well as an empty list.
   */
  data class ModerateClaims(
    val claims: List<Claim?>?,
    val errors: List<Error?>?,
    val __typename: String,
  )

  data class Claim(
    val id: String,
    val status: IncentiveClaimStatus,
    val __typename: String,
  )

  /**
   * Every field except __typename is nullable, so a cap or count may be absent.
   */
  data class Error(
    val incentiveName: String?,
    val incentiveClaimCap: Int?,
    val surpassClaimCount: Int?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7ab3a596e238ce65c1e4e7e15d835112a6515780988aa1ae60f84852e950bc96"

    /**
     * The backslash keeps $input literal instead of a Kotlin string template. This text,
     * OPERATION_ID and the selections must change together.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation moderateIncentiveClaims(\$input: ModerateClaimsInput!) { moderateClaims(input: \$input) { claims { id status __typename } errors { incentiveName incentiveClaimCap surpassClaimCount __typename } __typename } }"

    const val OPERATION_NAME: String = "moderateIncentiveClaims"
  }
}
