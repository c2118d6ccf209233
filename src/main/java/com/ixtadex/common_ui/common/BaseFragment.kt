/*
 * Provides the common base for fragments. It inflates the given layout and owns a
 * CompositeDisposable that is cleared when the view is destroyed. It also exposes a Glide manager
 * and a context, and it styles the status bar from a StatusBarColorType. Text lightness is
 * computed once in onAttach and applied in onResume and on unhide. The bar colour is applied in
 * onCreateView and on unhide. With a null type, the status bar is left untouched.
 */
package com.ixtadex.common_ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.ContextProvider
import com.ixtadex.common_ui.util.KeyboardState
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.setStatusBarTextIsLight
import com.ixtadex.common_ui.util.setupStatusBarColor
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.getLighterColor
import com.ixtadex.mobile.domain.util.isDark
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

abstract class BaseFragment(
    @LayoutRes val layoutId: Int,
    private val statusColorType: StatusBarColorType? = null
) : Fragment(),
    DisposableHandler,
    ImageLoader,
    ContextProvider {

    /**
     * Each type picks the status bar background. CompanyPrimary and CompanySecondary come from
     * branding data, StandardWhite is fixed, and Custom holds a colour resource id.
     */
    sealed class StatusBarColorType {
        object CompanyPrimary : StatusBarColorType()
        object CompanySecondary : StatusBarColorType()
        object StandardWhite : StatusBarColorType()
        class Custom(val value: Int) : StatusBarColorType()
    }

    val analytics: IAnalytics by inject()

    override val disposables = CompositeDisposable()
    override fun clearDisposables() = super.clearDisposables()

    /**
     * This is null when no type was given, which makes syncStatusBarTextColor skip the call
     * entirely.
     */
    private var setStatusLight: Boolean? = null

    /**
     * When the host is not a BaseActivity, this returns an empty Observable that completes without
     * emitting.
     */
    fun observeKeyboardState(): Observable<KeyboardState> =
        baseActivity?.observeKeyboardState() ?: Observable.empty()

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override val glideRequestManager: RequestManager?
        // Null once the fragment is not added, so callers can skip loads instead of starting
        // them on a detached fragment.
        get() = if (isAdded) Glide.with(this) else null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The value is true when the base colour is dark, which asks for light text. For example,
        // a Custom resource resolving to a dark colour gives true, while StandardWhite gives
        // false. The else branch covers a null type.
        setStatusLight = when (statusColorType) {
            is StatusBarColorType.CompanyPrimary -> getBrandingData().primaryColorIsDark
            is StatusBarColorType.CompanySecondary -> getBrandingData().secondaryColorIsDark
            is StatusBarColorType.Custom -> context.getResColor(statusColorType.value).isDark()
            is StatusBarColorType.StandardWhite -> false
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is called before inflation and needs an attached fragment, because it reads
        // resources.
        syncStatusBarColor()
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        syncStatusBarTextColor()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments toggled with show or hide get no onResume, so both syncs run again here when
        // the fragment becomes visible.
        if (!hidden) {
            syncStatusBarTextColor()
            syncStatusBarColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearDisposables()
    }

    /**
     * Fragment.context is null while the fragment is not attached.
     */
    override fun provideContext() = context

    private fun syncStatusBarTextColor() {
        // The elvis return skips the call when setStatusLight is null.
        activity?.setStatusBarTextIsLight(setStatusLight ?: return)
    }

    private fun syncStatusBarColor() {
        // The bar shows a lighter variant of the base colour. Primary uses the precomputed lighter
        // colour, while Secondary and Custom are lightened by 0.1f. Text lightness, by contrast,
        // was judged on the unlightened colour in onAttach.
        when (statusColorType) {
            is StatusBarColorType.CompanyPrimary -> getBrandingData().primaryLighterColor
            is StatusBarColorType.CompanySecondary -> getBrandingData().secondaryColor.getLighterColor(
                0.1f
            )
            is StatusBarColorType.Custom -> (resources.getColor(statusColorType.value)).getLighterColor(
                0.1f
            )
            is StatusBarColorType.StandardWhite -> resources.getColor(R.color.white30)
            else -> null
        }?.let { setupStatusBarColor(it) }
    }
}
