/*
 * Holds one page of notifications read from notification_alerts, together with its request
 * metadata. It exposes both through IPageKeyedResult, so paging code reads items and
 * paginationData without knowing the JSON shape.
 */
package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.network.model.common.RequestMetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(
    @Json(name = "notification_alerts")
    val notifications: List<Notification> = emptyList(),
    val meta: RequestMetaData
) : IPageKeyedResult<Notification> {
    override val items: List<Notification>
        get() = notifications

    override val paginationData: IPaginationData
        get() = meta.pagination
}
