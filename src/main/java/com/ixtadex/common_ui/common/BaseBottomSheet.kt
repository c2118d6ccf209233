/*
 * Provides a fragment-based bottom sheet that inflates a shared wrapper layout and fills its stub
 * with the layout given to the constructor. The binding exists only between onCreateView and
 * onDestroyView, and subscriptions are cleared when the view is destroyed.
 */
package com.ixtadex.common_ui.common

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.databinding.BaseBottomSheetBinding
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Deprecated("Migrate to BaseBottomSheetDialog")
abstract class BaseBottomSheet(
    @LayoutRes private val contentId: Int
) : BottomSheetDialogFragment(), DisposableHandler, ImageLoader {

    private var binding: BaseBottomSheetBinding? = null

    override val disposables = CompositeDisposable()

    /**
     * Glide.with(fragment) needs an attached fragment, so this returns null before the fragment is
     * added and after it is removed.
     */
    override val glideRequestManager: RequestManager?
        get() = if (isAdded) Glide.with(this) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseBottomSheetBinding.inflate(layoutInflater).apply {
            contentStub.layoutResource = contentId
            // layoutResource must be set before inflate(). Each onCreateView creates a new
            // binding, so the stub is inflated only once per view.
            contentStub.inflate()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() keeps the CompositeDisposable usable, so subscriptions made after the view is
        // created again still work.
        clearDisposables()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the sheet container behind the view transparent, so only the content's own
        // background shows.
        val parent = view?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }
}
