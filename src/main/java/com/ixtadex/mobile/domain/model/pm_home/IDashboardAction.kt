/*
 * Pairs a display title with a url for one dashboard action.
 */
package com.ixtadex.mobile.domain.model.pm_home

interface IDashboardAction {

	val title: String
	val url: String

}
