/*
 * Kinds of measurement a key result's progress and target can use.
 */
package com.ixtadex.mobile.domain.model.goal

enum class MeasureType {
    Numeric,
    Percentage,
    Binary
}
