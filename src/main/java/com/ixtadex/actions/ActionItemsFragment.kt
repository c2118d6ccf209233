/*
 * Shows the user's action items in a pull-to-refresh list and opens an action's address in a
 * viewer app on request. When the view is created, it colours the app bar and empty state from
 * branding data and wires the refresh gesture to updateActions. It then subscribes to two view
 * model streams, both moved to the main thread and handed to autoDispose: action lists feed the
 * adapter and state container, and loading states drive the refresh spinner and error display. The
 * fragment passes itself to the model as redirectCallback and implements INavigationCallback to
 * open links.
 */
package com.ixtadex.actions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.ixtadex.actions.databinding.FragmentActionItemsBinding
import com.ixtadex.actions.models.ActionItemData
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.INavigationCallback
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.setupTransparentStatusBar
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.autoDispose

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class ActionItemsFragment : BaseFragment(
    R.layout.fragment_action_items,
    StatusBarColorType.StandardWhite
), INavigationCallback {

    private val binding by viewBinding(FragmentActionItemsBinding::bind)
    /**
     * parametersOf(this) gives this fragment to Koin as a construction parameter for the view
     * model.
     */
    private val viewModel: ActionsViewModel by viewModel { parametersOf(this) }

    /**
     * Created once per fragment instance and reattached to each newly created RecyclerView in
     * onViewCreated.
     */
    private val actionsAdapter = ActionsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model outlives a configuration change, while this fragment is made again.
        viewModel.redirectCallback = this

        activity?.setupTransparentStatusBar()
        binding.actionsAppBar.setBackgroundColor(getBrandingData().primaryColor)
        binding.actionsAppBar.padTopForStatusBar()
        binding.actionsToolbar.setTextColor(getBrandingData().primaryTextColor)

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.updateActions() }
        binding.actionsRecyclerView.adapter = actionsAdapter

        binding.emptyState.applyBrandingColor(getBrandingData().primaryColor)

        // Views may only be touched on the main thread, hence observeOn before rendering.
        autoDispose {
            viewModel.observeActions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderActions(it) }
        }

        autoDispose {
            // Loading states control the refresh spinner through the transformer; errors carried
            // as a loading state go to handleLoadingError, while a failure of the stream itself is
            // only logged.
            viewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(binding.swipeRefreshLayout.loadingStateTransformer())
                .doOnLoadingStateError { handleLoadingError(it) }
                .doOnError { Timber.e(it) }
                .subscribe()
        }
    }

    private fun renderActions(actions: List<ActionItemData>) =
        binding.apply {
            // The item count decides which state the container shows, so an empty list switches it
            // without the adapter's help.
            stateContainer.setStateFromItemCount(actions.size)
            actionsAdapter.data = actions
        }

    /**
     * The action string is parsed as a URI and opened with ACTION_VIEW after the click is logged
     * under this class's simple name.
     */
    override fun onNavigateActionCall(action: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        analytics.logButtonClickEvent(this::class.java.simpleName, "open $action action in web")
        intent.data = Uri.parse(action)
        startActivity(intent)

    }

}
