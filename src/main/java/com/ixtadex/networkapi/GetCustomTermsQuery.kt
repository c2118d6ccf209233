/*
 * Describes a GraphQL query that fetches custom terms, optionally narrowed by a locale variable,
 * for the Apollo Kotlin runtime. The query object gives the client its fixed operation id,
 * document text and name. serializeVariables hands the locale to the generated variables adapter.
 * adapter() parses the response into Data through the generated response adapter. rootField() ties
 * the generated selection set to the schema's Query type.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetCustomTermsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetCustomTermsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.CustomTermsFragment
import com.ixtadex.networkapi.selections.GetCustomTermsQuerySelections

/**
 * Optional.Absent is the default and differs from Optional.Present(null), so callers can choose
 * between not passing a locale and passing an explicit null.
 */
data class GetCustomTermsQuery(
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetCustomTermsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCustomTermsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCustomTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Query.type
    )
    .selections(GetCustomTermsQuerySelections.__root)
    .build()
  }

  /**
   * __typename sits beside the fragment's fields because the document selects both as `__typename
   * ...CustomTermsFragment`.
   */
  data class CustomTerm(
    val __typename: String,
    val customTermsFragment: CustomTermsFragment,
  )

  /**
   * Neither the list nor any of its entries is null.
   */
  data class Data(
    val customTerms: List<CustomTerm>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "ee6f4909e83e51fd0d8b9e56d5852f8d90cdb12e4d02b77e110dbbc3953aa2cc"

    /**
     * The CustomTermsFragment definition is appended after the query in the same string, so the
     * fragment spread is defined within the text that document() returns.
     */
    val OPERATION_DOCUMENT: String =
        "query getCustomTerms(\$locale: String) { customTerms(locale: \$locale) { __typename ...CustomTermsFragment } }  fragment CustomTermsFragment on CustomTerms { key value namespace maxLength locale }"

    const val OPERATION_NAME: String = "getCustomTerms"
  }
}
