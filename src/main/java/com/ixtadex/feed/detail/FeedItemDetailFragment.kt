/*
 * Shows the detail screen for one feed item, either a recognition or a bonus redemption, with its
 * header, message, recipients, high fives and comments, all driven by a FeedItemDetailViewModel
 * shared through Koin. onViewCreated wires the click listeners and subscribes to several
 * view-model streams, each registered with autoDispose. Every feed-item emission is handed on the
 * main thread to bindData, bindHighFiveState and bindComments, which rebind the whole screen and
 * reattach listeners that capture the latest item. Action sheets offer a hide/show toggle in admin
 * mode, or edit, report and delete to ordinary viewers, and edits navigate to the edit screen. The
 * didPostComment flag links the post button to the next comment-list emission, which then scrolls
 * to the bottom.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.BottomActionSheet
import com.ixtadex.common_ui.common.CommentsAdapter
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.asCoreValueChipApplyCompanyColor
import com.ixtadex.common_ui.util.asLocalDate
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.common_ui.util.showAndApplyIf
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.showKeyboard
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.feed.BonusItemViewModel
import com.ixtadex.feed.FeedItemViewModel
import com.ixtadex.feed.R
import com.ixtadex.feed.RecognitionItemViewModel
import com.ixtadex.feed.databinding.FragmentFeedItemDetailBinding
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.viewerHasEnoughPointsToHighFive
import com.ixtadex.mobile.domain.model.post.viewerHasFlaggedPost
import com.ixtadex.mobile.domain.model.post.viewerIsSender
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.defaultIfNull
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FeedItemDetailFragment : BaseFragment(R.layout.fragment_feed_item_detail) {
    private val binding by viewBinding(FragmentFeedItemDetailBinding::bind)
    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments in that
     * activity receive the same instance and the same current item.
     */
    private val viewModel: FeedItemDetailViewModel by sharedViewModel()
    private val authManager: AuthManager by inject()
    /**
     * Lazy because the navigation arguments can only be read once the fragment has its arguments;
     * it reads args, which is also lazy, so declaring it before args is harmless.
     */
    private val adminMode by lazy { args.argAdminMode }
    private val userManager: IUserManager by inject()
    private val featureManager: IRecognitionFeatureManager by inject()
    private val args by lazy { FeedItemDetailFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set to true by the post button and cleared by bindComments after it scrolls, so only the
     * list update that follows a post scrolls down.
     */
    private var didPostComment = false
    private var jumpToComments = false
    private val company by inject<Company>()

    /**
     * Built with the default locale, so month abbreviations follow the device language.
     */
    val pinnedDateFormatter = SimpleDateFormat().apply {
        applyPattern("MMM dd, yyyy")
    }

    /**
     * Long presses are routed to onCommentLongClick, whose Boolean result reports whether the
     * press was handled.
     */
    private val commentsAdapter = CommentsAdapter(
        userManager, this, onLongClick = this@FeedItemDetailFragment::onCommentLongClick,
    )

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.setScreen(requireActivity(), "Recognition")
        analytics.logEvent("View")

        binding.messageLabel.movementMethod = LinkMovementMethod.getInstance()

        binding.postDetailSwipeRefresh.apply {
            applyCompanyColor()
            setOnRefreshListener { viewModel.refresh() }

        }

        binding.toolbarRecognitionView.backButton.setOnClickListener { activity?.onBackPressed() }

        binding.specialRecognitionHeaderView.coreValueDetailTextView.asCoreValueChipApplyCompanyColor(
            primaryColor = getBrandingData().primaryColor,
        )

        binding.commentsRecycler.let {
            it.adapter = commentsAdapter
            // Turns off RecyclerView's default item animations for this list.
            it.itemAnimator = null
        }

        // The pinned banner is read once from the current item when the view is created, not from
        // the stream, so a later refresh does not update it.
        val item = viewModel.currentHelper?.currentItem
        if (item is IRecognition) {
            binding.pinnedFeedView.root.showAndApplyIf(item.isPinned == true) {
                with(binding.pinnedFeedView) {
                    // If the pin details, the date or its conversion is null, the label is set to
                    // an empty string rather than null.
                    pinnedDateTextView.text = item.pinnedRecognitionDetails?.pinDate?.asLocalDate()
                        ?.let { pinnedDateFormatter.format(it.asLocalDate()) } ?: ""
                    pinnedTextView.showAndApplyIf(item.pinnedRecognitionDetails?.pinMessage != null) {
                        pinnedTextView.text = item.pinnedRecognitionDetails?.pinMessage
                    }
                }
            }
        }

        this@FeedItemDetailFragment.run {
            autoDispose {
                viewModel.observeErrors()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { err -> handleError(err) }
            }

            autoDispose {
                viewModel.observePostLoading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.postDetailSwipeRefresh.isRefreshing = it }
            }

            autoDispose {
                observeKeyboardState()
                    .subscribe { if (it.isOpen()) scrollToBottom() }
            }

            autoDispose {
                // Maps the item to its formatted text, turning a null text into "". Any item type
                // other than the two handled ones throws inside map, which ends this stream with
                // an error. distinctUntilChanged rebinds the label only when the text itself
                // changes, not on every item update.
                viewModel.observeFeedItemViewModel()
                    .map { it.feedItem }
                    .map { item ->
                        when (item) {
                            is IRecognition -> item.formattedMessage
                            is IBonusRedemption -> item.formattedSelfReportingComment
                            else -> throw IllegalArgumentException(
                                "Unhandled item class: $item",
                            )
                        } ?: ""
                    }
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bindMessage(it) }
            }

            autoDispose {
                // Passes only recognitions and rebinds the recipient pager only when the recipient
                // list differs from the previous one.
                viewModel.observeFeedItemViewModel()
                    .map { it.feedItem }
                    .filter { it is IRecognition }
                    .cast(IRecognition::class.java)
                    .map { it.recipients }
                    .distinctUntilChanged()
                    .subscribe { bindRecognitionRecipients(it) }
            }

            autoDispose {
                // The high-fives widget is shown and given the ids only when at least one user has
                // high-fived; an empty list hides it.
                viewModel.observeHighFives()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { userIds ->
                        binding.postFivesAndCommentsView.highFivesWidget.showAndApplyIf(userIds.isNotEmpty()) {
                            binding.postFivesAndCommentsView.highFivesWidget.setUserIds(userIds, this@FeedItemDetailFragment)
                        }
                    }
            }

            autoDispose {
                viewModel.observeHighFiveCountdown()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.postActionButtons.highFiveHelper.undoState = it }
            }

            autoDispose {
                // Each emission rebinds everything, which also reattaches the meatball and
                // high-five click listeners so they act on the newest item.
                viewModel.observeFeedItemViewModel()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        bindData(it)
                        bindHighFiveState(it)
                        bindComments(it)
                    }
            }
        }

        // The widget is updated locally first, and then the view model is asked to cancel the
        // pending high five.
        binding.postActionButtons.undoHighFiveButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "post action button")
            binding.postFivesAndCommentsView.highFivesWidget.notifyUndidFive()
            viewModel.cancelHighFive()
        }

        // Both arguments are nullable and default to false. With the keyboard requested, the
        // keyboard-state subscription scrolls once it opens; otherwise the scroll is triggered
        // directly.
        jumpToComments = args.argJumpToComments.defaultIfNull(false)
        val openKeyboard = args.argOpenKeyboard.defaultIfNull(false)

        if (jumpToComments) {
            if (openKeyboard) {
                binding.commentInput.mentionsEditText.showKeyboard()
            } else {
                scrollToBottom()
            }
        }

        binding.commentInput.postButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "comment button")
            analytics.logEvent("Post_Comment")

            // Blank input, including whitespace only, is ignored. Otherwise the comment is posted,
            // the flag is raised so the resulting list update scrolls down, and the field is
            // cleared.
            binding.commentInput.mentionsEditText.getTextToSave()
                .takeUnless { it.isBlank() }
                ?.let {
                    viewModel.postComment(it)
                    didPostComment = true
                    binding.commentInput.mentionsEditText.setText(null)
                    hideKeyboard()
                }
        }

        binding.postActionButtons.commentButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "comment button")
            analytics.logEvent("Comment")
            binding.commentInput.mentionsEditText.showKeyboard()
        }
        binding.recognitionHeaderView.viewAllRecipientsButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "view all recipients button")
            findNavController().navigate(FeedItemDetailFragmentDirections.actionFeedItemDetailFragmentToFullRecipientsFragment())
        }
    }
    //endregion

    //region Binding
    private fun bindData(vm: FeedItemViewModel) {
        // The hidden marker appears only when the item is hidden and the screen is in admin mode.
        binding.hiddenLabel.showIf(vm.feedItem.hidden && adminMode)
        binding.privacyViewNormal.showIf(vm.shouldShowPrivacy)
        binding.timestampLabel.text =
            vm.feedItem.createdAt.formatStandardWithTime(requireContext())

        // The regular and the special recognition headers are shown mutually exclusively; for a
        // bonus item this block leaves both as they were.
        val isRecognitionViewModel = vm is RecognitionItemViewModel
        if (isRecognitionViewModel) {
            val isSpecialRecognition = (vm as RecognitionItemViewModel).isSpecialRecognition
            binding.recognitionHeaderView.root.showIf(!isSpecialRecognition)
            binding.specialRecognitionHeaderView.root.showIf(isSpecialRecognition)
        }

        binding.bonusHeaderView.root.showIf(vm is BonusItemViewModel)
        binding.skillsChipGroup.showIf(isRecognitionViewModel)

        // Admin mode always hides the action buttons, while the comment input below depends only
        // on shouldShowActionButtons.
        binding.postActionButtons.showAndApplyIf(vm.shouldShowActionButtons && !adminMode) {
            binding.postActionButtons.highFiveHelper.highFiveState = vm.highFiveState

            binding.postActionButtons.highFiveButton.showIf(featureManager.hasFeatureHighFive)
        }

        binding.commentInput.showIf(vm.shouldShowActionButtons)

        val showMeatballButton = isRecognitionViewModel || vm is BonusItemViewModel
        // The listener is replaced on each bind, so the sheet is built from the vm of the latest
        // emission.
        binding.toolbarRecognitionView.meatballButton.showAndApplyIf(showMeatballButton) {
            setOnClickListener {
                analytics.logButtonClickEvent(TAG, "meatball button")
                showPostActionSheet(vm)
            }
        }

        // Any view-model type other than these two throws.
        when (vm) {
            is RecognitionItemViewModel -> bindRecognitionViewModel(vm)
            is BonusItemViewModel -> bindBonusViewModel(vm)
            else -> throw IllegalArgumentException("No detail view for $vm")
        }
    }

    private fun bindRecognitionViewModel(vm: RecognitionItemViewModel) {
        binding.toolbarRecognitionView.senderActionLabel.text = vm.senderAction

        // A sender who is a super admin is shown with the company's name and image instead of a
        // user.
        if (vm.isSenderSuperAdmin) {
            binding.toolbarRecognitionView.senderNameLabel.text =
                company.companyDetails?.name
            binding.toolbarRecognitionView.titleUserImage.loadCompany(
                company.companyDetails,
                this,
            )
        } else {
            binding.toolbarRecognitionView.senderNameLabel.text = vm.senderName
            binding.toolbarRecognitionView.titleUserImage.loadUser(vm.sender, this)
        }

        if (vm.isSpecialRecognition) {
            binding.specialRecognitionHeaderView.coreValueDetailTextView.showAndApplyIf(vm.shouldShowCoreValue) {
                text = vm.coreValue
            }
            // The special header shows only the first recipient. With no recipients the texts
            // become empty and no image is loaded, so any previously loaded image stays.
            val user = vm.recipients.firstOrNull()
            binding.specialRecognitionHeaderView.recipientNameTextView.text = user?.name.orEmpty()
            binding.specialRecognitionHeaderView.recipientJobTitleTextView.text =
                user?.jobTitle.orEmpty()
            binding.specialRecognitionHeaderView.recipientPrimaryGroupNameTextView.text =
                user?.primaryGroupName.orEmpty()
            if (user != null) {
                binding.specialRecognitionHeaderView.recipientUserImageView.loadUserId(
                    user.id,
                    this,
                )
            }
        } else {
            binding.recognitionHeaderView.pointsLabel.showAndApplyIf(vm.shouldShowPoints) {
                text = vm.points
            }
            binding.recognitionHeaderView.coreValueTextView.showAndApplyIf(vm.shouldShowCoreValue) {
                text = vm.coreValue
            }
        }

        binding.skillsChipGroup.skills = vm.skills
        binding.tokenLabel.showAndApplyIf(vm.recognitionTokenName != null) {
            text = vm.recognitionTokenName
        }

        binding.mediaView.setMediaLinks(vm.mediaLinks, this)
    }

    private fun bindBonusViewModel(vm: BonusItemViewModel) {
        with(binding.toolbarRecognitionView) {
            senderNameLabel.text = vm.senderName
            senderActionLabel.text = vm.senderAction
            titleUserImage.loadUser(vm.sender, imageLoader = this@FeedItemDetailFragment)
        }
        with(binding.bonusHeaderView) {
            // The bonus item must implement ImageUrlProvider; otherwise this cast throws
            // ClassCastException.
            bonusImage.loadFromUrlItem(
                this@FeedItemDetailFragment,
                vm.bonusItem.item as ImageUrlProvider,
            )
            bonusPointsChip.showAndApplyIf(vm.shouldShowPoints) {
                text = vm.points
            }
        }
    }

    private fun bindRecognitionRecipients(recipients: List<String>) {
        // Beyond 25 recipients, a single page with the first five is shown together with the
        // view-all button. Otherwise the list is split into pages, with page dots only when there
        // is more than one page. For 6 recipients, bestDivisor gives 4 because 6 % 5 is 1 and 6 %
        // 4 is 2, so the pages hold 4 and 2. For exactly 25, 25 % 5 is 0, giving five pages of
        // five.
        val moreThan25Recipients = recipients.size > 25
        val recipientPages = calculatePages(moreThan25Recipients, recipients, 5)
        binding.recognitionHeaderView.recipientViewPager.adapter =
            RecipientPagerAdapter(childFragmentManager, recipientPages)
        binding.recognitionHeaderView.viewAllRecipientsButton.showIf(moreThan25Recipients)
        binding.recognitionHeaderView.pageDots.showAndApplyIf(!moreThan25Recipients && recipientPages.size > 1) {
            setupWithViewPager(binding.recognitionHeaderView.recipientViewPager, true)
        }
    }

    // Largest page size (down to 3) that does not leave a single recipient alone on the last page
    private fun bestDivisor(maxPerPage: Int, recipients: List<String>): Int {
        // Tries 5, then 4, then 3. For 16 recipients, 16 % 5 is 1, so 5 is rejected, and 16 % 4 is
        // 0, so 4 is returned, giving four pages of four.
        for (currentDivisor in maxPerPage downTo 3) {
            if (recipients.size % currentDivisor != 1) {
                return currentDivisor
            }
        }
        // Reached only when every candidate leaves a remainder of 1; with one recipient, 1 % 5, 1
        // % 4 and 1 % 3 are all 1, so 5 is returned and that recipient forms one page.
        return maxPerPage
    }

    private fun calculatePages(
        moreThan25Recipients: Boolean,
        recipients: List<String>,
        maxPerPage: Int,
    ): List<List<String>> {
        return when {
            // Only the first maxPerPage recipients are paged here; the rest are reached through
            // the view-all button.
            moreThan25Recipients -> listOf(recipients.take(maxPerPage))
            else -> recipients.chunked(bestDivisor(maxPerPage, recipients))
        }
    }

    private fun bindMessage(message: CharSequence?) {
        // A null or blank message hides the label instead of leaving an empty gap.
        binding.messageLabel.showAndApplyIf(!message.isNullOrBlank()) {
            text = message
        }
    }

    private fun bindHighFiveState(vm: FeedItemViewModel) {
        binding.postActionButtons.highFiveHelper.highFiveState = vm.highFiveState

        binding.postActionButtons.highFiveButton.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "high five button")
            analytics.logEvent("High Five")

            // A high five goes through if points are disabled or the viewer's profile has enough
            // points for this item. A null profile counts as not enough and shows the banner.
            if (viewModel.pointsNotEnabled || authManager.myProfile?.let {
                    vm.feedItem.viewerHasEnoughPointsToHighFive(it)
                } == true
            ) {
                binding.postFivesAndCommentsView.highFivesWidget.notifyFived()
                viewModel.onHighFiveClick()
            } else {
                // If the fragment is no longer attached to an activity, the click does nothing.
                val myActivity = activity ?: return@setOnClickListener
                Banner.create(myActivity)
                    .setMessage(getString(R.string.not_enough_points_to_high_five))
                    .setActionText(getString(R.string.got_it))
                    .show()
            }
        }

        binding.postFivesAndCommentsView.highFivesWidget.setOnClickListener {
            analytics.logButtonClickEvent(TAG, "high fives button")
            binding.postFivesAndCommentsView.highFivesWidget.showBottomSheet(childFragmentManager)
        }
    }

    private fun bindComments(vm: FeedItemViewModel) {
        // The scroll runs after the new list is submitted, and the flag is then cleared so later
        // refreshes do not scroll.
        commentsAdapter.submitListAnimated(vm.comments, binding.commentsRecycler)
        binding.postFivesAndCommentsView.commentsCountLabel.showAndApplyIf(vm.shouldShowComments) {
            text = vm.commentsCount
        }
        if (didPostComment) {
            scrollToBottom()
            didPostComment = false
        }
    }
    //endregion

    //region Dialogs
    private fun showReportDialog() {
        val fragment = ReportPostBottomSheet()
        fragment.show(childFragmentManager, "ReportPostTag")
    }

    private fun showPostActionSheet(vm: FeedItemViewModel) {
        // Returns without a sheet when detached. A null viewerId makes both flags null, which
        // counts as not the author and not yet reported.
        val context = context ?: return
        val isPostAuthor = authManager.viewerId?.let { vm.feedItem.viewerIsSender(it) }
        val viewerHasReportedPost =
            authManager.viewerId?.let { vm.feedItem.viewerHasFlaggedPost(it) }
        val post = vm.feedItem
        BottomActionSheet.Builder(context).apply {
            // Admins get only the show/hide toggle matching the post's current state. Other
            // viewers get edit only for their own recognitions, and report in every case.
            if (adminMode) {
                if (post.hidden) {
                    addAction(R.string.show_post, R.color.system_blue) {
                        viewModel.setPostHidden(post, false)
                    }
                } else {
                    addAction(R.string.hide_post, R.color.system_blue) {
                        viewModel.setPostHidden(post, true)
                    }
                }
            } else {
                if (isPostAuthor == true && post is IRecognition) {
                    addAction(R.string.edit, R.color.system_blue) {
                        navigateToEditPost(post)
                    }
                }
                addAction(R.string.report, R.color.system_red) {
                    // The reported state was taken when the sheet opened, so a report made after
                    // that is not seen here.
                    if (viewerHasReportedPost == true) {
                        showBannerError(R.string.you_already_reported_post)
                    } else {
                        showReportDialog()
                    }
                }
            }
        }.show()
    }

    private fun showCommentActionSheetForAdmin(comment: IComment) {
        val context = context ?: return
        BottomActionSheet.Builder(context).apply {
            // A null hidden value is treated as visible, so the action offered is hide.
            if (comment.hidden.defaultIfNull(false)) {
                addAction(R.string.show_comment, R.color.system_blue) {
                    viewModel.setCommentHidden(comment, false)
                }
            } else {
                addAction(R.string.hide_comment, R.color.system_blue) {
                    viewModel.setCommentHidden(comment, true)
                }
            }
        }.show()
    }

    private fun showCommentActionSheetForViewer(comment: IComment) {
        val context = context ?: return
        BottomActionSheet.Builder(context).apply {
            addAction(R.string.edit, R.color.system_blue) {
                navigateToEditComment(comment)
            }
            addAction(R.string.delete, R.color.system_red) {
                viewModel.deleteComment(comment)
            }
        }.show()
    }
    //endregion

    //region Interactions
    private fun onCommentLongClick(comment: IComment): Boolean {
        // Admins can show or hide any comment. Otherwise only the comment's creator gets edit and
        // delete. Returning false for everyone else leaves the long press unconsumed.
        analytics.logButtonClickEvent("FeedFragment", "comments long click button")
        if (adminMode) {
            showCommentActionSheetForAdmin(comment)
            return true
        }
        if (comment.creatorId == authManager.viewerId) {
            showCommentActionSheetForViewer(comment)
            return true
        }
        return false
    }
    //endregion

    //region Navigation
    private fun navigateToEditPost(post: IRecognition) {
        // The post is edited with its message and a null id; comment edits pass the comment id
        // instead, along with the COMMENT type.
        findNavController().navigate(
            FeedItemDetailFragmentDirections.actionFeedItemDetailFragmentToEditPostFragment(
                EditPostFragment.Companion.EditType.POST,
                post.message,
                null,
            ),
        )
    }

    private fun navigateToEditComment(comment: IComment) {
        findNavController().navigate(
            FeedItemDetailFragmentDirections.actionFeedItemDetailFragmentToEditPostFragment(
                EditPostFragment.Companion.EditType.COMMENT,
                comment.message,
                comment.id,
            ),
        )
    }

    //endregion

    //region UI Helpers
    private fun scrollToBottom() {
        // Reads the recycler's bottom edge only after the 500 ms delay, so the target reflects the
        // layout at that moment, and then smooth-scrolls the nested scroll view to it.
        safeDelayMainThread(500, TimeUnit.MILLISECONDS) {
            val bottom = binding.commentsRecycler.bottom
            binding.nestedScrollView.smoothScrollTo(0, bottom)
        }
    }
    //endregion

    companion object {
        /**
         * Used as the screen name for most button-click analytics events in this fragment.
         */
        private const val TAG = "FeedItemDetailFragment"
    }
}
