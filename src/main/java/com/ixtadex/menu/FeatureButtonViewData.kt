/*
 * Holds one feature button's ColorInt icon tint and the home fragment Config it stands for.
 */
package com.ixtadex.menu

import androidx.annotation.ColorInt
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider

data class FeatureButtonViewData(
        @ColorInt
        val iconTint: Int,
        val config: IHomeFragmentProvider.Config
)
