/*
 * Builds one page of incentives from a query result: asEdgesData turns the incentives connection
 * into edges and asConnectionPageInfo turns it into paging info, and the two are paired in a
 * ConnectionPage.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.incentives.asConnectionPageInfo
import com.ixtadex.mobile.network.model.incentives.asEdgesData
import com.ixtadex.networkapi.GetIncentivesQuery

object IncentivesPageMapper : (GetIncentivesQuery.Data) -> ConnectionPage<IIncentive> {
    override fun invoke(data: GetIncentivesQuery.Data): ConnectionPage<IIncentive> {
        return ConnectionPage(data.incentives.asEdgesData(), data.incentives.asConnectionPageInfo())
    }
}
