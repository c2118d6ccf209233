/*
 * Supplies the company's own wording for labels such as roles, goals, feedback, check-ins and core
 * values, with fetchTerminologies returning a Completable beside the terms. Every term is a
 * nullable String, so each caller needs its own default text.
 */
package com.ixtadex.mobile.domain.interfaces

import io.reactivex.rxjava3.core.Completable

interface ITerminologyManager {

    fun fetchTerminologies(): Completable

    /**
     * Singular and plural forms are separate properties, as with goal and goalPlural, and
     * department also has a departmentCap variant. Callers therefore choose the right form rather
     * than deriving it.
     */
    val draft: String?

    val onTrack: String?

    val behind: String?

    val atRisk: String?

    val manager: String?

    val managerPlural: String?

    val company: String?

    val employee: String?

    val employeePlural: String?

    val organizationTerms: String?

    val individual: String?

    val checkIn: String?

    val checkInPlural: String?

    val feedback: String?

    val feedbackPlural: String?

    val incentive: String?

    val incentivePlural: String?

    val goal: String?

    val goalPlural: String?

    val syncUp: String?

    val syncUpPlural: String?

    val talentReview: String?

    val talentReviewPlural: String?

    val talentAssessment: String?

    val talentAssessmentPlural: String?

    val measurableResult: String?

    val measurableResultPlural: String?

    val companyLinks: String?

    val learnHowYouCanGrow: String?

    val department: String?

    val departmentCap: String?

    val departmentPlural: String?

    val coreValue: String?

    val coreValuePlural: String?

    val category: String?

    val categoryPlural: String?

    val location: String?

    val locationPlural: String?

    val performanceManagementTerms: String?
}
