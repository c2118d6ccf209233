/*
 * Shows the push options list and keeps it in sync with the view model. After the view exists, it
 * sets the toolbar title, routes the toolbar back button through the view model and subscribes to
 * two view model streams. Their subscriptions go into the inherited disposables. Each resume asks
 * the view model to sync push settings again.
 */
package com.ixtadex.menu.push

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.menu.R
import com.ixtadex.menu.databinding.FragmentPushSettingsBinding
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.util.disposeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Push settings screen: shows the push options list from the push settings view model,
// reports loading errors and handles navigation actions.
class PushSettingsFragment : BaseFragment(R.layout.fragment_push_settings), INavigationCallback {

    private val binding by viewBinding(FragmentPushSettingsBinding::bind)
    /**
     * Koin receives this fragment as a creation parameter.
     */
    private val viewModel: PushSettingsViewModel by viewModel { parametersOf(this) }

    private val adapter = PushAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = viewModel.pageTitle.asString(requireContext())

        binding.toolbar.setOnBackPressedListener {
            logClickEvent("back button")
            viewModel.onBackPressedAction()
        }

        binding.optionsRecycler.adapter = adapter
        observePageData()
        observePageLoadingState()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on first creation, so returning to the screen also
        // triggers a sync.
        viewModel.syncPushSettings()
    }

    override fun onNavigateActionCall(action: String) {
        // Only "push_navigate_up" is handled; any other action string is ignored.
        when(action) {
            "push_navigate_up" -> activity?.onBackPressed()
        }
    }

    private fun observePageData() {
        // An equal consecutive list is dropped, so the adapter is not asked to animate an
        // unchanged list.
        viewModel.observePageData()
            .distinctUntilChanged()
            .doOnError { handleError(it) }
            .subscribe {
                adapter.submitListAnimated(it, binding.optionsRecycler)
            }
            .disposeWith(disposables)
    }

    private fun observePageLoadingState() {
        // Only error states get through, which is why the cast below always holds; loading and
        // success states are ignored here.
        viewModel.observeLoadingState()
            .distinctUntilChanged()
            .filter { it is LoadingState.Error }
            .subscribe { handleLoadingError(it as LoadingState.Error) }
            .disposeWith(disposables)
    }

    /**
     * The screen's class name is sent as the event source.
     */
    private fun logClickEvent(
        eventName: String
    ) = analytics.logButtonClickEvent(PushSettingsFragment::class.java.simpleName, eventName)
}
