/*
 * Models one bonus redemption for admins: claimer, bonus details, optional image, proof and notes,
 * and a cursor string.
 */
package com.ixtadex.mobile.domain.model.admin

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

data class AdminBonusRedemption(
    override val id: String,
    val createdAt: Date,
    val claimerId: String,
    val bonusName: String,
    val bonusPoints: Int,
    val bonusImageUrl: String?,
    val proofUrl: String?,
    val adminNotes: List<IAdminNote>?,
    val cursor: String
): Identifiable

/**
 * Checks only for null, so any present URL counts.
 */
val AdminBonusRedemption.hasProof: Boolean get() = proofUrl != null
