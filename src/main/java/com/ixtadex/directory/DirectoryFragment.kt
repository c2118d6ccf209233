/*
 * Shows a two-column grid of users that the view model feeds through several reactive streams:
 * loading state, paged user data, filter state, a count label and the selection state. Each stream
 * is subscribed in onViewCreated inside autoDispose and observed on the main thread before it
 * touches views. A selection tracker held by the view model is shared with the adaptor. It drives
 * a multi-select mode in which a send-recognition button slides in once at least one user is
 * picked. Search, filters, profiles and sending recognition each open a separate activity, mostly
 * through ComponentNavigator.
 */
package com.ixtadex.directory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.LoadingGridLayoutManger
import com.ixtadex.common_ui.util.SwipeRefreshTransformer
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.widgets.button.FilterButton
import com.ixtadex.directory.databinding.FragmentDirectoryBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DirectoryFragment : BaseFeatureFragment(
    R.layout.fragment_directory,
    BaseFragment.StatusBarColorType.StandardWhite
) {

    private val binding by viewBinding(FragmentDirectoryBinding::bind)
    private val viewModel: DirectoryViewModel by viewModel()
    private val componentNavigator: ComponentNavigator by inject()

    private lateinit var directoryAdaptor: DirectoryAdaptor
    /**
     * Pixel size of 80 dp. It serves as both the off-screen offset of the send button and the
     * extra bottom padding of the list. It stays 0 when no context is attached.
     */
    private var sendButtonTranslation = 0

    override fun getFeatureToolbar(): FeatureToolbar = binding.directoryToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchButton = requireView().findViewById<ImageView>(R.id.search_button)
        val filterButton = requireView().findViewById<FilterButton>(R.id.directory_filter_button)

        binding.directoryRootLayout.padTopForStatusBar()

        sendButtonTranslation = context?.let { 80.dpToPx(it) } ?: 0

        // The adaptor gets the view model's own selectionTracker, so selections made in the grid
        // are the same ones read later by openSendRecognition; showProfile is the per-item click
        // callback.
        directoryAdaptor = DirectoryAdaptor(
            this,
            viewModel.selectionTracker,
            ::showProfile
        )

        binding.directorySwipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        searchButton.setOnClickListener {
            analytics.logButtonClickEvent(DirectoryFragment::class.java.simpleName, "search button")
            // Selection mode is switched off before leaving for search, and before opening filters
            // below.
            viewModel.selectionTracker.setInSelectionMode(false)
            openDirectorySearch()
        }
        filterButton.setOnClickListener {
            analytics.logButtonClickEvent(DirectoryFragment::class.java.simpleName, "directory filter button")
            viewModel.selectionTracker.setInSelectionMode(false)
            openFilters()
        }
        binding.multiSelectButton.setOnClickListener {
            analytics.logButtonClickEvent(DirectoryFragment::class.java.simpleName, "multi select button")
            viewModel.selectionTracker.toggleMode()
        }

        // tint with the brand's primary colour
        binding.sendRecognitionButton.run {
            backgroundTintList = getBrandingData().primaryColor.asColorStateList()
            setOnClickListener {
                analytics.logButtonClickEvent(DirectoryFragment::class.java.simpleName, "send recognition button")
                openSendRecognition()
            }
        }

        with(binding.directoryRecycler) {
            liftViewOnScroll(binding.directoryAppBar)

            // Two columns; the layout manager also receives the adaptor, which is given the
            // loading state further down.
            layoutManager = LoadingGridLayoutManger(requireContext(), 2, directoryAdaptor)
            adapter = directoryAdaptor
        }

        // SwipeRefreshTransformer links the refresh spinner to this stream. Loading errors go to
        // handleLoadingError, and every state is forwarded to the adaptor.
        autoDispose {
            viewModel
                .observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SwipeRefreshTransformer(binding.directorySwipeRefresh))
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe { state -> directoryAdaptor.setLoadingState(state) }
        }

        // Each paging emission is submitted with the fragment lifecycle and the recycler.
        autoDispose {
            viewModel
                .observeUserList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pagingData ->
                    directoryAdaptor.submitListAnimated(
                        lifecycle,
                        pagingData,
                        binding.directoryRecycler
                    )
                }
        }

        autoDispose {
            viewModel
                .observeFilters()
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.hasAnySelected() }
                .subscribe { filterButton?.setShowBadge(it) }
        }

        autoDispose {
            viewModel
                .observeCountText()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.userCountLabel.text = text }
        }

        autoDispose {
            // distinctUntilChanged means the label swap and full rebind happen only when the mode
            // flips, not on every selection change.
            viewModel.selectionTracker.stateSubject
                .map { it.isInSelectionMode }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isInSelectionMode ->
                    binding.multiSelectButton.setText(
                        when (isInSelectionMode) {
                            true -> R.string.cancel
                            else -> R.string.select_multiple
                        }
                    )
                    // Rebinds every visible item so each cell can switch between its normal and
                    // selectable look.
                    directoryAdaptor.notifyDataSetChanged()
                }
        }

        autoDispose {
            viewModel.selectionTracker.stateSubject
                .map { it.isInSelectionMode && it.hasSelections }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shouldShow ->
                    binding.directoryRecycler.setPadding(
                        binding.directoryRecycler.paddingLeft,
                        binding.directoryRecycler.paddingTop,
                        binding.directoryRecycler.paddingRight,
                        when (shouldShow) {
                            true -> sendButtonTranslation
                            else -> 0
                        }
                    )
                    binding.sendRecognitionButton.apply {
                        animate()?.apply {
                            // A translation of 0 puts the button at its laid-out place, while
                            // sendButtonTranslation pushes it down out of view. An overshoot eases
                            // it in and an anticipate eases it out.
                            translationY((if (shouldShow) 0 else sendButtonTranslation).toFloat())
                            interpolator = when (shouldShow) {
                                true -> OvershootInterpolator()
                                else -> AnticipateInterpolator()
                            }
                            start()
                        }
                    }
                }
        }
    }

    /**
     * Opens the profile of the tapped user by id; when the fragment has no activity, nothing
     * starts, though the click is still logged.
     */
    private fun showProfile(user: IUser) {
        analytics.logButtonClickEvent(DirectoryFragment::class.java.simpleName, "user button")
        activity?.let { startActivity(componentNavigator.toUserProfile(it, user.id)) }
    }

    private fun openDirectorySearch() {
        activity?.let { startActivity(Intent(it, DirectorySearchActivity::class.java)) }
    }

    private fun openFilters() {
        activity?.let {
            startActivity(componentNavigator.toFilters(it, FilterTargetType.DIRECTORY))
        }
    }

    /**
     * Passes the ids of the current selections to the send-recognition screen; the selection
     * itself is left untouched here.
     */
    private fun openSendRecognition() {
        activity?.let {
            val selectedUserIds = viewModel.selectionTracker.selectedItems.map { user -> user.id }
            startActivity(
                componentNavigator.toSendRecognition(it, selectedUserIds)
            )
        }
    }
}
