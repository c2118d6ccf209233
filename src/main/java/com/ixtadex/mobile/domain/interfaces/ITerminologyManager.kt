package com.ixtadex.mobile.domain.interfaces

import io.reactivex.rxjava3.core.Completable

/**
 * Each getter returns a configured term. Singular and plural forms are separate getters, so a
 * plural is never built by adding "s" to the singular.
 */
interface ITerminologyManager {

    /**
     * Completes without data; read the getters after it finishes.
     */
    fun fetchTerminologies(): Completable

    fun getDraft(): String

    fun getOnTrack(): String

    fun getBehind(): String

    fun getAtRisk(): String

    fun getManager(): String

    fun getManagerPlural(): String

    fun getCompany(): String

    fun getEmployee(): String

    fun getEmployeePlural(): String

    fun getOrganizationTerms(): String

    fun getIndividual(): String

    fun getCheckIn(): String

    fun getCheckInPlural(): String

    fun getFeedback(): String

    fun getFeedbackPlural(): String

    fun getIncentive(): String

    fun getIncentivePlural(): String

    fun getGoal(): String

    fun getGoalPlural(): String

    fun getSyncUp(): String

    fun getSyncUpPlural(): String

    fun getTalentReview(): String

    fun getTalentReviewPlural(): String

    fun getTalentAssessment(): String

    fun getTalentAssessmentPlural(): String

    fun getMeasurableResult(): String

    fun getMeasurableResultPlural(): String

    fun getCompanyLinks(): String

    fun getLearnHowYouCanGrow(): String

    fun getDepartment(): String

    fun getDepartmentCap(): String

    fun getDepartmentPlural(): String

    fun getCoreValue(): String

    fun getCoreValuePlural(): String

    fun getCategory(): String

    fun getCategoryPlural(): String

    fun getLocation(): String

    fun getLocationPlural(): String

    fun getPerformanceManagementTerms(): String
}
