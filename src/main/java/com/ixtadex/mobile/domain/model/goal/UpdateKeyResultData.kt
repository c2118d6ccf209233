/*
 * Carries a new progress value for the key result identified by hgId.
 */
package com.ixtadex.mobile.domain.model.goal

data class UpdateKeyResultData(
    val hgId: String,
    val progress: Int
)
