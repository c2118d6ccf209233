package com.ixtadex.common_ui.widgets.banner

/**
 * Listener notified when a banner is shown
 */
interface OnShowBannerListener {

    /**
     * Called on banner display
     */
    fun onShow()
}
