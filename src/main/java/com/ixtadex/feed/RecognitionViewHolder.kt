/*
 * Binds a recognition feed post to a shared card layout, and subclasses fill in the header area
 * that the view type selects. The companion factory inflates the common binding, inflates the
 * matching header layout into the stub and builds the matching subclass. Each bindItem call clears
 * the previous subscriptions, then subscribes to the helper's item, high-five and countdown
 * streams and updates the views on the main thread. The click listeners set in init read whichever
 * helper was bound last, so they do nothing until bindItem has run.
 */
package com.ixtadex.feed

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.common_ui.common.OnRecycledCallback
import com.ixtadex.common_ui.util.asLocalDate
import com.ixtadex.common_ui.util.getString
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.UserImageView
import com.ixtadex.feed.databinding.FeedItemPartCommonBinding
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat

/**
 * Subclasses implement only bindHeaderData, working against the header layout that create inflated
 * into the stub.
 */
abstract class RecognitionViewHolder constructor(
    private val itemBinding: FeedItemPartCommonBinding,
    var callback: FeedItemCallback,
    val imageLoader: ImageLoader,
    val company: Company
) : RecyclerView.ViewHolder(itemBinding.root), FeedItemBindable, OnRecycledCallback, KoinComponent {
    /**
     * Resolved lazily through Koin and read only while the action buttons are shown, where it
     * decides whether the high-five button appears.
     */
    private val featureManager: IRecognitionFeatureManager by inject()
    /**
     * The init click listeners check isInitialized, so a tap before the first bind is ignored
     * instead of throwing.
     */
    private lateinit var boundItem: FeedItemHelper

    /**
     * Replaced on every item emission, so it holds the latest view model, or null before the first
     * emission.
     */
    var boundItemVm: RecognitionItemViewModel? = null

    /**
     * Holds every subscription made in bindItem; clear rather than dispose keeps it usable for the
     * next bind of this reused holder.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pattern gives an abbreviated month, a two-digit day and a four-digit year, using the default
     * locale.
     */
    val pinnedDateFormatter = SimpleDateFormat().apply {
        applyPattern("MMM dd, yyyy")
    }

    init {
        // Lets links inside the formatted message respond to taps.
        itemBinding.messageTextView.movementMethod = LinkMovementMethod.getInstance()


        itemBinding.recognitionItemRoot.setOnClickListener {
            if (::boundItem.isInitialized) {
                callback.onFeedItemClick(boundItem)
            }
        }

        itemBinding.postActionButtons.highFiveButton.setOnClickListener {
            // The widget is told about the five before the bound-item check, so its feedback runs
            // even when no callback is made.
            itemBinding.fivesAndCommentsRow.highFivesWidget.notifyFived()
            if (::boundItem.isInitialized) {
                callback.onHighFiveClick(boundItem)
            }
        }

        itemBinding.postActionButtons.commentButton.setOnClickListener {
            if (::boundItem.isInitialized) {
                callback.onCommentClick(boundItem)
            }
        }

    }

    override fun bindItem(helper: FeedItemHelper, showPrivacyOnboarding: Boolean) {
        // Stops the streams of the previously bound item from writing into this reused view.
        disposables.clear()

        // Blanks the old post's text until the new message stream emits.
        itemBinding.messageTextView.setText("")

        // Bind Basic Recognition Info
        boundItem = helper

        // distinctUntilChanged re-renders the message only when its formatted text changes, so
        // updates that leave the text alone don't reset it. The cast requires every emitted item
        // to be an IRecognition.
        helper.observeItem()
            .map { (it as IRecognition) }
            .map { it.formattedMessage }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSetMessage(it) }
            .disposeWith(disposables)

        // Bind item view model
        helper.observeItem()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { (it as IRecognition) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { recognition ->
                val vm = RecognitionItemViewModel(recognition)
                // Each emission builds a new view model and rebinds the header before the body.
                // The LATEST strategy drops pending emissions if the main thread falls behind, so
                // only the newest item is rendered.
                bindHeaderData(vm)
                bindItemViewModel(vm, showPrivacyOnboarding)
            }
            .disposeWith(disposables)


        // Bind likes
        helper.observeHighFives()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The widget is hidden when the list of high-five user ids is empty.
                itemBinding.fivesAndCommentsRow.highFivesWidget
                    .showIf(it.isNotEmpty()) { highFivesWidget ->
                        highFivesWidget.setUserIds(
                            it,
                            imageLoader
                        )
                    }
            }
            .disposeWith(disposables)

        // The countdown emissions drive the undo state of the high-five buttons.
        helper.highFiveCountdownSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { itemBinding.postActionButtons.highFiveHelper.undoState = it }
            .disposeWith(disposables)

        helper.observeItem()
            .map { (it as IRecognition).isPinned == true }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

            }
            .disposeWith(disposables)

        // This listener is set on every bind because it captures the helper being bound; it
        // updates the widget and then cancels the pending high-five post.
        itemBinding.postActionButtons.undoHighFiveButton.setOnClickListener {
            itemBinding.fivesAndCommentsRow.highFivesWidget.notifyUndidFive()
            helper.cancelHighFivePost()
        }
    }

    private fun bindItemViewModel(vm: RecognitionItemViewModel, showPrivacyOnboarding: Boolean) =
        itemBinding.apply {

            boundItemVm = vm

            pinnedView.root.showIf(vm.isPinned) {
                // Falls back to an empty string when the item has no pin date.
                pinnedView.pinnedDateTextView.text =
                    vm.pinnedItemDetails?.pinDate
                        ?.let { pinnedDateFormatter.format(it.asLocalDate()) } ?: ""
                pinnedView.pinnedTextView.showIf(vm.pinnedItemDetails?.pinMessage != null) {
                    it.text = vm.pinnedItemDetails?.pinMessage
                }
            }

            // The onboarding and normal privacy variants are mutually exclusive. Confirming swaps
            // them locally and notifies the callback, and the listener is cleared otherwise so a
            // recycled view keeps no stale handler.
            privacyView.root.showIf(vm.shouldShowPrivacy) {
                privacyView.privacyViewNormal.showIf(!showPrivacyOnboarding)
                privacyView.privacyOnboardingViews.showIf(showPrivacyOnboarding)

                if (showPrivacyOnboarding) {
                    privacyView.confirmPrivacyButton.setOnClickListener {
                        privacyView.privacyOnboardingViews.makeGone()
                        privacyView.privacyViewNormal.makeVisible()
                        callback.onPrivacyOnboardingAccepted()
                    }
                } else {
                    privacyView.confirmPrivacyButton.setOnClickListener(null)
                }
            }

            postHeaderView.apply {
                // Header views are looked up through itemView, because the header comes from the
                // stub inflated in create rather than from the common binding.
                val profileImage = itemView.findViewById<UserImageView>(R.id.post_header_image_view)
                val name = itemView.findViewById<TextView>(R.id.name_label)
                val action = itemView.findViewById<TextView>(R.id.action_label)

                // Clears the previous image before loading, so a recycled view never shows the
                // last post's picture.
                profileImage.clear(imageLoader)
                // A super-admin sender is shown as the company, with its image, its name and the
                // awarded label; any other sender is shown with their own image, their name and
                // the recognized label.
                if (vm.isSenderSuperAdmin) {
                    profileImage.loadCompany(company.companyDetails, imageLoader)
                    name.text = company.companyDetails?.name
                    action.text = getString(R.string.awarded)
                } else {
                    profileImage.loadUser(vm.sender, imageLoader)
                    name.text = vm.sender?.name
                    action.text = getString(R.string.recognized)
                }

                setTimestamp(vm.recognition.createdAt)
            }
            privacyView.root.showIf(vm.shouldShowPrivacy)
            skillsChipGroup.showIf(vm.shouldShowSkills) { it.skills = vm.skills }
            fivesAndCommentsRow.commentsCountLabel.showIf(vm.shouldShowComments) {
                it.text = vm.commentsCount
            }

            // The high-five state is set even when the action buttons end up hidden.
            postActionButtons.highFiveHelper.highFiveState = vm.highFiveState
            postActionButtons.showIf(vm.shouldShowActionButtons) {
                it.highFiveButton.showIf(featureManager.hasFeatureHighFive)
            }

            // The spacer is hidden whenever the action buttons are shown.
            postActionButtonGoneSpace.hideIf(vm.shouldShowActionButtons)

            mediaView.showIf(vm.mediaLinks.isNotEmpty()) {
                it.setMediaLinks(vm.mediaLinks, imageLoader)
            }

            // Shown when there is at least one high-five or at least one comment; a null high-five
            // list counts as none.
            fivesAndCommentsRow.root.showIf(
                vm.feedItem.highFives?.isNotEmpty() == true || vm.feedItem.comments.isNotEmpty()
            )


            // The token label appears only when the view model gives a token name.
            val tokenName = vm.recognitionTokenName
            tokenNameTextView.showIf(tokenName != null) { it.text = tokenName }
        }

    /**
     * Ends all item subscriptions when the view is recycled, so detached views stop receiving
     * updates.
     */
    override fun onRecycled() {
        disposables.clear()
    }

    private fun handleSetMessage(message: CharSequence) {
        // A blank or empty message hides the text view entirely.
        itemBinding.messageTextView.showIf(!message.isBlank()) {
            it.setFormattedMessage(message)
        }
    }

    /**
     * Called on every item emission, before the body fields are bound.
     */
    abstract fun bindHeaderData(vm: RecognitionItemViewModel)

    companion object {
        // Each holder's header is fixed when it is created. A ViewStub inflates only once, and
        // layoutResource must be set before inflate.
        fun create(parent: ViewGroup, viewType:Int,callback: FeedItemCallback,imageLoader: ImageLoader,company: Company): RecognitionViewHolder {
            return FeedItemPartCommonBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).let { binding ->
                val stub = binding.feedHeaderViewStub

                // View type selects the header layout by recipient count
                val holder = when (viewType) {
                    // View type 0 maps to the one-recipient header, 1 to the two-recipient header,
                    // 2 to the many-recipient header and 3 to the special header; any other value
                    // throws.
                    0 -> {
                        stub.layoutResource = RecognitionViewHolderOne.headerLayoutId
                        stub.inflate()
                        RecognitionViewHolderOne(binding, callback, imageLoader, company)
                    }
                    1 -> {
                        stub.layoutResource = RecognitionViewHolderTwo.headerLayoutId
                        stub.inflate()
                        RecognitionViewHolderTwo(binding, callback, imageLoader, company)
                    }
                    2 -> {
                        stub.layoutResource = RecognitionViewHolderMany.headerLayoutId
                        stub.inflate()
                        RecognitionViewHolderMany(binding, callback, imageLoader, company)
                    }
                    3 -> {
                        stub.layoutResource = SpecialRecognitionViewHolder.headerLayoutId
                        stub.inflate()
                        SpecialRecognitionViewHolder(binding, callback, imageLoader, company)
                    }
                    else -> throw IllegalArgumentException("Unknown recipient count")
                }


                holder
            }
        }
    }
}
