/*
 * Passes the home screen's announcement and dashboard requests straight to the Api, returning its
 * Single unchanged, with no caching or mapping.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.model.pm_home.IDashboardWidget
import com.ixtadex.mobile.domain.model.pm_home.IPmAnnouncement
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Single

class PmHomeRepo(private val api: Api) {

    fun fetchAnnouncement(): Single<IPmAnnouncement> {
        return api.fetchAnnouncement()
    }

    fun fetchDashboard(): Single<IDashboardWidget> {
        return api.fetchDashboard()
    }


}
