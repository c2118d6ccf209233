/*
 * Describes an identifiable comment with a required message and an optional creation time and
 * creator.
 */
package com.ixtadex.mobile.domain.model.common

import com.ixtadex.mobile.domain.interfaces.Identifiable

import java.util.Date

interface ISimpleComment : Identifiable {
    override val id: String
    val createdAt: Date?
    val creatorId: String?
    val message: String
}
