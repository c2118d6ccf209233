/*
 * Holds a dashboard widget's optional title and its list of actions as an IDashboardWidget.
 */
package com.ixtadex.mobile.network.model.pm_home

import com.ixtadex.mobile.domain.model.pm_home.IDashboardAction
import com.ixtadex.mobile.domain.model.pm_home.IDashboardWidget

data class DashboardWidget(
  override val title: String?,
  override val actions: List<IDashboardAction>
) : IDashboardWidget
