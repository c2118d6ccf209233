/*
 * Immutable network-side implementation of the domain INomination interface for one nomination.
 */
package com.ixtadex.mobile.network.model.award

import com.ixtadex.mobile.domain.model.award.INomination
import java.util.Date

/**
 * coreValueName may be null, while skillNames is a list of names.
 */
data class Nomination(
    override val id: String,
    override val createdAt: Date,
    override val nomineeId: String,
    override val rationale: String,
    override val coreValueName: String?,
    override val skillNames: List<String>) : INomination
