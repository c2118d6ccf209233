/*
 * An identifiable announcement with a required title and message text.
 */
package com.ixtadex.mobile.domain.model.pm_home

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IPmAnnouncement : Identifiable {

	val title: String
	val message: String

}
