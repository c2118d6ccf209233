/*
 * A post report as read from JSON. The snake_case keys map onto the flag properties, which the
 * IReportingFlag members then expose under that interface's names; the user and the message may be
 * null.
 */
package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.model.admin.IReportingFlag
import com.squareup.moshi.Json
import java.util.Date

/**
 * A report raised on a post: when, by whom and why.
 */
data class ReportingFlag(
    override val id: String,
    @Json(name = "created_at") val flaggedAt: Date,
    @Json(name = "user_id") val flaggedBy: String?,
    @Json(name = "message") val flagReason: String?
) : IReportingFlag {
    override val createdAt: Date
        get() = flaggedAt

    override val userId: String?
        get() = flaggedBy

    override val message: String?
        get() = flagReason
}
