/*
 * Defines a GraphQL mutation that sends a reset token and a new password and reads back a list of
 * error messages. Variables are written through a variables adapter, the response is parsed by a
 * response adapter into Data, and rootField attaches the selection set to the schema's Mutation
 * type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ResetPasswordMutation_ResponseAdapter
import com.ixtadex.network.adapter.ResetPasswordMutation_VariablesAdapter
import com.ixtadex.network.selections.ResetPasswordMutationSelections

data class ResetPasswordMutation(
    val token: String,
    val newPassword: String,
) : Mutation<ResetPasswordMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's token and newPassword as the operation's variables, which the
        // document declares as non-null Strings.
        ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.network.type.Mutation.type
    )
    .selections(ResetPasswordMutationSelections.__root)
    .build()

    data class Data(
        val yeiApi_resetPassword: YeiApi_resetPassword?,
    ) : Mutation.Data

    data class YeiApi_resetPassword(
        val errorMessages: List<String>,
    )

    companion object {
        const val OPERATION_ID: String = "43eb357da4a5fa4fe14b66cb43345bb5952381e69963d9cb293630d7abb7b128"
        const val OPERATION_NAME: String = "ResetPassword"
        /**
         * Each ${'$'} puts a literal dollar sign into the raw string, so Kotlin does not treat the
         * GraphQL variable names as string templates.
         */
        val OPERATION_DOCUMENT: String = """mutation ResetPassword(${'$'}token: String!, ${'$'}newPassword: String!) { yeiApi_resetPassword(input: { token: ${'$'}token newPassword: ${'$'}newPassword } ) { errorMessages } }"""
    }
}
