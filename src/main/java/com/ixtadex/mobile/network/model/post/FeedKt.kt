package com.ixtadex.mobile.network.model.post

import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter

/**
 * Runs the formatter over each post that implements Prefromattable; null entries and other posts
 * are passed over.
 */
fun Feed.preFormatText(formatter: RichTextFormatter) {
    posts.forEach { item ->
        if (item is Prefromattable) {
            item.onPreformatText(formatter)
        }
    }
}
