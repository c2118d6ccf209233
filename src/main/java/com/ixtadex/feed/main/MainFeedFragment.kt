/*
 * Drives the main feed screen, where a single RecyclerView switches between a feed list (a header
 * stacked above the feed items) and a user search list, depending on the page mode of the state
 * pushed by a shared view model. In onViewCreated it subscribes to the view model's page, search,
 * feed, loading and event streams on the main thread, and ties every subscription to disposables.
 * Scroll listeners decide when the recognition button is shown and when pull-to-refresh is
 * enabled, and re-expand the toolbar once scrolling has stopped for a while. Events carry string
 * routes that are turned into activity launches, bottom-sheet dialogs or local actions.
 */
package com.ixtadex.feed.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.UserListAdapter
import com.ixtadex.common_ui.common.UserListDialog
import com.ixtadex.common_ui.util.DialogState
import com.ixtadex.common_ui.util.UiEvent
import com.ixtadex.common_ui.util.addOnScrollListener
import com.ixtadex.common_ui.util.addOnScrollStateChangeListener
import com.ixtadex.common_ui.util.applyCachedListener
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.loadingStateTransformer
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showBannerSuccess
import com.ixtadex.common_ui.util.showBottomNavigation
import com.ixtadex.common_ui.util.showDrawer
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feed.R
import com.ixtadex.feed.claims.ClaimsActivity
import com.ixtadex.feed.databinding.FragmentMainFeedBinding
import com.ixtadex.feed.details.DetailsActivity
import com.ixtadex.feed.dialogs.CommentsDialog
import com.ixtadex.feed.dialogs.ReportDialog
import com.ixtadex.feed.models.MainFeedState
import com.ixtadex.feed.models.PageMode
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import kotlin.math.abs

internal class MainFeedFragment : BaseFragment(
	layoutId = R.layout.fragment_main_feed,
	statusColorType = BaseFragment.StatusBarColorType.StandardWhite,
) {

	companion object {
		/**
		 * Wait window in milliseconds handed to clickWithDebounce for every toolbar and
		 * floating-button click that renderPage wires.
		 */
		private const val DEBOUNCE_TIME = 3000L
		/**
		 * The list must stay idle for this many milliseconds before the toolbar expands again; any
		 * scroll within that window cancels the pending expansion.
		 */
		private const val TOOLBAR_APPEARANCE_DELAY = 2000L
	}

	val binding by viewBinding(FragmentMainFeedBinding::bind)

	private val componentNavigator: ComponentNavigator by inject()

	/**
	 * The header and main adapters are lazy single instances, so renderPage can swap back to the
	 * same feedAdapter without rebuilding the adapters or losing their lists.
	 */
	private val headerAdapter by lazy { HeaderAdapter() }
	private val mainAdapter by lazy { MainFeedAdapter() }
	private val feedAdapter by lazy { ConcatAdapter(headerAdapter, mainAdapter) }
	/**
	 * A tapped user row is forwarded to viewModel.onUserClick.
	 */
	private val searchAdapter by lazy { UserListAdapter { viewModel.onUserClick(it) } }

	/**
	 * Koin's sharedViewModel scopes this view model to the host activity, so the fragment shares
	 * its state with other screens in that activity.
	 */
	val viewModel by sharedViewModel<MainFeedViewModel>()

	/**
	 * Bound to the main looper so that showToolbarRunnable touches views on the UI thread.
	 */
	private val handler = Handler(Looper.getMainLooper())

	private val showToolbarRunnable = Runnable {
		binding.appBar.setExpanded(true, true)
		showBottomNavigation()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		onBackPressedCallback { viewModel.onBackPressed() }

		with(binding) {
			swipeRefreshContainer.applyCompanyColor()
			loadingView.shimmerLayout.startShimmer()
			getBrandingData().run {
				recognitionFab.backgroundTintList = primaryColor.asColorStateList()
				recognitionFab.imageTintList = primaryTextColor.asColorStateList()
			}

			// Runs on every scroll. findFirstVisibleItemPosition returns -1 for an empty list, so
			// an empty list also counts as on top. Refresh is enabled only when the list cannot
			// scroll further up, so a pull gesture never competes with scrolling the list.
			contentRecyclerView.addOnScrollListener { _, _ ->
				val layoutManager = contentRecyclerView.layoutManager as LinearLayoutManager
				val isOnTop = layoutManager.findFirstVisibleItemPosition() <= 0
				val isEnabled = !contentRecyclerView.canScrollVertically(-1)
				val isFeedMode = viewModel.getCurrentState()?.isFeedMode == true

				recognitionFab.isVisible = isFeedMode && !isOnTop
				swipeRefreshContainer.isEnabled = isEnabled
			}

			// The offset is 0 when the app bar is fully expanded. Once its absolute value reaches
			// the bar's height (fully collapsed), the bottom navigation is hidden.
			appBar.addOnOffsetChangedListener { _, verticalOffset ->
				if (abs(verticalOffset) >= appBar.height) {
					hideBottomNavigation()
				} else {
					showBottomNavigation()
				}
			}

			// Every idle state schedules the runnable, and any dragging or settling state removes
			// whatever is pending, so the toolbar returns only after a real pause.
			contentRecyclerView.addOnScrollStateChangeListener { _, state ->
				if (state == RecyclerView.SCROLL_STATE_IDLE) {
					handler.postDelayed(showToolbarRunnable, TOOLBAR_APPEARANCE_DELAY)
				} else {
					handler.removeCallbacks(showToolbarRunnable)
				}
			}
		}

		// distinctUntilChanged skips the re-render when a state equals the previous one.
		viewModel.pageData.observeOn(AndroidSchedulers.mainThread())
			.distinctUntilChanged()
			.subscribe(::renderPage)
			.disposeWith(disposables)

		viewModel.searchDataObservable
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError { handleError(it) }
			.subscribe { data ->
				searchAdapter.submitListAnimated(lifecycle, data, binding.contentRecyclerView)
			}
			.disposeWith(disposables)

		viewModel.feedDataObservable
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError { handleError(it) }
			.subscribe { data ->
				headerAdapter.renderHeader(viewModel.getCurrentState())
				mainAdapter.submitListAnimated(lifecycle, data, binding.contentRecyclerView)
			}
			.disposeWith(disposables)

		viewModel.loadingState.distinctUntilChanged()
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError { handleError(it) }
			.doOnLoadingStateError { handleLoadingError(it) }
			.compose(loadingStateTransformer(binding.swipeRefreshContainer))
			.subscribe { loadingState: LoadingState ->
				mainAdapter.setLoadingState(loadingState)
				searchAdapter.setLoadingState(loadingState)
				val isLoadingFirstPage = loadingState is LoadingState.Loading.INITIAL

				// A childCount above zero means rows are already on screen, for example from an
				// earlier load. In that case the shimmer stays hidden and only an initial load
				// into an empty list shows it.
				val isContentVisible = binding.contentRecyclerView.childCount > 0
				binding.loadingView.root.isVisible = isLoadingFirstPage && !isContentVisible
			}
			.disposeWith(disposables)

		// Errors in the event stream are only logged, and event types that are not matched fall
		// through to Unit.
		viewModel.events.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ event ->
					when (event) {
						is UiEvent.PopBackStack -> activity?.finish()
						is UiEvent.Navigate -> navigateTo(route = event.route, event.argument)
						is UiEvent.ShowError -> showBannerError(event.message.asString(requireContext()))
						is UiEvent.ShowSuccess -> showBannerSuccess(event.message.asString(requireContext()))
						is UiEvent.CustomAction -> handleAction(event.argument)
						is UiEvent.OpenDialog -> openDialog(event.route, event.state)
						else -> Unit
					}
				},
				Timber::e
			)
			.disposeWith(disposables)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops a pending expansion so the runnable cannot touch the binding after the fragment is
		// destroyed.
		handler.removeCallbacks(showToolbarRunnable)
	}

	// Listeners are attached only once per state id
	private fun renderPage(state: MainFeedState): FragmentMainFeedBinding = with(binding) {
		// The same RecyclerView is reused, so changing the page mode only swaps its adapter.
		contentRecyclerView.adapter = when (state.pageMode) {
			PageMode.FEED -> feedAdapter
			PageMode.SEARCH -> searchAdapter
		}

		toolBarContainer.run {
			filterImageView.isVisible = state.isFeedMode
			flagView.isVisible = state.isFeedMode && state.hasFiltersSelected
			viewerImageView.isVisible = state.isSearchMode.not()
			closeIconContainer.isVisible = state.isSearchMode
			clearClickView.isVisible = state.isSearchMode

			toolBarContainer.viewerImageView.loadUser(
				user = state.viewer,
				imageLoader = this@MainFeedFragment
			)

			// The click lambda captures this state object, so it runs the userClickAction
			// belonging to the state that attached it.
			toolBarContainer.viewerImageView.applyCachedListener(state.id) {
				setOnClickListener {
					state.userClickAction?.invoke()
				}
			}

			// The suffix is set on every render, while the hint inside the cached block is set
			// only when that block runs.
			queryInput.suffixText = state.inputSuffix.asString(requireContext())

			searchEditText.applyCachedListener(state.id) {
				hint = state.inputHint?.asString(context)
				onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
					state.inputFocusAction?.invoke(hasFocus)
				}
				// A null Editable becomes an empty string, so searchInputAction always gets a
				// non-null value.
				doAfterTextChanged { text: Editable? ->
					state.searchInputAction?.invoke(text?.toString().orEmpty())
				}
			}
		}

		// Each cached block closes over the state of this call, so later states that share the
		// same id keep invoking the actions captured here.
		binding.swipeRefreshContainer.applyCachedListener(state.id) {
			setOnRefreshListener {
				state.swipeAction?.invoke()
			}
		}

		binding.toolBarContainer.closeIconContainer.applyCachedListener(state.id) {
			clickWithDebounce(DEBOUNCE_TIME) {
				state.closeAction?.invoke()
			}
		}

		binding.toolBarContainer.closeButton.applyCachedListener(state.id) {
			clickWithDebounce(DEBOUNCE_TIME) {
				state.closeAction?.invoke()
			}
		}

		binding.toolBarContainer.clearClickView.applyCachedListener(state.id) {
			clickWithDebounce(DEBOUNCE_TIME) {
				state.clearAction?.invoke()
			}
		}

		binding.toolBarContainer.filterImageView.applyCachedListener(state.id) {
			clickWithDebounce(DEBOUNCE_TIME) {
				state.filterAction?.invoke()
			}
		}

		binding.recognitionFab.applyCachedListener(state.id) {
			clickWithDebounce(DEBOUNCE_TIME) {
				state.recognitionAction?.invoke()
			}
		}
		// Returns the binding as the value of the with block, which matches the declared return
		// type.
		this
	}

	/**
	 * Action strings come from UiEvent.CustomAction, and any unknown string is ignored.
	 */
	private fun handleAction(action: String) {
		when (action) {
			"clear_user_input_action" -> binding.toolBarContainer.searchEditText.setText("")
			"show_drawer_action" -> showDrawer()
			"hide_keyboard_action" -> {
				// Hides the keyboard first, then clears focus. Clearing focus fires the focus
				// listener with hasFocus false, which reaches inputFocusAction.
				val view = binding.toolBarContainer.searchEditText
				activity?.hideKeyboard()
				view.clearFocus()
			}
		}
	}

	private fun navigateTo(route: String, argument: String?) {
		// Only the profile route uses the argument. The other routes build their intents from the
		// route alone.
		val intent = when (route) {
			"navigate_to_claimed_incentives" -> Intent(requireContext(), ClaimsActivity::class.java)
			"navigate_to_recognition_details" -> Intent(requireContext(), DetailsActivity::class.java)
			"navigate_to_recognition" -> componentNavigator.toSendRecognition(requireContext())
			"navigate_to_filters" -> componentNavigator.toFilters(requireContext(), FilterTargetType.FEED)
			else -> {
				// A blank route, or a profile route with a null argument, returns before any
				// activity is started.
				if (route.isBlank()) return
				componentNavigator.toUserProfile(requireContext(), argument ?: return)
			}
		}

		startActivity(intent)
	}

	private fun openDialog(route: String, state: DialogState?) {
		when (route) {
			"show_comments_dialog" -> {
				CommentsDialog.showBottomSheet(parentFragmentManager)
			}
			"show_report_dialog" -> {
				// When the state is null or of a different type, no dialog is shown and nothing is
				// reported.
				if (state is ReportDialog.State)
					ReportDialog.showBottomSheet(parentFragmentManager, state)
			}
			"show_high_fives_dialog" -> {
				if (state is UserListDialog.State) {
					UserListDialog.showBottomSheet(parentFragmentManager, state)
				}
			}
		}
	}
}
