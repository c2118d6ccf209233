package com.ixtadex.mobile.domain.model.goal

/**
 * Capacidades de metas do tenant.
 * Define quais tipos de metas podem ser criados e configurações de aprovação.
 */
data class GoalsCapabilities(
    val supportsCompanyGoals: Boolean,
    val supportsIndividualGoals: Boolean,
    val supportsDepartmentGoals: Boolean,
    val isDefaultPrivate: Boolean,
    val requireManagerApproval: Boolean
)
