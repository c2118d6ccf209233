/*
 * Pairs a list of users with a total count, which may be null.
 */
package com.ixtadex.mobile.domain.model.user

interface IUserList {
    val totalCount: Int?
    val users: List<IUser>
}
