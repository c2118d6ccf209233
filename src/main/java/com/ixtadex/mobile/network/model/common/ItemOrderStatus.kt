/*
 * Maps each status string from JSON to an enum constant, and pairs each constant with its
 * IOrderStatus counterpart through domainType.
 */
package com.ixtadex.mobile.network.model.common

import com.ixtadex.mobile.domain.model.common.IOrderStatus
import com.squareup.moshi.Json

enum class ItemOrderStatus(
        val domainType: IOrderStatus
    ) {
        @Json(name = "pending")
        PENDING(IOrderStatus.PENDING),
        @Json(name = "approved")
        APPROVED(IOrderStatus.APPROVED),
        @Json(name = "canceled")
        CANCELED(IOrderStatus.CANCELED),
        @Json(name = "disapproved")
        DISAPPROVED(IOrderStatus.DISAPPROVED),
        @Json(name = "paid")
        PAID(IOrderStatus.PAID),
        @Json(name = "ordered")
        ORDERED(IOrderStatus.ORDERED),
        @Json(name = "delivered")
        DELIVERED(IOrderStatus.DELIVERED),
        @Json(name = "payment_failure")
        PAYMENT_FAILURE(IOrderStatus.PAYMENT_FAILURE),
        @Json(name = "order_failure")
        ORDER_FAILURE(IOrderStatus.ORDER_FAILURE),
}
