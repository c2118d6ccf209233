/*
 * Lets an implementer run its own text formatting through a supplied RichTextFormatter.
 */
package com.ixtadex.mobile.domain.interfaces

interface Prefromattable {
    fun onPreformatText(formatter: RichTextFormatter)
}
