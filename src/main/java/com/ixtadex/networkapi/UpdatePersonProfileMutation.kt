/*
 * Defines a GraphQL mutation for the Apollo client that sends one UpdateUserProfileInput variable
 * and reads back the updateUserProfile result. Apollo gets the request text from document() or the
 * constant returned by id(). It calls serializeVariables to write `input` through the variables
 * adapter, then adapter() to parse the response JSON into Data. The nested data classes follow the
 * selection set from Data down to UpdateUserProfile, its events, their people and each person.
 * Nullable properties mark values that may come back null.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.adapter.UpdatePersonProfileMutation_ResponseAdapter
import com.ixtadex.networkapi.adapter.UpdatePersonProfileMutation_VariablesAdapter
import com.ixtadex.networkapi.selections.UpdatePersonProfileMutationSelections
import com.ixtadex.networkapi.type.DirectoryEventPersonRole
import com.ixtadex.networkapi.type.DirectoryEventRelatedEntityType
import com.ixtadex.networkapi.type.DirectoryEventType
import com.ixtadex.networkapi.type.UpdateUserProfileInput

class UpdatePersonProfileMutation(
    val input: UpdateUserProfileInput
) : Mutation<UpdatePersonProfileMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "dc4516bd90a47bed2fc554e552f2dd4e461e40480a9812f2ea805a31357b4dc3"
        const val OPERATION_NAME: String = "UpdatePersonProfile"
        /**
         * ${'$'} puts a literal dollar sign into the text so Kotlin does not read $input as a
         * string template. This field list has to stay in step with the selections and the
         * response adapter.
         */
        val OPERATION_DOCUMENT: String = "mutation UpdatePersonProfile(" +
            "${'$'}input: UpdateUserProfileInput!" +
            ") { updateUserProfile(input: ${'$'}input) { " +
            "id clientMutationId timestamp relatesToEntityId relatesToEntityType " +
            "events { id type people { role person { id avatarUrl __typename } __typename } __typename } " +
            "__typename } }"
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdatePersonProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated response adapter so it reads Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = UpdatePersonProfileMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named data, typed as the schema's Mutation and
     * carrying the root selections.
     */
    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = com.ixtadex.networkapi.type.Mutation.type
        )
            .selections(UpdatePersonProfileMutationSelections.__root)
            .build()
    }

    data class Data(
        val updateUserProfile: UpdateUserProfile
    ) : Mutation.Data

    data class UpdateUserProfile(
        val id: String,
        val clientMutationId: String?,
        val timestamp: String,
        val relatesToEntityId: String?,
        val relatesToEntityType: DirectoryEventRelatedEntityType,
        val events: List<Event>,
        val __typename: String
    )

    data class Event(
        val id: String,
        val type: DirectoryEventType?,
        val people: List<Person>?,
        val __typename: String
    )

    data class Person(
        val role: DirectoryEventPersonRole?,
        val person: Person1?,
        val __typename: String
    )

    /**
     * Holds the inner person object, while the outer Person pairs it with a role.
     */
    data class Person1(
        val id: String,
        val avatarUrl: String?,
        val __typename: String
    )
}
