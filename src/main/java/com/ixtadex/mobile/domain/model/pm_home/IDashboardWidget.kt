/*
 * A dashboard widget: an optional title above a list of actions.
 */
package com.ixtadex.mobile.domain.model.pm_home

interface IDashboardWidget {

	val title: String?
	val actions: List<IDashboardAction>

}
