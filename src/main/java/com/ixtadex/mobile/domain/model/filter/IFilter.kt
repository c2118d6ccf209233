/*
 * Contract for a named filter that has an active flag and belongs to a group through groupId.
 */
package com.ixtadex.mobile.domain.model.filter

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IFilter : Identifiable {
    override val id: String
    val name: String
    val description: String?
    val active: Boolean
    val createdAt: String
    val groupId: String
}
