/*
 * Extension helpers that answer yes/no questions about an IMyProfile: whether rrId or pmMemberId
 * holds non-blank text, and whether lockedFields names a given field. The per-field checks each
 * pass the matching IMyProfile constant to hasFieldLockedFromIntegration.
 */
@file:JvmName("IMyProfileKt")

package com.ixtadex.mobile.domain.model.user

/**
 * Null, empty and whitespace-only ids all count as absent.
 */
fun IMyProfile.hasRrId(): Boolean = !rrId.isNullOrBlank()

fun IMyProfile.hasPmId(): Boolean = !pmMemberId.isNullOrBlank()

// These correspond to server-reported data on which fields are locked
fun IMyProfile.hasFieldLockedFromIntegration(fieldName: String): Boolean =
    lockedFields?.contains(fieldName) ?: false

/**
 * A null lockedFields counts as nothing locked, so this and the other per-field checks then return
 * false.
 */
fun IMyProfile.hasDobLockedFromIntegration(): Boolean =
    hasFieldLockedFromIntegration(IMyProfile.FIELD_LOCK_BIRTH_DATE)

fun IMyProfile.hasStartDateLockedFromIntegration(): Boolean =
    hasFieldLockedFromIntegration(IMyProfile.FIELD_LOCK_START_DATE)

fun IMyProfile.hasReportToLockedFromIntegration(): Boolean =
    hasFieldLockedFromIntegration(IMyProfile.FIELD_LOCK_REPORT_TO)

fun IMyProfile.hasJobTitleLockedFromIntegration(): Boolean =
    hasFieldLockedFromIntegration(IMyProfile.FIELD_LOCK_JOB_TITLE)
