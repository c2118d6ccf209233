package com.ixtadex.mobile.domain.model.admin

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

/**
 * Represents an Administrative Note to associate with a Redemption Request Message
 */
@Suppress("ConstructorParameterNaming")
data class IAdminNote(
  override val id: String,
  val createdAt: Date,
  val message: String,
  val userId: String
) : Identifiable
