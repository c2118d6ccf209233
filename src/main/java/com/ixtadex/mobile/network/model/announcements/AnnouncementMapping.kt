/*
 * Maps a dashboard announcement from the query result into the domain Announcement.
 */
package com.ixtadex.mobile.network.model.announcements

import com.ixtadex.mobile.domain.model.announcment.Announcement
import com.ixtadex.mobile.network.util.Iso8601Utils
import com.ixtadex.network.AnnouncementsQuery

/**
 * publishDate is parsed as ISO 8601 to fill createdAt.
 */
internal fun AnnouncementsQuery.Dashboard_announcement.toModel(): Announcement =
  Announcement(
    id = id,
    createdAt = Iso8601Utils.parse(publishDate),
    message = message,
  )
