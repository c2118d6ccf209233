/*
 * Wraps one BannerView in a chainable builder that attaches the view to an activity's decor view
 * and removes banners from it. create() builds the view, and first fades out any banner still in
 * the activity recorded by the previous create(). The set* methods only forward values to the view
 * and return this, so calls can be chained before show() adds the view on the UI thread. The
 * companion's activityRef is shared by all instances and is overwritten by each create(), so
 * isShowing and hide() only look at the activity of the most recent create().
 */
package com.ixtadex.common_ui.widgets.banner

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.getStatusBarHeight
import java.lang.ref.WeakReference
import timber.log.Timber

class Banner private constructor() {

    /**
     * Assigned by create() right after construction, and because the constructor is private this
     * field is never null on a returned Banner.
     */
    private var bannerView: BannerView? = null

    /**
     * Held weakly so a pending banner does not keep a finished activity alive; unlike the
     * companion's activityRef, no later create() can change it.
     */
    private var ownActivityRef: WeakReference<Activity>? = null

    /**
     * Null once the activity has been collected or its window is gone, and then the addView in
     * show() does nothing.
     */
    private val activityDecorView: ViewGroup?
        get() {
            val activity = ownActivityRef?.get()
            val decorView = activity?.window?.decorView
            return decorView as? ViewGroup
        }

    private fun setActivity(activity: Activity) {
        // Updates the shared reference, so isShowing and hide() now point at this banner's
        // activity.
        activityRef = WeakReference(activity)
        ownActivityRef = WeakReference(activity)
    }

    /**
     * Returns the view at once, whether or not the add has happened, since runOnUiThread posts the
     * work when called off the main thread.
     */
    fun show(): BannerView? {
        ownActivityRef?.get()?.runOnUiThread {
            // Reads this banner's own reference, so it targets the activity passed to the
            // create() that built it.
            activityDecorView?.addView(bannerView)
        }
        return bannerView
    }

    fun setTitle(title: String?): Banner {
        bannerView?.title = title
        return this
    }

    fun setMessage(message: String?): Banner {
        bannerView?.message = message
        return this
    }

    fun setCenterMessage(message: String?): Banner {
        bannerView?.centerText = message
        return this
    }

    fun setActionText(actionText: String?): Banner {
        bannerView?.actionText = actionText
        return this
    }

    fun setBackgroundColor(
        @ColorInt color: Int?,
    ): Banner {
        bannerView?.backgroundColor = color
        return this
    }

    fun setMessageGravity(
        gravity: Int,
    ): Banner {
        bannerView?.messageGravity = gravity
        return this
    }

    fun setStickyUntilDismissed(stickyUntilDismissed: Boolean): Banner {
        bannerView?.isStickyUntilDismissed = stickyUntilDismissed
        return this
    }

    fun setOnHideListener(onHideListener: () -> Unit): Banner {
        bannerView?.onHideListener = onHideListener
        return this
    }

    fun setSymbolIconRes(@DrawableRes id: Int): Banner {
        bannerView?.symbol = id
        return this
    }

    fun setCenterSymbolIconRes(@DrawableRes id: Int): Banner {
        bannerView?.centerSymbol = id
        return this
    }

    companion object {

        /**
         * True whenever any view with R.id.banner_layout is in the hierarchy of the activity from
         * the most recent create().
         */
        val isShowing: Boolean
            get() = activityRef?.get()?.findViewById<View>(R.id.banner_layout) != null

        private var activityRef: WeakReference<Activity>? = null

        fun create(activity: Activity): Banner {
            val banner = Banner()
            // This check runs before setActivity, so it looks at the previous activity, while the
            // clearing is done on the decor view of the activity passed in here.
            if (isShowing) {
                clearCurrent(activity)
            }
            banner.setActivity(activity)
            // contentTop pushes the banner's content below the status bar.
            banner.bannerView = BannerView(activity).apply {
                contentTop = activity.getStatusBarHeight()
            }
            return banner
        }

        /**
         * Convenience function to create an error `Banner`
         */
        fun createError(
            activity: Activity,
            errorMessage: String,
        ): Banner {
            // run returns the last call's result, which is the same Banner; the null title and
            // action text hide those views.
            return create(activity).run {
                setMessage(errorMessage)
                setTitle(null)
                setActionText(null)
                setBackgroundColor(ContextCompat.getColor(activity, R.color.system_red))
                setMessageGravity(Gravity.CENTER)
            }
        }

        @MainThread
        fun hide() {
            // Only reaches banners in the activity of the most recent create().
            if (isShowing) {
                activityRef?.get()?.let { activity ->
                    clearCurrent(activity)
                }
            }
        }

        /**
         * Only attached BannerView children of the decor view are handled; each fades to alpha 0
         * and is then removed directly, without BannerView.hide(), so its onHideListener is not
         * called.
         */
        @MainThread
        private fun clearCurrent(activity: Activity) {
            (activity.window.decorView as? ViewGroup)?.let { viewGroup ->
                viewGroup.children.forEach { view ->
                    (view as? BannerView)
                        ?.takeIf { it.windowToken != null }
                        ?.let { bannerView ->
                            ViewCompat.animate(bannerView)
                                .alpha(0f)
                                .withEndAction {
                                    // The removal runs inside the animation end callback, so a
                                    // failure is logged here rather than thrown from the animator.
                                    try {
                                        viewGroup.removeView(bannerView)
                                    } catch (e: Throwable) {
                                        Timber.e(e, "Failed to remove banner view from parent")
                                    }
                                }
                        }
                }
            }
        }
    }
}
