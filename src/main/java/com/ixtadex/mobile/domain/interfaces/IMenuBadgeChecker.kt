package com.ixtadex.mobile.domain.interfaces

import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import io.reactivex.rxjava3.core.Observable

/**
 * Provides the badge counts shown on the menu options.
 * Should the existence of any counts change, a refresh count should be made.
 */
interface IMenuBadgeChecker {

    fun observeViewerBadge(): Observable<Int>

    /**
     * Refreshes all badge counts
     */
    fun refreshAllCounts()

    /**
     * Admin moderation counts are refreshed separately from the employee counts.
     */
    fun observeAdminCounts(): Observable<AdminModerationCounts>

    fun refreshAdminCounts()

    /**
     * Each observer below emits the Int count for one menu option; counts change when a refresh
     * runs.
     */
    fun observeAnnouncementsCount(): Observable<Int>

    fun observeCelebrationsCount(): Observable<Int>

    fun observeNotificationCount(): Observable<Int>

    fun observeAwardsCount(): Observable<Int>

    fun observeActionsCount(): Observable<Int>

    fun observeSyncupCount(): Observable<Int>

    fun observeSurveyCount(): Observable<Int>

    fun observeFeedbackCount(): Observable<Int>

    fun refreshEmployeeCounts()
}
