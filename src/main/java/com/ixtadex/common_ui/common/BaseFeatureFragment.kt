/*
 * Sets up the shared feature toolbar according to the host activity. Inside
 * FeatureOverflowActivity, the toolbar shows a back button that forwards to the activity's back
 * handling. Anywhere else, it shows the viewer avatar and redraws it on every profile change from
 * UserInteractor. That profile subscription lives from onViewCreated to onDestroyView, so it
 * matches the view's lifetime rather than the fragment's.
 */
package com.ixtadex.common_ui.common

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.mobile.data.user.domain.UserInteractor
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseFeatureFragment(
    layoutRes: Int,
    statusBarColorType: BaseFragment.StatusBarColorType
) : BaseFragment(layoutRes, statusBarColorType) {

    protected val userInteractor: UserInteractor by inject()
    protected val terminology: ITerminologyManager by inject()

    abstract fun getFeatureToolbar(): FeatureToolbar

    protected fun isInOverflowActivity() = activity is FeatureOverflowActivity

    /**
     * This is kept apart from the base class disposables and is set only outside the overflow
     * activity. It stays null otherwise, which is why disposal is null-safe.
     */
    private var myProfileListeningSubscription: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFeatureToolbar().run {
            setBackButtonVisible(isInOverflowActivity())
            setViewerAvatarVisible(!isInOverflowActivity())
            if (isInOverflowActivity()) {
                setOnBackPressedListener {
                    Timber.i("toolbar's navigation up has been called")
                    // The activity is read at click time and may be null if the fragment has been
                    // detached, in which case the click does nothing.
                    activity?.onBackPressed()
                }
            } else {
                // The result is delivered on the main thread because the callback updates toolbar
                // views. After an error, the stream terminates, and the avatar receives no further
                // updates until the view is created again.
                myProfileListeningSubscription = userInteractor.listenToMyProfileChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.i("toolbar profile information update")
                        loadViewer(it, this@BaseFeatureFragment)
                    }, {
                        Timber.e(it)
                        handleError(it)
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onViewCreated overwrites this field. The dispose here, which comes before the next
        // view is created, keeps a previous subscription from leaking.
        myProfileListeningSubscription?.dispose()
    }
}
