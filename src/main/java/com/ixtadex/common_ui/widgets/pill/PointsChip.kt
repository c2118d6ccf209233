/*
 * Text chip whose background tint and text color follow a branding type, which is read from the
 * PointsChip_companyBrandingType attribute at construction. Setting brandingType again at any
 * later time reapplies both colors.
 */
package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor

class PointsChip @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), CompanyBrandable {

  override var brandingType: Int = 0
    set(value) {
      // The value is stored before the colors are recomputed, so recoloring runs after every
      // assignment, including the one made in setupAttributes.
      field = value
      backgroundTintList = getBrandingColor().asColorStateList()
      setTextColor(getBrandingTextColor())
    }

  //
  // Initialization
  //

  init {
    setupAttributes(attrs)
  }

  //
  // Helper Methods
  //

  private fun setupAttributes(attrs: AttributeSet?) {
    val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.PointsChip, 0, 0)
    // Defaults to BRANDING_TYPE_NONE when the attribute is absent. It goes through the setter, so
    // the colors are applied during construction.
    brandingType = attributes.getInt(R.styleable.PointsChip_companyBrandingType, CompanyBrandable.BRANDING_TYPE_NONE)
    // The TypedArray is recycled as soon as the one value has been read.
    attributes.recycle()
  }
}
