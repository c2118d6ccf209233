/*
 * Maps query result types into domain models: announcement widgets become PmAnnouncement and link
 * widgets become DashboardWidget.
 */
package com.ixtadex.mobile.network.model.pm_home

import com.ixtadex.mobile.domain.model.pm_home.IDashboardWidget
import com.ixtadex.mobile.domain.model.pm_home.IPmAnnouncement
import com.ixtadex.networkapi.GetAnnouncementQuery
import com.ixtadex.networkapi.GetDashboardWidgetQuery

fun GetAnnouncementQuery.DashboardAnnouncementWidget.toModel(): IPmAnnouncement {
    val announcement = announcementWidget
    return PmAnnouncement(
            id = announcement.id,
            title = announcement.title,
            message = announcement.message.html.toString()
    )
}

/**
 * Each link becomes one DashboardAction of its title and url, in link order; an empty links list
 * gives a widget with no actions.
 */
fun GetDashboardWidgetQuery.DashboardLinkWidget.toModel(): IDashboardWidget =
        DashboardWidget(title, links.map { DashboardAction(it.title, it.url) })
