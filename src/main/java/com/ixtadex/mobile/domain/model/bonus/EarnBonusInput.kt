/*
 * Carries a bonus claim request; the caption and proof URL default to null.
 */
package com.ixtadex.mobile.domain.model.bonus

data class EarnBonusInput(
    val itemId: String,
    val caption: String? = null,
    val isPrivate: Boolean,
    val proofOfCompletionUrl: String? = null
)
