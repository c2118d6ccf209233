/*
 * Contract for a department: an identifiable item that has a title.
 */
package com.ixtadex.mobile.domain.model.user

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IDepartment : Identifiable {
    val title: String
}
