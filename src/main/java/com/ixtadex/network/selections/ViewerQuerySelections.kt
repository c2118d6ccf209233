/*
 * Describes the field tree of a query that fetches the current user from two root fields at once,
 * directory_me and yeiApi_viewer. Private lists hold the fields of each nested object and are
 * embedded bottom-up through selections(), ending at the public __root. Because object properties
 * initialize top to bottom, each child list must be declared above the list that uses it. The
 * shipping address takes its fields from AddressFragmentSelections through a fragment.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.fragment.selections.AddressFragmentSelections
import com.ixtadex.network.type.Directory_DepartmentInfo
import com.ixtadex.network.type.Directory_GroupFeatureFlags
import com.ixtadex.network.type.Directory_User
import com.ixtadex.network.type.Directory_UserIds
import com.ixtadex.network.type.GraphQLBoolean
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLInt
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Address
import com.ixtadex.network.type.YeiApi_Date
import com.ixtadex.network.type.YeiApi_User

object ViewerQuerySelections {
    /**
     * recognition may itself be null, but when it is present none of its strings may be.
     */
    private val __groupFeatureFlags: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "recognition", type = GraphQLString.type.notNull().list())
          .build()
    )

    /**
     * id is nullable while name and __typename are required, so every returned department carries
     * its concrete type name.
     */
    private val __departmentInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "id", type = GraphQLID.type)
          .build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type.notNull())
          .build(),
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
          .build()
    )

    /**
     * All four identifiers are nullable, so any of them may be missing for a given user.
     */
    private val __ids: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "kazooId", type = GraphQLID.type)
          .build(),
      CompiledField.Builder(name = "pmMemberId", type = GraphQLID.type)
          .build(),
      CompiledField.Builder(name = "pmUserId", type = GraphQLID.type)
          .build(),
      CompiledField.Builder(name = "rrId", type = GraphQLID.type)
          .build()
    )

    /**
     * departmentInfo and ids are declared non-null, unlike avatar and groupFeatureFlags, so the
     * server must supply both whenever directory_me is returned.
     */
    private val __directory_me: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "avatar", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "groupFeatureFlags", type = Directory_GroupFeatureFlags.type)
          .selections(__groupFeatureFlags)
          .build(),
      CompiledField.Builder(name = "departmentInfo", type =
          Directory_DepartmentInfo.type.notNull())
          .selections(__departmentInfo)
          .build(),
      CompiledField.Builder(name = "ids", type = Directory_UserIds.type.notNull())
          .selections(__ids)
          .build()
    )

    /**
     * __typename is read before the fragment so the concrete type is known. The fragment's fields
     * apply only when that name is in possibleTypes. For example, a value of yeiApi_Address pulls
     * in AddressFragmentSelections.__root, and any other name skips those fields.
     */
    private val __shippingAddress: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder(
          typeCondition = "yeiApi_Address",
          possibleTypes = listOf(
            "yeiApi_Address"
          )
      )
          .selections(AddressFragmentSelections.__root)
          .build()
    )

    /**
     * Only roles is required, as a list with no null entries, while lockedFields may be null as a
     * whole. The two balances here repeat the ones ViewerPointsQuerySelections reads under
     * directory_me.points, but they come from the yeiApi_viewer side.
     */
    private val __yeiApi_viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "firstName", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "lastName", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "initials", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "jobTitle", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "image30", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "image50", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "image70", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "image160", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "imageUpdatedAt", type = YeiApi_Date.type)
          .build(),
      CompiledField.Builder(name = "primaryGroup", type = GraphQLString.type)
          .build(),
      CompiledField.Builder(name = "roles", type = GraphQLString.type.notNull().list().notNull())
          .build(),
      CompiledField.Builder(name = "isManager", type = GraphQLBoolean.type)
          .build(),
      CompiledField.Builder(name = "shippingAddress", type = YeiApi_Address.type)
          .selections(__shippingAddress)
          .build(),
      CompiledField.Builder(name = "lockedFields", type = GraphQLString.type.notNull().list())
          .build(),
      CompiledField.Builder(name = "givingBalance", type = GraphQLInt.type)
          .build(),
      CompiledField.Builder(name = "redemptionBalance", type = GraphQLInt.type)
          .build(),
      CompiledField.Builder(name = "startDate", type = YeiApi_Date.type)
          .build(),
      CompiledField.Builder(name = "birthDay", type = GraphQLInt.type)
          .build(),
      CompiledField.Builder(name = "birthMonth", type = GraphQLInt.type)
          .build()
    )

    /**
     * Both root fields are nullable, so either branch can be missing from a reply without voiding
     * the other.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "directory_me", type = Directory_User.type)
          .selections(__directory_me)
          .build(),
      CompiledField.Builder(name = "yeiApi_viewer", type = YeiApi_User.type)
          .selections(__yeiApi_viewer)
          .build()
    )
}
