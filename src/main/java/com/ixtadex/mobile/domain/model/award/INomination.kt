/*
 * Describes a saved nomination: the nominee, the rationale, its creation time, and optional core
 * value and skill names.
 */
package com.ixtadex.mobile.domain.model.award

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface INomination: Identifiable {
    val rationale: String

    val nomineeId: String

    val coreValueName: String?

    val skillNames: List<String>?

    val createdAt: Date
}
