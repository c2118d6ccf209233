/*
 * Fills one recognition feed card from a RecognitionItemState. Fixed text and visibility are set
 * once per bind, and taps are forwarded to the state's optional action lambdas. Two Rx
 * subscriptions keep the comment and high-five counts current. The view binding, branding and
 * shake animation are built lazily once per holder and reused across binds. Visibility rules split
 * between a compact feed mode and an expanded mode chosen by shouldShowFullDescription.
 */
package com.ixtadex.feed.content

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.ixtadex.common_ui.util.SimpleViewHolder
import com.ixtadex.common_ui.util.addPopupMenu
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.clickWithDebounce
import com.ixtadex.common_ui.util.context
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.isEllipsized
import com.ixtadex.common_ui.util.loadUrl
import com.ixtadex.common_ui.util.setEllipsized
import com.ixtadex.common_ui.util.shakeAnimation
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.feed.R
import com.ixtadex.feed.databinding.ItemRecognitionBinding
import com.ixtadex.feed.models.PillItem
import com.ixtadex.feed.models.RecognitionItemState
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.util.disposeWith
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class RecognitionViewHolder(parent: ViewGroup) :
    SimpleViewHolder<RecognitionItemState>(R.layout.item_recognition, parent) {
    /**
     * Bound lazily once per holder from itemView, so every later bind reuses the same view
     * references.
     */
    private val itemBinding: ItemRecognitionBinding by lazy {
        ItemRecognitionBinding.bind(itemView)
    }

    private val branding: BrandingData by lazy {
        context.brandingData
    }

    /**
     * Built once and shared by every tap. The listener shows the filled icon only while the shake
     * plays and restores the outline icon when it ends.
     */
    internal val highFiveAnimation: Animation by lazy {
        val highFiveButton = itemBinding.highFiveButton
        highFiveButton.shakeAnimation().apply {
            setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        highFiveButton.setImageResource(R.drawable.icn_high_five_filled)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        highFiveButton.setImageResource(R.drawable.icn_high_five)
                    }

                    override fun onAnimationRepeat(animation: Animation?) { }
                }
            )
        }
    }

    /**
     * Holders are recycled, so most views have their visibility assigned here outright rather than
     * only when true. This keeps a reused holder from showing the previous item's state.
     */
    override fun bindItem(item: RecognitionItemState) {
        itemBinding.run {
            root.setOnClickListener { item.cardAction?.invoke() }

            senderTextView.run {
                text = item.sender.name
                clickWithDebounce(DEBOUNCE_TIME) { item.senderAction?.invoke() }
            }

            recognitionLabelTextView.text = item.recognitionLabel.asString(context)
            timestampTextView.text = item.timestampText.asString(context)

            optionButton.run {
                isVisible = item.shouldShowOptions

                setOnClickListener {
                    // The item captured in this closure decides which copy or report action runs
                    // when a menu entry is chosen.
                    addPopupMenu(menuRes = R.menu.recognition_options_menu) {
                        onPopupMenuClick(this, item)
                    }.show()
                }
            }

            userHeaderContainer.run {
                setBackgroundResource(item.headerBackground)
                // The primary branding color tints the header, whatever background resource the
                // item supplies.
                backgroundTintList = branding.primaryColor.asColorStateList()

                clickWithDebounce(DEBOUNCE_TIME) { item.cardAction?.invoke() }
            }

            userImageView.run {
                // showAsSingleRecipient picks one display. It is either the avatar with
                // singleUsernameTextView, or the multi-user widget with multipleUsernamesTextView,
                // and the other pair is hidden.
                isVisible = item.showAsSingleRecipient
                // firstOrNull passes null when the recipient list is empty.
                loadUser(item.recipients.firstOrNull(), this@RecognitionViewHolder)
            }

            multipleUsersWidget.run {
                isGone = item.showAsSingleRecipient
                setUserIds(item.recipients.map { it.id }, this@RecognitionViewHolder)
            }

            singleUsernameTextView.run {
                isVisible = item.showAsSingleRecipient
                setTextColor(branding.primaryTextColor)
                text = item.recipientText?.asString(context)

                clickWithDebounce(DEBOUNCE_TIME) { item.recipientsAction?.invoke() }
            }

            multipleUsernamesTextView.run {
                isVisible = !item.showAsSingleRecipient
                setTextColor(branding.primaryTextColor)
                text = item.recipientText?.asString(context)

                clickWithDebounce(DEBOUNCE_TIME) { item.recipientsAction?.invoke() }
            }

            pinnedViewContainer.isVisible = item.isPinned

            pinDateTextView.text = item.pinTimestampText?.asString(context)

            pinDescriptionTextView.run {
                isVisible = item.pinDescriptionText.hasValue(context)
                text = item.pinDescriptionText?.asString(context)
            }

            pillsContainer.showIf<FlexboxLayout>(item.pills.isNotEmpty()) {
                // Clearing first keeps a recycled holder from piling chips from earlier binds on
                // top of this item's pills.
                removeAllViews()
                item.pills
                    .map { pill -> renderChip(pill) }
                    .forEach { chip -> addView(chip) }
            }

            descriptionTextView.showIf<AppCompatTextView>(item.descriptionText.hasValue(context)) {
                // LinkMovementMethod makes links in the formatted text tappable. The text is cut
                // to DESCRIPTION_LINES_COUNT lines by setEllipsized.
                movementMethod = LinkMovementMethod.getInstance()
                setEllipsized(item.descriptionText?.asFormattedText(context), DESCRIPTION_LINES_COUNT)

                setOnClickListener { item.cardAction?.invoke() }
            }

            // This depends on the description having been set just above, so the order matters.
            // Read-more appears only when that text was truncated, and tapping it expands in
            // place.
            readMoreTextView.showIf<TextView>(descriptionTextView.isEllipsized()) {
                text = item.readMoreText.asString(context)
                clickWithDebounce { renderExpendedDescription(item) }
            }

            // In expanded mode the full text replaces the truncated one at once and read-more is
            // hidden.
            if (item.shouldShowFullDescription) {
                renderExpendedDescription(item)
            }

            gifImageView.run {
                // Visible only when media is non-null. The image is loaded from mediaUrl over a
                // black placeholder.
                isVisible = item.media?.let { true } ?: false
                loadUrl(
                    url = item.mediaUrl,
                    loader = this@RecognitionViewHolder,
                    placeholderRes = R.color.Black
                )
                clickWithDebounce(DEBOUNCE_TIME) { item.cardAction?.invoke() }
            }

            giphyTextView.run {
                isVisible = item.mediaFooterText.hasValue(context)
                text = item.mediaFooterText?.asString(context)
            }

            actionsContainer.run { isVisible = item.showAsPrivate.not() }
            privacyContainer.root.run { isVisible = item.showAsPrivate }

            highFiveButton.run {
                // The shake starts before the action runs, so the user gets feedback even if the
                // action does nothing because it is null.
                clickWithDebounce(DEBOUNCE_TIME) {
                    startAnimation(highFiveAnimation)
                    item.highFiveAction?.invoke()
                }
            }

            highFiveCountTextView.run {
                // Shown only in compact mode at bind time. The high-five subscription below then
                // sets its visibility again from the live count.
                showIf<AppCompatTextView>(item.shouldShowFullDescription.not()) {
                    clickWithDebounce(DEBOUNCE_TIME) { item.viewHighFivesAction?.invoke() }
                }
            }

            commentButton.run {
                clickWithDebounce(DEBOUNCE_TIME) { item.commentAction?.invoke() }
            }

            commentsCountTextView.run {
                isVisible = !item.shouldShowFullDescription
                clickWithDebounce(DEBOUNCE_TIME) { item.commentAction?.invoke() }
            }

            highFivePillWidget.run {
                isVisible = item.shouldShowFullDescription && !item.showAsPrivate
                clickWithDebounce(DEBOUNCE_TIME) { item.viewHighFivesAction?.invoke() }
            }

            // Each emitted count is applied on the main thread. The label hides when the count is
            // 0 or in expanded mode. The count is passed both as the plural quantity and as the
            // format argument.
            item.commentsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count: Int ->
                    commentsCountTextView.isVisible = count > 0 && !item.shouldShowFullDescription
                    commentsCountTextView.text =
                        context.resources.getQuantityString(R.plurals.comment_count, count, count)
                }.disposeWith(disposables)

            // combineLatest waits until both streams have emitted once, then re-emits on every
            // change of either. Example: highFives {"a","b"}, viewerId "a", pointsFlag true gives
            // a count of 2 and a disabled button, because the viewer is already in the set.
            Observable.combineLatest(
                item.highFivesObservable,
                item.pointsFlagObservable,
                BiFunction<Set<String>, Boolean, Pair<Set<String>, Boolean>> { highFives, pointsFlag ->
                    highFives to pointsFlag
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (highFives, pointsFlag) ->
                    val count = highFives.size
                    val showHighFiveCount = highFives.isNotEmpty() && !item.shouldShowFullDescription
                    val showFacePile = highFives.isNotEmpty() && item.shouldShowFullDescription && !item.showAsPrivate
                    // The button is enabled only when all three hold: the viewer has not
                    // high-fived yet, the points flag is on, and the item allows high-fives.
                    val highFiveEnabled = !highFives.contains(item.viewerId) && pointsFlag && item.canHighFive

                    highFiveButton.isEnabled = highFiveEnabled

                    highFiveCountTextView.isVisible = showHighFiveCount
                    highFiveCountTextView.text =
                        context.resources.getQuantityString(R.plurals.high_five_count, count, count)

                    // The face pile replaces the count label in expanded, non-private mode. Both
                    // get their visibility from the same emission.
                    highFivePillWidget.isVisible = showFacePile
                    highFivePillWidget.setUserIds(highFives.toList(), this@RecognitionViewHolder)
                }.disposeWith(disposables)
        }
    }

    /**
     * Called from the read-more tap and from expanded-mode binding. It sets the formatted text
     * directly instead of through setEllipsized, and hides read-more.
     */
    private fun renderExpendedDescription(item: RecognitionItemState) = itemBinding.apply {
        descriptionTextView.text = item.descriptionText?.asFormattedText(context)
        readMoreTextView.isVisible = false
    }

    companion object {
        /**
         * Passed as the debounce window to most clickWithDebounce calls in bindItem. The read-more
         * tap omits it.
         */
        private const val DEBOUNCE_TIME = 6000L
        /**
         * Maximum number of lines the collapsed description keeps before read-more is offered.
         */
        private const val DESCRIPTION_LINES_COUNT = 5
    }

    /**
     * Inflated with pillsContainer as parent for its layout params but not attached; the caller
     * adds it. The icon is set only when the pill has one, and a null title leaves the chip text
     * null.
     */
    private fun renderChip(item: PillItem) = (
        LayoutInflater.from(context)
            .inflate(R.layout.item_recognition_pill, itemBinding.pillsContainer, false) as Chip
        ).apply {
        text = item.title?.asString(context)
        item.icon?.let { chipIcon = context.getDrawable(it) }
    }

    /**
     * Maps the popup's menu ids to the state's copy and report actions. Other ids are ignored, and
     * a null action does nothing.
     */
    internal fun onPopupMenuClick(menuItem: MenuItem, itemState: RecognitionItemState) {
        when (menuItem.itemId) {
            R.id.copyMenu -> itemState.copyAction?.invoke()
            R.id.reportMenu -> itemState.reportAction?.invoke()
        }
    }
}
