package com.ixtadex.common_ui.widgets.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtadex.common_ui.databinding.UndoChipBinding

class UndoCountdownChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewBinding: UndoChipBinding by
        lazy(LazyThreadSafetyMode.NONE) {
            UndoChipBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this
            )
        }

    var progress: Int = 0
        set(value) {
            field = value
            viewBinding.countdownProgress.progress = value
        }

    var maxProgress: Int = 5000
        set(value) {
            field = value
            viewBinding.countdownProgress.max = value
        }

    override fun getBaseline(): Int = measuredHeight / 2

    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.undoButton.setOnClickListener(l)
    }
}
