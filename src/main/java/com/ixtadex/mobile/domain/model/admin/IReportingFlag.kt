package com.ixtadex.mobile.domain.model.admin

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

/**
 * Base Form of a Reporting Flag
 */
interface IReportingFlag : Identifiable {

  /**
   * Restated from Identifiable, so every flag carries an id alongside its date, author and
   * message.
   */
  override val id: String

  /**
   * The Creation Date of the Flag
   */
  val createdAt: Date

  /**
   * The ID of the User Entity which created the Flag
   */
  val userId: String?

  /**
   * The Associated Message for the Flag
   */
  val message: String?

}
