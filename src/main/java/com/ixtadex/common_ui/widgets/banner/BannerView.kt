/*
 * Shows an alert strip from an inflated layout that slides in from the top and, unless sticky,
 * schedules its own hide DEFAULT_DISPLAY_TIME ms after the slide-in ends. Each public property
 * writes its value into the bound views as it is set, and showIf decides whether a label, button
 * or image is visible. init loads both animations and registers this view as the slide-in
 * listener. When the slide-in ends, onShowListener runs and the delayed hide() is posted. hide()
 * plays the slide-out, and removeFromParent() then takes the view out of its parent after a short
 * delay and calls onHideListener.
 */
package com.ixtadex.common_ui.widgets.banner

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.WidgetAlertBannerBinding
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.mobile.domain.util.isDark
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * A banner that slides in from the top of the window and hides itself after
 * [DEFAULT_DISPLAY_TIME] milliseconds, unless [isStickyUntilDismissed] is set.
 */
class BannerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), Animation.AnimationListener, KoinComponent {

    // Inflated with this view as the parent, on first access, which is the backgroundColor
    // assignment in init.
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetAlertBannerBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    var message: String? = null
        set(value) {
            field = value
            viewBinding.messageLabel.apply {
                // Text is written only when showIf's result is true, so a null or blank value
                // leaves the label's previous text in place.
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }

    var title: String? = null
        set(value) {
            field = value
            viewBinding.titleLabel.apply {
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }

    var actionText: String? = null
        set(value) {
            field = value
            if (viewBinding.actionButton.showIf(!value.isNullOrBlank())) {
                viewBinding.actionButton.text = value
            }
        }

    @ColorInt
    var backgroundColor: Int? = null
        set(value) {
            field = value
            // A null value paints the branding primary color but keeps the field null, so
            // setTextColorsForBackgroundColor leaves the text colors unchanged.
            viewBinding.bannerLayout.background = ColorDrawable(value ?: getBrandingData().primaryColor)
            setTextColorsForBackgroundColor()
        }

    var centerText: String? = null
        set(value) {
            field = value
            viewBinding.centerLabelTextView.apply {
                if (showIf(!value.isNullOrBlank())) {
                    text = value
                }
            }
        }

    var messageGravity: Int = Gravity.START
        set(value) {
            field = value
            // Applies only to the message label, not to the title or center text.
            viewBinding.messageLabel.gravity = value
        }

    @DrawableRes
    var symbol: Int = 0
        set(value) {
            field = value
            viewBinding.symbolImageView.apply {
                // 0 means no image, so setting symbol = 0 lets showIf hide the view without
                // loading a resource.
                if (showIf(value != 0)) {
                    setImageResource(value)
                }
            }
        }

    @DrawableRes
    var centerSymbol: Int = 0
        set(value) {
            field = value
            viewBinding.centerSymbolImageView.apply {
                if (showIf(value != 0)) {
                    setImageResource(value)
                }
            }
        }

    // Read only when the slide-in ends; setting it to true after that does not cancel a hide that
    // is already posted.
    var isStickyUntilDismissed = false
    var contentTop = 0
        set(value) {
            field = value
            // The guideline offset moves all content down by this many pixels, such as the status
            // bar height passed in by Banner.create().
            viewBinding.contentTopGuideline.setGuidelineBegin(value)
        }

    // region Listeners

    var onHideListener: (() -> Unit)? = null
    var onShowListener: OnShowBannerListener? = null

    // endregion

    private lateinit var slideInAnimation: Animation
    private lateinit var slideOutAnimation: Animation

    init {
        // Full width and content height, so the banner spans the decor view when it is added.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Contains default values if no XML is applied
        backgroundColor = getBrandingData().primaryColor

        // Bring subview to front
        ViewCompat.setTranslationZ(viewBinding.bannerLayout, Int.MAX_VALUE.toFloat())

        // Animation
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.banner_slide_in_from_top)
        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.banner_slide_out_to_top)
        // Only the slide-in reports to this view; hide() gives the slide-out its own listener.
        slideInAnimation.setAnimationListener(this)
        // Set rather than started, so the slide-in runs when the view is next drawn after being
        // attached.
        setAnimation(slideInAnimation)

        // Close button action
        viewBinding.actionButton.setOnClickListener { hide() }
    }

    // Picks a light or dark text color depending on how dark the background is
    private fun setTextColorsForBackgroundColor() {
        // With color as a dark value, the light text color is chosen, and the reverse for a light
        // value.
        backgroundColor?.let { color ->
            val textColor = ContextCompat.getColor(
                context,
                if (color.isDark()) R.color.co_branded_text_light else R.color.co_branded_text_dark
            )
            viewBinding.titleLabel.setTextColor(textColor)
            viewBinding.messageLabel.setTextColor(textColor)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the listener and cancels the pending auto-hide so neither runs after the view is
        // detached.
        slideInAnimation.setAnimationListener(null)
        removeCallbacks(runningAnimation)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Copies the visibility to each direct child.
        repeat(childCount) { getChildAt(it).visibility = visibility }
    }

    private var runningAnimation: Runnable? = null

    override fun onAnimationStart(animation: Animation) {
        // Skipped in the layout editor so the preview keeps its own visibility.
        if (!isInEditMode) {
            visibility = VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        onShowListener?.onShow()
        // With the default 3000 ms, a non-sticky banner starts sliding out about 3 s after the
        // slide-in finishes.
        if (!this.isStickyUntilDismissed) {
            this.startHideAnimation()
        }
    }

    override fun onAnimationRepeat(animation: Animation) { }

    private fun startHideAnimation() {
        // Kept in a field so onDetachedFromWindow can remove it from the queue.
        runningAnimation = Runnable {
            hide()
        }

        postDelayed(
            runningAnimation, DEFAULT_DISPLAY_TIME
        )
    }

    @MainThread
    fun hide() {
        try {
            // A new listener is set on each call, replacing any one from an earlier hide().
            slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    removeFromParent()
                }

                override fun onAnimationRepeat(animation: Animation) { }
                override fun onAnimationStart(animation: Animation) { }
            })
            startAnimation(slideOutAnimation)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Remove this banner from its parent and run a clean up task after it's been removed.
     */
    @MainThread
    internal fun removeFromParent() {
        // Stops the slide-out and hides the view at once; the removal itself waits
        // CLEAN_UP_DELAY_MILLIS, 100 ms.
        clearAnimation()
        visibility = GONE
        postDelayed({
            try {
                // The parent is null if the view was already removed elsewhere, for example by
                // Banner's fade-out, and then onHideListener is not called.
                if (this@BannerView.parent == null) {
                    Timber.e("getParent() returned null")
                } else {
                    try {
                        (parent as ViewGroup).removeView(this@BannerView)
                        // Runs only after removeView returns without throwing.
                        onHideListener?.invoke()
                    } catch (e: Exception) {
                        Timber.e("Cannot remove banner parent layout")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, CLEAN_UP_DELAY_MILLIS)
    }

    companion object {
        private const val CLEAN_UP_DELAY_MILLIS = 100L

        /**
         * Public so callers can match their timing to the auto-hide delay.
         */
        const val DEFAULT_DISPLAY_TIME = 3000L
    }
}
