/*
 * Maps a dashboard widget query result to the domain dashboard widget by converting its dashboard
 * link widget field.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.pm_home.IDashboardWidget
import com.ixtadex.mobile.network.model.pm_home.toModel
import com.ixtadex.networkapi.GetDashboardWidgetQuery

object DashboardMapper : (GetDashboardWidgetQuery.Data) -> IDashboardWidget {

    override fun invoke(data: GetDashboardWidgetQuery.Data): IDashboardWidget =
        data.dashboardLinkWidget.toModel()
}
