/*
 * A header that reads a round-top-corner flag from XML, then paints itself with branding colors.
 * The background is either a rounded drawable or a flat primary-color fill, tinted with the
 * primary color. Lighter and darker tints go on two shape images. Any throwable raised while
 * applying branding is logged, and the styling set before the failure stays in place.
 */
package com.ixtadex.common_ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.FeedHeaderViewBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import org.koin.core.component.KoinComponent
import timber.log.Timber

class FeedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FeedHeaderViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }
    /**
     * Starts as true but is overwritten by setupAttributes before init reads it.
     */
    private var roundCorner = true

    init {
        // Must run before the background choice below, because it sets roundCorner.
        setupAttributes(attrs)
        try {

            background =
                if (roundCorner) ContextCompat.getDrawable(
                    context,
                    R.drawable.rec_header_background
                ) else ColorDrawable(getBrandingData().primaryColor)
            // This tint applies to whichever background was chosen above.
            backgroundTintList = getBrandingData().primaryColor.asColorStateList()
            viewBinding.headerLightShape.imageTintList =
                getBrandingData().primaryLighterColor.asColorStateList()
            viewBinding.headerDarkShape.imageTintList =
                getBrandingData().primaryDarkerColor.asColorStateList()

        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }


    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FeedHeaderView,
            0, 0
        )
        // A missing attribute keeps the rounded-corner drawable.
        roundCorner =
            typedArray.getBoolean(R.styleable.FeedHeaderView_round_top_corner, true)
        typedArray.recycle()
    }

}
