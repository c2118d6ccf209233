/*
 * Goal category contract: identity, name, optional description and an archived flag.
 */
package com.ixtadex.mobile.domain.model.goal

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IGoalCategory : Identifiable {
    override val id: String
    val name: String
    val description: String?
    val archived: Boolean
}
