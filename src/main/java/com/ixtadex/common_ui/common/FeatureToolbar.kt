/*
 * Contract for a feature toolbar: it toggles the back button and viewer avatar, loads the viewer
 * through an ImageLoader and reports back presses.
 */
package com.ixtadex.common_ui.common

import android.view.View
import com.ixtadex.mobile.domain.model.user.IUser

interface FeatureToolbar {

    fun setBackButtonVisible(isVisible: Boolean)
    fun setViewerAvatarVisible(isVisible: Boolean)
    fun loadViewer(viewer: IUser, imageLoader: ImageLoader)
    fun setOnBackPressedListener(l: (View) -> Unit)

}
