/*
 * Lists the statuses an order can take, including payment and order failures.
 */
package com.ixtadex.mobile.domain.model.common

enum class IOrderStatus {
    PENDING,
    APPROVED,
    CANCELED,
    DISAPPROVED,
    PAID,
    ORDERED,
    DELIVERED,
    PAYMENT_FAILURE,
    ORDER_FAILURE
}
