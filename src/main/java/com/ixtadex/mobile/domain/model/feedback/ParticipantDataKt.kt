/*
 * Adds boolean shortcuts over ParticipantData so callers need not compare enums themselves; each
 * status check matches exactly one ParticipantStatus value and each role check matches one
 * ParticipantType value.
 */
@file:JvmName("ParticipantDataKt")

package com.ixtadex.mobile.domain.model.feedback

/**
 * A null, empty or whitespace-only member id all count as anonymous.
 */
val ParticipantData.isAnonymous: Boolean
    get() = this.memberId.isNullOrBlank()

val ParticipantData.isWaiting: Boolean
    get() = this.status == ParticipantStatus.WAITING

val ParticipantData.isDraft: Boolean
    get() = this.status == ParticipantStatus.IN_PROGRESS

val ParticipantData.hasResponded: Boolean
    get() = this.status == ParticipantStatus.SUBMITTED

val ParticipantData.hasDeclined: Boolean
    get() = this.status == ParticipantStatus.DECLINED

val ParticipantData.isExpired: Boolean
    get() = this.status == ParticipantStatus.EXPIRED

val ParticipantData.isRequester
    get() = this.type == ParticipantType.REQUESTER

val ParticipantData.isSubject
    get() = this.type == ParticipantType.SUBJECT

val ParticipantData.isProvider
    get() = this.type == ParticipantType.REVIEWER
