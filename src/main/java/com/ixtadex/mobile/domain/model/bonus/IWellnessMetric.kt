/*
 * Lists trackable wellness metrics; hasMetric is false only for NONE, which means no metric.
 */
package com.ixtadex.mobile.domain.model.bonus

enum class IWellnessMetric {
    NONE,
    STEPS,
    MINUTES_OF_EXERCISE,
    MINUTES_OF_MINDFULNESS,
    DISTANCE,
    ENERGY_BURNED
}

fun IWellnessMetric.hasMetric(): Boolean {
    return this != IWellnessMetric.NONE
}
