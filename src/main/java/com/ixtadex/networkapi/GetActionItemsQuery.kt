/*
 * Describes the getActionItems GraphQL operation to the Apollo runtime. The owners list is its
 * only variable, and serializeVariables writes it out through the generated variables adapter.
 * adapter() parses the reply into the nested Data, ActionItems, Edge and Node classes. rootField()
 * exposes the same selection tree as compiled fields. The name, id and document are fixed
 * companion constants that the overrides return unchanged.
 */
package com.ixtadex.networkapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.adapter.GetActionItemsQuery_ResponseAdapter
import com.ixtadex.networkapi.adapter.GetActionItemsQuery_VariablesAdapter
import com.ixtadex.networkapi.fragment.ActionItemFields
import com.ixtadex.networkapi.selections.GetActionItemsQuerySelections
import com.ixtadex.networkapi.type.ActionItemOwnerInput

/**
 * owners is sent as $owners, declared [ActionItemOwnerInput!]!, so neither the list nor any item
 * may be null, though an empty list still fits the declared type.
 */
data class GetActionItemsQuery(
  val owners: List<ActionItemOwnerInput>
) : Query<GetActionItemsQuery.Data> {
  data class Data(
    val actionItems: ActionItems
  ) : Query.Data

  data class ActionItems(
    val edges: List<Edge>,
    val __typename: String
  )

  data class Edge(
    val node: Node,
    val __typename: String
  )

  /**
   * Node holds only __typename and the ActionItemFields fragment, matching the document's
   * ...ActionItemFields spread on node, so an item's own fields are read through that fragment
   * class.
   */
  data class Node(
    val __typename: String,
    val actionItemFields: ActionItemFields
  )

  companion object {
    const val OPERATION_ID: String =
        "616d67df573fe6bc63237d4498b0672122f2128612b66f4c854df94e02d7be1a"

    /**
     * The fragment definition follows the query in the same string, so the text sent is complete
     * on its own. Its selections have to agree with the response adapter and the selection tree
     * used below.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getActionItems(\$owners: [ActionItemOwnerInput!]!) { actionItems(filter: { owners: \$owners } ) { edges { node { __typename ...ActionItemFields } __typename } __typename } }  fragment ActionItemFields on ActionItem { id ownerCanMute actionLinkUrl expirationDate icon owner { __typename ... on ActionItemOwnerWithKey { key roleWithKey: role __typename } ... on ActionItemOwnerWithoutKey { role __typename } } module actionItemName actionLinkText { key variables { key value translationLink { url translationSubstitutionIndex __typename } __typename } __typename } bodyText { key variables { key value translationLink { url translationSubstitutionIndex __typename } __typename } __typename } __typename }"

    const val OPERATION_NAME: String = "getActionItems"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      GetActionItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that the reply's data object is read as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetActionItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixtadex.networkapi.type.Query.type
  )
      .selections(GetActionItemsQuerySelections.__root)
      .build()
}
