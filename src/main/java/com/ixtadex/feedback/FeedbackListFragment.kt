/*
 * Shows a paged list of feedback items for a single status type, which arrives as a fragment
 * argument and is passed to the view model when the view model is created. When the view is
 * created, the fragment shows either a sent/received switch, a filter icon or a header button,
 * depending on the status and on legacy mode. It then subscribes to three view-model streams:
 * loading state, paged data and one-off events. These drive the swipe-refresh spinner, the adapter
 * and the banners. Each change to areFiltersSet rebuilds the empty state, and both filter controls
 * first refresh the adapter, then set the view model's filter type, then set that flag.
 */
package com.ixtadex.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.paging.LoadState
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnInitialLoading
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.doOnNotLoading
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.feedback.create.ChooseWorkflowActivity
import com.ixtadex.feedback.dialogs.FilterSelectDialog
import com.ixtadex.feedback.dialogs.MultipleRespondentsDialog
import com.ixtadex.feedback.dialogs.RespondentsAdapter
import com.ixtadex.feedback.view.ViewFeedbackActivity
import com.ixtadex.mobile.data.helper.FeedbackItemHelper
import com.ixtadex.mobile.domain.model.feedback.FeedbackEvent
import com.ixtadex.mobile.domain.model.feedback.FilterType
import com.ixtadex.mobile.domain.model.feedback.ParticipantData
import com.ixtadex.mobile.domain.model.feedback.StatusType
import com.ixtadex.mobile.domain.model.feedback.isCompleted
import com.ixtadex.mobile.domain.model.feedback.isComplete
import com.ixtadex.mobile.domain.model.feedback.isOpen
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.FragmentFeedbackListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class FeedbackListFragment : BaseFragment(R.layout.fragment_feedback_list) {
    private val binding: FragmentFeedbackListBinding by viewBinding(
        FragmentFeedbackListBinding::bind
    )
    /**
     * Koin passes statusType as a parameter when the view model is first read. Any first access to
     * viewModel therefore parses the arguments and throws if they are missing.
     */
    private val viewModel: FeedbackListViewModel by viewModel { parametersOf(statusType) }

    /**
     * Reads the enum name written by newInstance, so "COMPLETED" becomes StatusType.COMPLETED. An
     * unknown name makes valueOf throw, which is logged and becomes null. A missing bundle, a
     * missing key and an unknown name all end in IllegalStateException.
     */
    private val statusType: StatusType by lazy {
        arguments?.let {
            try {
                it.getString(ARG_STATUS_TYPE)?.let { name -> StatusType.valueOf(name) }
            } catch (e: Throwable) {
                Timber.e(e, "Failed to parse Enum extra!")
                null
            }
        } ?: throw IllegalStateException("Missing list type arg")
    }

    /**
     * Every assignment, even of the same value, rebuilds the empty state and resyncs the switch
     * with the view model's filter type. Both steps touch binding, so assign only while the view
     * exists.
     */
    private var areFiltersSet = false
        set(value) {
            field = value
            setupEmptyState()
            binding.sentReceivedSwitch.setLeftSelected(viewModel.filterType == FilterType.RECEIVED)
        }

    private val feedbackAdapter: FeedbackAdapter by lazy {
        // Non-legacy lists prefer kazooId, then viewerId, then ANONYMOUS_ID. Legacy lists skip
        // kazooId. With both ids null, the adapter gets "user_id_anonymous".
        val viewerId = viewModel.viewerId ?: ANONYMOUS_ID
        val selectedId = viewModel.kazooId ?: viewerId
        FeedbackAdapter(
            false,
            imageLoader = this,
            userManager = viewModel.userManager,
            viewerMemberId = if (viewModel.isLegacy) viewerId else selectedId,
            configureAsLegacy = viewModel.isLegacy,
            terminologyManager = viewModel.terminologyManager,
            onActionButtonClick = ::onItemActionButtonClick,
            onItemClick = ::onItemClick
        ).apply {
            // The state container is updated only once a refresh has settled, so it reflects the
            // item count after loading rather than the stale count during it.
            addLoadStateListener {
                if (it.refresh is LoadState.NotLoading) {
                    binding.feedbackStateContainer.setStateFromItemCount(itemCount)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyState()
        with(binding.sentReceivedSwitch) {
            // showIf both sets visibility and returns the condition. The switch is shown and given
            // a listener only for completed lists in legacy mode.
            if (showIf(statusType == StatusType.COMPLETED && viewModel.isLegacy)) {
                setLeftSelected(viewModel.filterType == FilterType.RECEIVED)
                listener = { isLeftSelected ->
                    feedbackAdapter.refresh()
                    viewModel.filterType = when (isLeftSelected) {
                        true -> FilterType.RECEIVED
                        false -> FilterType.SENT
                    }
                    areFiltersSet = true
                }
            }
        }

        with(binding.filterImageView) {
            // This is the non-legacy counterpart of the switch. Because the conditions are
            // mutually exclusive, at most one of the two controls is visible.
            if (showIf(statusType == StatusType.COMPLETED && !viewModel.isLegacy)) {
                setOnClickListener {
                    openFiltersDialog()
                }
            }
        }

        with(binding) {
            // The swipe-refresh layout listens to app bar offsets, which lets it decide whether
            // pull-to-refresh may start.
            sentReceivedAppBar.addOnOffsetChangedListener(feedbackSwipeRefresh)
            feedbackSwipeRefresh.apply {
                applyCompanyColor()
                setOnRefreshListener {
                    viewModel.refresh()
                }
            }

            feedbackRecycler.adapter = feedbackAdapter

            // The create button appears only on open lists outside legacy mode.
            val shouldShowActionButton = !viewModel.isLegacy && statusType == StatusType.OPEN
            if (headerActionButton.showIf(shouldShowActionButton)) {
                headerActionButton.setStateButtonText(
                    viewModel.customTermFor(R.string.new_custom_term).asString(headerActionButton.context)
                )
                headerActionButton.setOnClickListener {
                    goToWorkflowActivity()
                }
            }
        }

        // Each stream is observed on the main thread because its handlers touch views. autoDispose
        // ties each subscription's disposal to the fragment.
        autoDispose {
            viewModel.observeLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnInitialLoading {
                    binding.feedbackSwipeRefresh.isRefreshing = true
                }
                .doOnNotLoading {
                    binding.feedbackSwipeRefresh.isRefreshing = false
                }
                .doOnLoadingStateError {
                    handleLoadingError(it)
                }
                .subscribe {
                    feedbackAdapter.setLoadingState(it)
                }
        }

        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    feedbackAdapter.submitData(lifecycle, data)
                    // Each new PagingData, such as one produced after a filter change, scrolls the
                    // list back to the first item.
                    binding.feedbackRecycler.scrollToPosition(0)
                }
        }

        autoDispose {
            viewModel.observeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showEventDialog(it)
                }
        }
    }

    private fun setupEmptyState() = with(binding.emptyState) {
        // Active filters give a reset-filters link with a refresh icon. Otherwise the link shows a
        // go-back message with no icon (0).
        val actionLinkText = when (areFiltersSet) {
            true -> getString(R.string.reset_filters)
            else -> viewModel.customTermFor(R.string.feedback_go_back_message).asString(context)
        }
        val iconLink = when (areFiltersSet) {
            true -> R.drawable.icn_refresh
            else -> 0
        }
        val title = when {
            areFiltersSet -> viewModel.customTermFor(R.string.no_match_message)
            else -> viewModel.customTermFor(R.string.feedback_completed_empty_state_title)
        }
        applyBrandingColor(getBrandingData().primaryColor)
        setActionButtonText(viewModel.customTermFor(R.string.new_custom_term).asString(context))
        // Open lists override the title and icon, show the create button and hide the link by
        // passing null. The link icon is used only for completed lists.
        setTitleText(
            when {
                statusType.isOpen() -> viewModel.customTermFor(R.string.no_open_custom_term_message).asString(
                    context
                )
                else -> title.asString(context)
            }
        )
        setIconRes(
            when {
                statusType.isOpen() -> R.drawable.icn_feedback_empty_state
                else -> 0
            }
        )
        setShowActionButton(statusType.isOpen())
        setActionLinkText(if (statusType.isOpen()) null else actionLinkText)
        iconLinkRes = if (statusType.isCompleted()) iconLink else 0
        // When filters are active, the link resets them in the view model. Clearing the flag then
        // reruns this method and rebuilds these listeners. Without filters, the link switches to
        // the parent's first tab.
        setOnActionLinkClickListener {
            when (areFiltersSet) {
                true -> {
                    viewModel.refreshFilter()
                    areFiltersSet = false
                }
                else -> goToOpenTab()
            }
        }

        setOnActionButtonClickListener {
            goToWorkflowActivity()
        }

        // Returns the empty-state view as the result of with; no caller uses it.
        this
    }

    private fun onItemClick(item: FeedbackItemHelper) {
        // Only complete items outside legacy mode react to a row click, by listing their
        // participants. Other clicks do nothing.
        val feedbackItem = item.currentItem ?: return
        if (!viewModel.isLegacy && feedbackItem.isComplete) {
            openRespondentsDialog(feedbackItem.participation)
        }
    }

    private fun onItemActionButtonClick(item: FeedbackItemHelper) {
        // Logging, selection and marking as read happen before the null checks, so they run even
        // when the item is empty or the fragment is detached.
        analytics.logButtonClickEvent(this::class.java.simpleName, "action button")
        viewModel.setSelectedItem(item)
        item.markItemRead()
        val feedbackItem = item.currentItem ?: return
        val context = context ?: return
        // Both branches build a ViewFeedbackActivity intent from the same id, template and status.
        val intent = when {
            viewModel.isLegacy || !feedbackItem.isComplete ->
                ViewFeedbackActivity.newIntent(
                    context = context,
                    feedbackId = feedbackItem.id,
                    templateId = feedbackItem.templateId,
                    statusType = feedbackItem.statusType,
                )
            else -> ViewFeedbackActivity.newIntent(
                context = context,
                feedbackId = feedbackItem.id,
                templateId = feedbackItem.templateId,
                statusType = feedbackItem.statusType,
            )
        }
        context.startActivity(intent)
    }

    private fun showEventDialog(event: FeedbackEvent) {
        // GIVE_SENT and RESPONSES_SUBMITTED share one banner. Events not listed here are ignored.
        when (event) {
            FeedbackEvent.REQUEST_SENT -> {
                showActionBanner(viewModel.customTermFor(R.string.request_sent).asString(requireContext()))
            }
            FeedbackEvent.GIVE_SENT,
            FeedbackEvent.RESPONSES_SUBMITTED -> {
                showActionBanner(
                    viewModel.customTermFor(R.string.custom_term_sent).asString(
                        requireContext()
                    )
                )
            }
            FeedbackEvent.DRAFT_SAVED -> showActionBanner(R.string.draft_saved)
            FeedbackEvent.REQUEST_ERROR -> {
                showErrorBanner(
                    viewModel.customTermFor(R.string.error_sending_request).asString(
                        requireContext()
                    )
                )
            }
            FeedbackEvent.RESPONSE_SUBMIT_ERROR -> {
                showErrorBanner(R.string.error_submitting_response)
            }
            else -> {}
        }
    }

    /**
     * These overloads resolve a string resource and delegate to the String versions below.
     */
    private fun showActionBanner(@StringRes res: Int) = showActionBanner(getString(res))
    private fun showErrorBanner(@StringRes res: Int) = showErrorBanner(getString(res))

    /**
     * Returns null and shows nothing when the fragment is not attached to an activity.
     */
    private fun showActionBanner(res: String) = activity?.let {
        Banner.create(it)
            .setBackgroundColor(it.getResColor(R.color.system_blue))
            .setActionText(null)
            .setCenterMessage(res)
            .setCenterSymbolIconRes(R.drawable.icn_check)
            .show()
    }

    private fun showErrorBanner(res: String) = activity?.let {
        Banner.create(it)
            .setCenterMessage(res)
            .setActionText(null)
            .setCenterSymbolIconRes(R.drawable.icn_close)
            .setBackgroundColor(it.getResColor(R.color.system_red))
            .show()
    }

    private fun goToOpenTab() {
        // If the parent is not a FeedbackFragment, the as? cast gives null and only the analytics
        // event is recorded.
        analytics.logButtonClickEvent(this::class.java.simpleName, "action link text")
        (parentFragment as? FeedbackFragment)?.openFirstTab()
    }

    private fun goToWorkflowActivity() {
        analytics.logButtonClickEvent(this::class.java.simpleName, "empty action button")
        // Starts workflow selection. The header button and the empty-state button both use this
        // method.
        startActivity(Intent(context, ChooseWorkflowActivity::class.java))
    }

    private fun openFiltersDialog() {
        // The dialog opens with the current filter type preselected. A choice follows the same
        // refresh, set and flag order as the switch.
        FilterSelectDialog(requireContext(), viewModel.filterType) { filterType ->
            feedbackAdapter.refresh()
            viewModel.filterType = filterType
            areFiltersSet = true
        }.show()
    }

    private fun openRespondentsDialog(participants: List<ParticipantData>) {
        MultipleRespondentsDialog(
            requireContext(),
            RespondentsAdapter(viewModel.userManager, this, participants)
        ).show()
    }

    companion object {
        /**
         * The bundle holds the enum's name, so newInstance and statusType must keep using name()
         * and valueOf.
         */
        private const val ARG_STATUS_TYPE = "arg_list_type"
        private const val ANONYMOUS_ID = "user_id_anonymous"

        /**
         * The arguments bundle must be set before the fragment is attached, because statusType and
         * the view model read it lazily.
         */
        fun newInstance(type: StatusType) = FeedbackListFragment().apply {
            arguments = bundleOf(ARG_STATUS_TYPE to type.name)
        }
    }
}
