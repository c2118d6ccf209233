/*
 * Provides a dialog-based bottom sheet built on the same wrapper layout. onCreate inflates the
 * wrapper, puts the constructor's layout into its stub, shows or hides the full-screen
 * placeholder, and passes the root view to onBindView before it becomes the dialog content.
 * Optional transparency is applied to the content area and the handle. Subscriptions are cleared
 * when the dialog leaves the window. Subclasses can call forceExpandedState to open the sheet to
 * full height.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.BaseBottomSheetBinding
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseBottomSheetDialog(
    context: Context,
    @LayoutRes val layoutId: Int,
    private val enableFullScreen: Boolean = false,
    private val makeTransparent: Boolean = false,
) : BottomSheetDialog(context, R.style.AppTheme_BottomSheetDialogStyle), DisposableHandler {

    override val disposables = CompositeDisposable()

    private var binding: BaseBottomSheetBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the stub needs its layout before inflate(), and onBindView runs after
        // inflation but before setContentView, so the views exist but are not yet in the dialog.
        binding = BaseBottomSheetBinding.inflate(layoutInflater)
            .apply {
                contentStub.layoutResource = layoutId
                // isVisible = false makes the view GONE, so the placeholder takes no space unless
                // full screen is enabled.
                fullScreenPlaceholderView.isVisible = enableFullScreen
                contentStub.inflate()
                onBindView(root)
            }
        binding?.root?.let { setContentView(it) }
        // Only the content layout and the handle are made transparent; the dialog's other
        // backgrounds are left unchanged.
        if (makeTransparent) {
            binding?.contentLayout?.setBackgroundColor(Color.TRANSPARENT)
            binding?.handle?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Clears all the subscriptions
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the composite usable if the same dialog is shown
        // again.
        disposables.clear()
    }

    /**
     * Notifies when the sheet's root view was inflated, including the Content stub
     */
    abstract fun onBindView(v: View)

    /**
     * Forces current Sheet to expanded state, ensuring it uses the whole screen real estate.
     */
    protected fun forceExpandedState() {
        val bottomSheet =
            this.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The container is looked up by Material's bottom-sheet id; if it isn't found, the call
        // does nothing.
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
