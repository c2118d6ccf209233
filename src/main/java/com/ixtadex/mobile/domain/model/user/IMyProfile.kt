/*
 * Contract for a profile that extends IUser with a shipping address, giving and redemption
 * balances, a department, manager status and a set of locked field names. setBalance returns an
 * IMyProfile carrying the given balances, token balances and refresh date, although givingBalance
 * is also declared mutable.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.model.common.IAddress
import java.util.Date

interface IMyProfile : IUser {
    val shippingAddress: IAddress?
    var givingBalance: Long?
    val redemptionBalance: Long?
    val nextRefreshDate: Date?
    val department: IDepartment?
    val isPmOnlyProfile: Boolean
    val isManager: Boolean
    val kazooId: String?
    val lockedFields: Set<String>?

    fun setBalance(
        givingBalance: Long?,
        redemptionBalance: Long?,
        tokenBalances: List<TokenBalance>?,
        nextRefreshDate: Date?
    ): IMyProfile

    /**
     * The FIELD_LOCK names are the strings that the extension helpers look up in lockedFields, so
     * they must match what lockedFields holds.
     */
    companion object {
        const val PM_ONLY_FLAG = "pm_only_yei_auth"
        const val FIELD_LOCK_LOGIN_EMAIL = "login_email"
        const val FIELD_LOCK_NOTIFICATION_EMAIL = "notification_email"
        const val FIELD_LOCK_STATUS = "status"
        const val FIELD_LOCK_FIRST_NAME = "first_name"
        const val FIELD_LOCK_LAST_NAME = "last_name"
        const val FIELD_LOCK_USERNAME = "username"
        const val FIELD_LOCK_BIRTH_DATE = "birth_date"
        const val FIELD_LOCK_START_DATE = "start_date"
        const val FIELD_LOCK_GROUP_IDS = "group_ids"
        const val FIELD_LOCK_REPORT_TO = "report_to"
        const val FIELD_LOCK_JOB_TITLE = "job_title"
    }
}
