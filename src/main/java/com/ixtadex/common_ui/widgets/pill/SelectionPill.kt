package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.ItemSelectionPillBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.CompanyBrandable
import com.ixtadex.common_ui.widgets.getBrandingColor
import com.ixtadex.common_ui.widgets.getBrandingTextColor

class SelectionPill @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompanyBrandable {
    var text: String? = null
        set(value) {
            field = value
            viewBinding.label.text = field
        }
    private val viewBinding: ItemSelectionPillBinding by
        lazy(LazyThreadSafetyMode.NONE) {
            ItemSelectionPillBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this
            )
        }

    private val unselectedElevation =
        context.resources.getDimension(R.dimen.selection_pill_elevation)
    private var selectedElevation: Float = 0f

    override var brandingType: Int = 0
        set(value) {
            field = value
            applyState()
        }

    var isChecked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                applyState()
            }
        }

    var innerHighlighted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                applyState()
            }
        }

    var showDeleteIcon: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                applyState()
            }
        }

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        isChecked = false
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SelectionPill, 0, 0)
        brandingType = typedArray.getInt(
            R.styleable.SelectionPill_companyBrandingType, CompanyBrandable.BRANDING_TYPE_SECONDARY
        )
        typedArray.recycle()
    }

    private fun applyState() {
        val textColor =
            if (innerHighlighted || !isChecked) {
                getResColor(R.color.Night)
            } else {
                getBrandingTextColor()
            }

        viewBinding.clickView.setCardBackgroundColor(
            if (isChecked) {
                getBrandingColor()
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
        )

        viewBinding.textContainer.background = if (innerHighlighted) {
            ContextCompat.getDrawable(context, R.drawable.pill_custom_indicator_bg)
        } else {
            null
        }

        viewBinding.label.setTextColor(textColor)

        val deleteIcon = viewBinding.deleteIcon
        if (deleteIcon.showIf(showDeleteIcon)) {
            deleteIcon.imageTintList = textColor.asColorStateList()
        }

        viewBinding.clickView.cardElevation = if (isChecked) {
            selectedElevation
        } else {
            unselectedElevation
        }
    }

    override fun setOnClickListener(l: OnClickListener?) = viewBinding.clickView.setOnClickListener(l)
}
