/*
 * Defines a GraphQL query with no variables that fetches the current viewer's directory record and
 * profile, and models the response as nested data classes. The Apollo runtime uses name(),
 * document() and id() to send the operation. It decodes the JSON reply into Data through the
 * adapter from adapter(), guided by the selection tree from rootField(). The shipping address
 * holds a shared address fragment instead of repeating its fields.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.ViewerQuery_ResponseAdapter
import com.ixtadex.network.fragment.AddressFragment
import com.ixtadex.network.selections.ViewerQuerySelections
import java.util.Date

class ViewerQuery : Query<ViewerQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ViewerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixtadex.network.type.Query.type
  )
  .selections(selections = ViewerQuerySelections.__root)
  .build()

  /**
   * Equality depends only on the class because the query carries no variables, so any two
   * instances are equal and hashCode agrees with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables
  }

  companion object {
    const val OPERATION_ID: String = "95405c939f92f920f0ca6876f6e9a1c7ee109c962cc02fa8a88607a98a12c50b"

    /**
     * The AddressFragment definition follows the query in the same text so that the fragment
     * spread under shippingAddress can be resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Viewer { directory_me { avatar groupFeatureFlags { recognition } departmentInfo { id name __typename } ids { kazooId pmMemberId pmUserId rrId } } yeiApi_viewer { firstName lastName name initials jobTitle image30 image50 image70 image160 imageUpdatedAt primaryGroup roles isManager shippingAddress { __typename ...AddressFragment } lockedFields givingBalance redemptionBalance startDate birthDay birthMonth } }  fragment AddressFragment on yeiApi_Address { name phone street1 street2 city state zip country }"

    const val OPERATION_NAME: String = "Viewer"
  }

  /**
   * Both roots are nullable, so a response may lack either one.
   */
  data class Data(
    @Deprecated(message = "No longer supported")
    val directory_me: Directory_me?,
    val yeiApi_viewer: YeiApi_viewer?,
  ) : Query.Data

  /**
   * departmentInfo and ids are non-null here, while avatar and groupFeatureFlags may be null.
   */
  data class Directory_me(
    val avatar: String?,
    val groupFeatureFlags: GroupFeatureFlags?,
    val departmentInfo: DepartmentInfo,
    val ids: Ids,
  )

  data class GroupFeatureFlags(
    val recognition: List<String>?,
  )

  data class DepartmentInfo(
    val id: String?,
    val name: String,
    val __typename: String,
  )

  data class Ids(
    val kazooId: String?,
    val pmMemberId: String?,
    val pmUserId: String?,
    val rrId: String?,
  )

  /**
   * roles is the only non-null field in this class.
   */
  data class YeiApi_viewer(
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val initials: String?,
    val jobTitle: String?,
    val image30: String?,
    val image50: String?,
    val image70: String?,
    val image160: String?,
    val imageUpdatedAt: Date?,
    val primaryGroup: String?,
    val roles: List<String>,
    val isManager: Boolean?,
    val shippingAddress: ShippingAddress?,
    val lockedFields: List<String>?,
    val givingBalance: Int?,
    val redemptionBalance: Int?,
    val startDate: Date?,
    val birthDay: Int?,
    val birthMonth: Int?,
  )

  /**
   * The fragment's fields stay grouped in addressFragment, and __typename is kept beside it
   * because the document requests it next to the spread.
   */
  data class ShippingAddress(
    val __typename: String,
    val addressFragment: AddressFragment,
  )
}
