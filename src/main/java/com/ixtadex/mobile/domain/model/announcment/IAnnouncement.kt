package com.ixtadex.mobile.domain.model.announcment

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

/**
 * Id comes from Identifiable; this adds only the creation date and body.
 */
interface IAnnouncement : Identifiable {

  /**
   * The Creation Date of the Announcement
   */
  val createdAt: Date

  /**
   * The Body of the Announcement
   */
  val message: String

}
