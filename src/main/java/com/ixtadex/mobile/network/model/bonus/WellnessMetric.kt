/*
 * Maps the wire names of wellness metrics to enum constants through Moshi Json names, each paired
 * with its domain metric.
 */
package com.ixtadex.mobile.network.model.bonus

import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.squareup.moshi.Json

/**
 * For example, minutes_of_exercise parses to MINUTES_OF_EXERCISE, whose domainType is
 * IWellnessMetric.MINUTES_OF_EXERCISE.
 */
enum class WellnessMetric(val domainType: IWellnessMetric) {
    @Json(name = "none")
    NONE(IWellnessMetric.NONE),

    @Json(name = "steps")
    STEPS(IWellnessMetric.STEPS),

    @Json(name = "minutes_of_exercise")
    MINUTES_OF_EXERCISE(IWellnessMetric.MINUTES_OF_EXERCISE),

    @Json(name = "minutes_of_mindfulness")
    MINUTES_OF_MINDFULNESS(IWellnessMetric.MINUTES_OF_MINDFULNESS)
}
