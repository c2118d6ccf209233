/*
 * Identifiable value that holds a manager id and a manager name.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.interfaces.Identifiable

data class ManagerInfo(
    override val id: String,
    val managerName: String,
) : Identifiable
