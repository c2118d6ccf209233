/*
 * Defines five notification status values, each written in lowercase.
 */
package com.ixtadex.mobile.network.model.notification

enum class NotificationStatus {
    all,
    seen,
    unseen,
    cleared,
    uncleared;
}
