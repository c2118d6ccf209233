/*
 * Describes a GraphQL query with no variables that fetches one company record for an Apollo Kotlin
 * client. The record holds the company's identity, subdomain, auth type, two colours, optional
 * login image, feature list and optional account id. The client sends the operation text and name,
 * then decodes the reply through the response adapter into Data, while rootField ties the
 * selection set to the schema's Query type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.CompanyDetailsQuery_ResponseAdapter
import com.ixtadex.network.selections.CompanyDetailsQuerySelections

class CompanyDetailsQuery() : Query<CompanyDetailsQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "9a0ac0c794c1d8c503c3be26de6d9b3fb1815796e8116448612498f548244890"

    val OPERATION_DOCUMENT: String
      get() = "query CompanyDetails { yeiApi_company { id name subdomain authType primaryColor secondaryColor loginImageUrl features sfdcAccountId } }"

    const val OPERATION_NAME: String = "CompanyDetails"
  }

  /**
   * Instances hold no state, so equality and hashing go by class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CompanyDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
    .selections(CompanyDetailsQuerySelections.__root)
    .build()

  /**
   * Nothing is written because the query takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * yeiApi_company is nullable, so callers must handle a reply without the company object.
   */
  data class Data(
    val yeiApi_company: YeiApi_company?
  ) : Query.Data

  /**
   * Only loginImageUrl and sfdcAccountId may be null; every other field must be present, and
   * features may be an empty list but not null.
   */
  data class YeiApi_company(
    val id: String,
    val name: String,
    val subdomain: String,
    val authType: String,
    val primaryColor: String,
    val secondaryColor: String,
    val loginImageUrl: String?,
    val features: List<String>,
    val sfdcAccountId: String?
  )
}
