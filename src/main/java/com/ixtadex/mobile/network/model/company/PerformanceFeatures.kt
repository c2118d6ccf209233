/*
 * Carries performance feature switches as booleans plus a list of enabled module names, as a data
 * class with structural equality and copy().
 */
package com.ixtadex.mobile.network.model.company

/**
 * No property has a default or is nullable, so every one must be supplied.
 */
data class PerformanceFeatures(
    val hasGoalsModule: Boolean,
    val hasSyncUpModule: Boolean,
    val hasFeedbackModule: Boolean,
    val hasRequestFeedback: Boolean,
    val hasRequestAboutOthersFeedback: Boolean,
    val hasGiveFeedback: Boolean,
    val hasSupportedGoals: Boolean,
    val hasNewGoals: Boolean,
    val hasNewFeedback: Boolean,
    val hasIncentives: Boolean,
    val hasSupportedFeedback: Boolean,
    val hasCheckInsWebRedirect: Boolean,
    val hasFeedbackWebRedirect: Boolean,
    val hasSyncUpWebRedirect: Boolean,
    val hasNewSurveysEnabled: Boolean,
    val hasNewCheckInsEnabled: Boolean,
    val enabledModules: List<String>,
)
