/*
 * A compound view that inflates a row of high-five and comment buttons with an undo chip, and
 * builds a HighFiveHelper over those views. Kotlin runs property initializers and init blocks in
 * source order. So building highFiveHelper first inflates the binding and resolves the
 * Koin-injected feature manager, and only then does init read the layout attributes.
 */
package com.ixtadex.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.useAttrs
import com.ixtadex.common_ui.widgets.pill.UndoCountdownChip
import com.ixtadex.feed.databinding.PostActionButtonsBinding
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PostActionButtons @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {
    private var roundButtonCorners = false

    /**
     * There is no synchronization. The first access inflates the layout into this view as its
     * parent.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        PostActionButtonsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this
        )
    }

    private val featureManager: IRecognitionFeatureManager by inject()

    val highFiveButton: Button get() = viewBinding.highFiveButton
    val commentButton: Button get() = viewBinding.commentButton
    val undoHighFiveButton: UndoCountdownChip get() = viewBinding.highFiveUndoButton

    /**
     * hasPointsEnabled is read once here, so the helper never sees a later change to the flag.
     */
    val highFiveHelper: HighFiveHelper = HighFiveHelper(
        highFiveButton,
        undoHighFiveButton,
        featureManager.hasPointsEnabled
    )



    init {
        // roundButtonCorners defaults to false when the attribute is absent.
        useAttrs(attrs, R.styleable.PostActionButtons) {
             setRoundButtonCorners(
                    it.getBoolean(R.styleable.PostActionButtons_roundButtonCorners, false)
            )
        }
    }

    private fun setRoundButtonCorners(value: Boolean) {
        roundButtonCorners = value
        // False changes nothing, so it does not undo an earlier true. True hides the bottom line
        // and gives the two buttons left- and right-rounded backgrounds.
        if (value) {
            viewBinding.bottomLine.makeGone()
            highFiveButton.setBackgroundResource(R.drawable.feed_button_left_bg)
            commentButton.setBackgroundResource(R.drawable.feed_button_right_bg)
        }
    }
}
