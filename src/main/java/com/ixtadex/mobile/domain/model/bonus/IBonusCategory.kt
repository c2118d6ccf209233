/*
 * Names a bonus category with an optional description.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface IBonusCategory : Identifiable {
    val name: String
    val description: String?

    companion object{
        // A single shared instance with a fixed id and name and a null description.
        val all = object : IBonusCategory {
            override val id: String = "BonusCategoryAll"
            override val name: String = "All"
            override val description: String? = null
        }
    }
}
