/*
 * Defines the user contract for the domain layer: identifiers, names, roles, image paths by size,
 * profile details and token balances. Implementers only supply the sized path fields, because the
 * ImageUrlProvider URL properties are derived from them here. The companion holds the role
 * strings, which are matched against roles, and a fixed anonymous user.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.interfaces.Identifiable
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import java.util.Date

interface IUser : ImageUrlProvider, Identifiable {
    /**
     * rrId and pmMemberId are optional identifiers that sit next to the required id.
     */
    val rrId: String?
    val pmMemberId: String?

    override val id: String

    val name: String
    val initials: String
    val firstName: String
    val lastName: String
    /**
     * Roles may be null, so any role check has to treat a missing set as holding no role.
     */
    val roles: Set<String>?
    val avatar: String?
    val image160Path: String?
    val image70Path: String?
    val image50Path: String?
    val image30Path: String?
    val jobTitle: String?
    val primaryGroupName: String?

    val birthDay: Int?
    val birthMonth: Int?
    val startDate: Date?

    val tokenBalances: List<TokenBalance>?

    override val imageLargeUrl: String?
        get() = image160Path

    /**
     * Each size maps to one path: large is 160, medium 70, small 50 and tiny 30.
     */
    override val imageMediumUrl: String?
        get() = image70Path

    override val imageSmallUrl: String?
        get() = image50Path

    override val imageTinyUrl: String?
        get() = image30Path

    companion object {
        const val ROLE_SUPER_ADMIN = "superadmin"
        const val ROLE_GROUP_ADMIN = "group_admin"
        const val ROLE_ADMIN = "admin"
        const val ROLE_REWARD_MANAGER = "reward_manager"
        const val ROLE_USER = "user"

        // 'anonymous' user
        const val ANONYMOUS_ID = "user_id_anonymous"
        /**
         * The anonymous user is a single shared instance with blank first and last names and no
         * images, roles or balances.
         */
        val ANONYMOUS_USER =
            object : IUser {
                override val rrId: String = ANONYMOUS_ID
                override val pmMemberId: String = ANONYMOUS_ID
                // id reuses rrId, so all three identifiers of the anonymous user are the same
                // ANONYMOUS_ID string.
                override val id: String = rrId
                override val name: String = "Anonymous"
                override val initials = "A"
                override val firstName = ""
                override val lastName = ""
                override val roles: Set<String>? = null
                override val avatar: String? = null
                override val image160Path: String? = null
                override val image70Path: String? = null
                override val image50Path: String? = null
                override val image30Path: String? = null
                override val imageUpdatedAt: Date? = null
                override val jobTitle: String? = null
                override val primaryGroupName: String? = null
                override val birthDay: Int? = null
                override val birthMonth: Int? = null
                override val startDate: Date? = null
                override val tokenBalances: List<TokenBalance>? = null
            }
    }
}
