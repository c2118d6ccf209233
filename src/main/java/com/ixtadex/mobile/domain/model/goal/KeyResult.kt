/*
 * Immutable data-class implementation of IKeyResult; the percentage is not stored but computed
 * from progress and target by progressPercent().
 */
package com.ixtadex.mobile.domain.model.goal

import java.util.Date

data class KeyResult(
    override val id: String,
    override val name: String,
    override val description: String?,
    override val dueDate: Date?,
    override val measureType: MeasureType,
    override val progress: Int,
    override val target: Int
) : IKeyResult
