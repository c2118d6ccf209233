/*
 * Maps dashboard announcements to a domain list; null entries are dropped and a null list gives an
 * empty one, so missing data yields no error.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.announcment.IAnnouncement
import com.ixtadex.mobile.network.model.announcements.toModel
import com.ixtadex.network.AnnouncementsQuery

internal object AnnouncementsSelector : (AnnouncementsQuery.Data) -> List<IAnnouncement> {
    override fun invoke(data: AnnouncementsQuery.Data): List<IAnnouncement> =
        data.dashboard_announcements?.mapNotNull { it?.toModel() }.orEmpty()
}
