/*
 * Holds a redemption's status, who set it and when, and an admin message.
 */
package com.ixtadex.mobile.domain.model.common

import java.util.Date

interface IRedemption {
    val status: IOrderStatus?
    val statusSetOn: Date?
    val statusSetBy: String?
    val adminMessage: String?
}
