package com.ixtadex.mobile.network.model.pm_home

import com.ixtadex.mobile.domain.model.pm_home.IDashboardAction

/**
 * One link of the PM home dashboard widget.
 */
data class DashboardAction(
    override val title: String,
    override val url: String
) : IDashboardAction
