/*
 * Exposes an optional Glide RequestManager; from(view) returns one whose getter calls Glide.with
 * on the view's application context on every access.
 */
package com.ixtadex.common_ui.common

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

interface ImageLoader {

    val glideRequestManager: RequestManager?

    companion object {
        fun from(view: View): ImageLoader = object : ImageLoader {
            override val glideRequestManager: RequestManager
                get() = Glide.with(view.context.applicationContext)
        }
    }
}
