/*
 * Describes a named, described value; its displayable title defaults to the name unless an
 * implementer overrides it.
 */
package com.ixtadex.mobile.domain.model.company

import com.ixtadex.mobile.domain.interfaces.DisplayableTitle
import com.ixtadex.mobile.domain.interfaces.Identifiable

interface ICoreValue : Identifiable, DisplayableTitle {
    override val id: String
    val name: String
    val description: String
    override val displayableTitle: String
        get() = name
}
