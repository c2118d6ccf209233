/*
 * Converts the dashboard announcement widget into a domain announcement, throwing
 * IllegalStateException when the widget is null instead of returning an empty value.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.pm_home.IPmAnnouncement
import com.ixtadex.mobile.network.model.pm_home.toModel
import com.ixtadex.networkapi.GetAnnouncementQuery

internal object AnnouncementSelector : (GetAnnouncementQuery.Data) -> IPmAnnouncement {
    override fun invoke(it: GetAnnouncementQuery.Data): IPmAnnouncement {
        return it.dashboardAnnouncementWidget?.toModel()
            ?: error("widget is empty")
    }
}
