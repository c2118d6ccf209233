package com.ixtadex.mobile.domain.interfaces

/**
 * A consistent interface for all domain models with a displayable title
 */
interface DisplayableTitle {
    val displayableTitle: String?

    companion object {
        // Wraps a non-null string. The property stays nullable to match the interface.
        fun ofString(value: String): DisplayableTitle {
            return object : DisplayableTitle {
                override val displayableTitle: String? = value
            }
        }
    }
}
