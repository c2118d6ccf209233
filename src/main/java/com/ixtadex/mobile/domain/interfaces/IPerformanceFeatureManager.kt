/*
 * Reports which performance features are switched on, as Boolean flags covering goals, incentives,
 * feedback, surveys, check-ins and sync-ups, including module and web-redirect flags. A
 * fetchFeatures Completable sits beside them.
 */
package com.ixtadex.mobile.domain.interfaces

import io.reactivex.rxjava3.core.Completable

interface IPerformanceFeatureManager {
    fun fetchFeatures(): Completable
    val hasLegacyGoals: Boolean
    val hasNewGoals: Boolean
    val hasIncentives: Boolean
    val hasRequestFeedback: Boolean
    val hasRequestAboutOthersFeedback: Boolean
    val hasNewSurveys: Boolean
    val hasGiveFeedback: Boolean
    val hasLegacyFeedback: Boolean
    val hasNewFeedback: Boolean
    val hasNewCheckIns: Boolean
    val hasModuleGoals: Boolean
    val hasModuleFeedback: Boolean
    val hasModuleSyncUps: Boolean
    val hasSyncUpWebRedirect: Boolean
    val hasFeedbackWebRedirect: Boolean
    val hasCheckInsWebRedirect: Boolean
}
