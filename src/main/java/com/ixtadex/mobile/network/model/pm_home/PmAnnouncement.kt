/*
 * Carries an announcement's id, title and message text as an IPmAnnouncement.
 */
package com.ixtadex.mobile.network.model.pm_home

import com.ixtadex.mobile.domain.model.pm_home.IPmAnnouncement

data class PmAnnouncement(
  override val id: String,
  override val title: String,
  override val message: String
) : IPmAnnouncement
