/*
 * Fragment shortcuts that forward UI actions to the host activity: status bar, banners, snackbars,
 * dialogs, errors and custom tabs go to the activity's same-named calls, and navigation chrome
 * goes to a NavigationHolderActivity. Each forwarding call quietly does nothing when the fragment
 * has no activity or the host is not a NavigationHolderActivity. Branding and custom-term lookups
 * go through requireContext instead, so they throw when the fragment is detached. A few helpers do
 * their own work: back-press handling tied to the view lifecycle, keyboard detection from layout
 * passes, and forcing a bottom sheet fully open.
 */
package com.ixtadex.common_ui.util

import android.graphics.Rect
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtadex.common_ui.common.NavigationHolderActivity
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.loading.LoadingState

fun Fragment.setupTransparentStatusBar() { activity?.setupTransparentStatusBar() }

fun Fragment.setupStatusBarColor(@ColorInt color: Int) { activity?.setupStatusBarColor(color) }

/**
 * The safe cast lets these navigation helpers be called from fragments hosted by any activity
 * without crashing.
 */
fun Fragment.hideBottomNavigation() { (activity as? NavigationHolderActivity)?.hideBottomNavigation() }

fun Fragment.showBottomNavigation() { (activity as? NavigationHolderActivity)?.showBottomNavigation() }

fun Fragment.hideDrawer() { (activity as? NavigationHolderActivity)?.hideDrawer() }

fun Fragment.showDrawer() { (activity as? NavigationHolderActivity)?.showDrawer() }

fun Fragment.openHomePageForTag(tag: IHomeFragmentProvider.HomePageTag) { (activity as? NavigationHolderActivity)?.openPageForTag(tag) }

fun Fragment.showBottomNavigationIfNeeded(
    tag: IHomeFragmentProvider.HomePageTag
) { (activity as? NavigationHolderActivity)?.showBottomNavigationIfNeeded(tag) }

/**
 * Must be called while the fragment has a view, because viewLifecycleOwner throws otherwise. Tying
 * the callback to the view lifecycle removes it when the view is destroyed. The callback is
 * created enabled and stays enabled, so it takes every back press and the default back behaviour
 * no longer runs.
 */
fun Fragment.onBackPressedCallback(callback: () -> Unit) {
    activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        }
    )
}

fun Fragment.showBannerError(@StringRes errorMessage: Int) { activity?.showBannerError(errorMessage) }

fun Fragment.showBannerError(errorMessage: String) { activity?.showBannerError(errorMessage) }

fun Fragment.showBannerSuccess(message: String) { activity?.showSuccessBanner(message) }

fun Fragment.handleLoadingError(state: LoadingState.Error) { activity?.handleLoadingError(state) }

fun Fragment.handleError(throwable: Throwable?) { activity?.handleError(throwable) }

fun Fragment.comingSoonSnackbar() { activity?.comingSoonSnackbar() }

fun Fragment.snackBar(@StringRes resId: Int) { activity?.snackBar(resId) }

fun Fragment.snackBar(message: String) { activity?.snackBar(message) }

fun Fragment.comingSoonDialog(message: String) { activity?.comingSoonDialog(message) }

fun Fragment.comingSoonDialog(@StringRes messageRes: Int) { activity?.comingSoonDialog(messageRes) }

fun Fragment.warmUpCustomTabs() { activity?.warmUpCustomTabs() }

fun Fragment.openWebUrl(url: String) { activity?.openWebUrl(url) }

fun Fragment.getBrandingData(): BrandingData = requireContext().getBrandingData()

/**
 * JvmName avoids a JVM signature clash between this getter and the getBrandingData() function
 * above.
 */
val Fragment.brandingData: BrandingData @JvmName("brandingData") get() = getBrandingData()

fun Fragment.getCustomTermString(
    @StringRes resId: Int? = null,
    customTerm: String? = null,
    @StringRes defaultId: Int
): String = requireContext().getCustomTermString(resId, customTerm, defaultId)

/**
 * This overload needs a non-null resId and passes the format values on to the context version.
 */
fun Fragment.getCustomTermString(
    @StringRes resId: Int,
    customTerm: String? = null,
    @StringRes defaultId: Int,
    vararg values: String
): String = requireContext().getCustomTermString(resId, customTerm, defaultId, *values)

fun Fragment.addKeyboardStateListener(callback: (Int, Boolean) -> Unit) {
    // If the view does not exist yet, no listener is registered.
    this.view?.run {
        viewTreeObserver?.addOnGlobalLayoutListener {
            // The window's observer outlives this view: once the fragment's view is gone, the callback is not run.
            if (this@addKeyboardStateListener.view !== this) return@addOnGlobalLayoutListener
            val result = Rect()
            this.getWindowVisibleDisplayFrame(result)
            val height = this.rootView.height
            // The height of the root view hidden below the visible window frame, which is usually
            // the keyboard plus any navigation bar.
            val displayHeight = height - result.bottom

            // Treats an overlap above 15% of the root height as an open keyboard. For example,
            // root 2000 px with visible bottom 1200 gives 800 > 300, which counts as open. A 100
            // px navigation bar alone stays below 300, which counts as closed.
            val isKeyboardOpen = displayHeight > height * 0.15
            callback(displayHeight, isKeyboardOpen)
        }
    }
}

fun BottomSheetDialogFragment.forceExpendedState() {
    // Uses the Material bottom sheet container id. Nothing happens if the dialog is not created
    // yet or the container is not found.
    dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
        val behavior = BottomSheetBehavior.from(it)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
