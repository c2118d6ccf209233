/*
 * Shows one reward's details and collects the form needed to redeem it or contribute to it,
 * working through a RewardDetailViewModel shared at activity scope with other screens.
 * onViewCreated binds the views, handles insets, fades in a collapsed title on scroll, wires the
 * buttons and the points balance, then applyReward fills each section once from viewModel.reward
 * and shows or hides views by its pooling, variant, address and tax fields. observeFormData copies
 * every formDataSubject emission into the inputs, while user edits flow back through the view
 * model's setters. Redeeming checks inventory, then validateForm, then submits the order and
 * navigates to a completion screen on success.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.loadFromUrlItem
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.common_ui.util.setMarginPx
import com.ixtadex.common_ui.util.showBannerError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.widgets.form.FormPickListAdapter
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IRewardVariant
import com.ixtadex.mobile.domain.model.reward.availableVariants
import com.ixtadex.mobile.domain.model.reward.hasAnyInventory
import com.ixtadex.mobile.domain.model.reward.hasVariants
import com.ixtadex.mobile.domain.model.reward.getPoolingProgress
import com.ixtadex.mobile.domain.model.reward.isPoolingValid
import com.ixtadex.mobile.domain.model.reward.isShippingValid
import com.ixtadex.mobile.domain.model.reward.isVariantValid
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.falseIfNull
import com.ixtadex.mobile.domain.util.formatted
import com.ixtadex.reward.databinding.FragmentRewardDetailBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

private const val LONG_DESC_LINES = Int.MAX_VALUE

/**
 * Also serves as the threshold for the read-more button: a four-line description gets the button,
 * a three-line one does not.
 */
private const val SHORT_DESC_LINES = 3

class RewardDetailFragment : BaseFragment(R.layout.fragment_reward_detail) {

    private val viewModel: RewardDetailViewModel by sharedViewModel()

    /**
     * The setter touches binding, so it must only be assigned while the view exists.
     */
    internal var isDescriptionExpanded = false
        set(value) {
            field = value
            // applyReward uses the same SHORT_DESC_LINES as its lineCount threshold.
            binding.descriptionLabel.maxLines = if (value) Int.MAX_VALUE else SHORT_DESC_LINES
            binding.readMoreButton.setText(if (value) R.string.show_less else R.string.read_more)
        }

    /**
     * Becomes true when the measured description runs past SHORT_DESC_LINES lines.
     */
    internal var isDescriptionLarge = false

    /**
     * Animates only when the value changes, so repeated scroll events on the same side of the
     * threshold do not restart the fade.
     */
    private var collapsedTitleShown: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                binding.collapsedTitle.animate().alpha(if (value) 1f else 0f)
            }
        }

    private var _binding: FragmentRewardDetailBinding? = null
    /**
     * Throws outside the span between onViewCreated and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read from the view model on each access; when it is null, most sections below stay hidden
     * because their showIf conditions compare against true, false or a pooling type.
     */
    private val reward: IReward? get() = viewModel.reward

    /**
     * Lazy, so one adapter serves each fragment instance; a pick goes to setSelectedVariant, and
     * the selection shown comes back through observeFormData.
     */
    private val variantFormPickListAdapter: FormPickListAdapter<IRewardVariant> by lazy {
        FormPickListAdapter(
            { item -> item.name.orEmpty() },
            { item -> viewModel.setSelectedVariant(item) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRewardDetailBinding.bind(view)

        with(binding) {

            // window insets
            ViewCompat.setOnApplyWindowInsetsListener(appBar) { _, windowInsets ->
                toolbar.setMarginPx(top = windowInsets.systemWindowInsetTop)
                // Returns the insets with the system window part consumed, so views dispatched
                // after appBar do not apply the top inset again.
                windowInsets.consumeSystemWindowInsets()
            }

            // custom collapsing toolbar
            expandedTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Width and height are zero before the first layout, so this waits for a sized
                    // layout and then removes itself, making it run once.
                    if (expandedTitle.measuredWidth > 0 && expandedTitle.measuredHeight > 0) {
                        expandedTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // For a 200 px title, fadePoint is 150.0, so the collapsed title fades in
                        // once scrollY reaches 150; it is not recomputed if the title later
                        // resizes.
                        val fadePoint = expandedTitle.height.toFloat() * 0.75

                        scrollView.setOnScrollChangeListener(
                            NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                                collapsedTitleShown = scrollY >= fadePoint
                            }
                        )
                    }
                }
            })

            // redeem button
            redeemButton.run {
                applyCompanyColor(brandingData.primaryColor)

                // Chosen once from pooling: true gives contribute, while false or null gives
                // redeem.
                setButtonTextRes(
                    if (viewModel.reward?.pooling == true) R.string.contribute
                    else R.string.redeem
                )

                setOnClickListener {
                    analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "redeem button")
                    redeemReward()
                }
            }

            backButton.setOnClickListener {
                analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "back button")
                activity?.onBackPressed()
            }

            // appearance & content
            pointsLabel.backgroundTintList = brandingData.primaryColor.asColorStateList()
            applyReward()

            // data
            observeFormData()

            // The plural form is chosen from points.toInt(), while the shown number uses
            // formatted().
            autoDispose {
                viewModel
                    .observeRedemptionBalance()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { points ->
                        userPointsLabel.text = userPointsLabel.resources.getQuantityString(
                            R.plurals.user_points_remaining,
                            points.toInt(),
                            points.formatted()
                        )
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed; the fragment itself can outlive them.
        _binding = null
    }

    private fun applyReward() {
        // Nullable: true shows the contribution input, false shows the points label and private
        // toggle, and null shows neither.
        val redemptionStyle = reward?.pooling
        val poolingStyle = reward?.poolingType

        binding.rewardImage.loadFromUrlItem(this@RewardDetailFragment, reward, true, true)

        // With no reward, canGiveBack is false and the bonus 0, so both buyback views stay hidden.
        val canGiveBack = reward?.canGiveBack.falseIfNull()
        val giveBackPoints = reward?.giveBackBonus ?: 0L
        val formattedGiveBackPoints = giveBackPoints.formatted()

        binding.run {
            // The Boolean from showIf gates the fill, so text is set only for a shown view.
            if (buybackPointsLabel.showIf(canGiveBack)) {
                buybackPointsLabel.text = "+$formattedGiveBackPoints"
            }

            if (buybackPointsDescription.showIf(canGiveBack)) {
                buybackPointsDescription.text = getString(
                    R.string.buy_back_points_description,
                    reward?.points?.formatted(),
                    formattedGiveBackPoints
                )
            }
        }

        // title
        binding.expandedTitle.text = reward?.name
        binding.collapsedTitle.text = reward?.name

        // description
        binding.descriptionLabel.maxLines = Int.MAX_VALUE
        // maxLines is lifted first so the next layout measures the full line count; under a
        // three-line cap lineCount could never exceed SHORT_DESC_LINES.
        binding.descriptionLabel.text = reward?.description

        // Runs once at the first sized layout; a short description never gets a click listener on
        // readMoreButton.
        binding.descriptionLabel.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.descriptionLabel.measuredWidth > 0 && binding.descriptionLabel.measuredHeight > 0) {
                    binding.descriptionLabel.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // handles the read more button show/hide
                    if (binding.descriptionLabel.lineCount > SHORT_DESC_LINES) {
                        isDescriptionLarge = true
                        // Through the setter, this applies the three-line cap and the read-more
                        // text.
                        isDescriptionExpanded = false

                        binding.readMoreButton.makeVisible()
                        binding.readMoreButton.setOnClickListener {
                            analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "read more button")
                            isDescriptionExpanded = !isDescriptionExpanded
                        }
                    }
                }
            }
        })

        // A null or false redeemingRequiresAddress hides the selector.
        if (binding.addressSelector.showIf(reward?.redeemingRequiresAddress == true)) {
            binding.addressSelector.setClickListener {
                analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "address selector button")
                navigateToAddressSelection()
            }
        }

        // Hidden when the message is null, empty or only whitespace.
        if (binding.taxLiabilityView.taxLiabilityLayout.showIf(!reward?.taxLiabilityMessage.isNullOrBlank())) {
            binding.taxLiabilityView.taxLiabilityLabel.text = reward?.taxLiabilityMessage
        }

        // skipInitialValue stops the current checked state from being written back when the
        // subscription starts.
        if (binding.privateTil.showIf(redemptionStyle == false)) {
            autoDispose {
                // Only a user's change is written to the form data; the box itself shows the form data.
                binding.privateCheckbox
                    .checkedChanges()
                    .skipInitialValue()
                    .distinctUntilChanged()
                    .subscribe { isPrivate -> viewModel.setPrivate(isPrivate) }
            }
        }

        if (binding.pointsLabel.showIf(redemptionStyle == false)) {
            // A null points value selects the plural form for 0.
            binding.pointsLabel.text = binding.pointsLabel.resources.getQuantityString(
                R.plurals.reward_points,
                reward?.points?.toInt() ?: 0,
                reward?.points?.formatted()
            )
        }

        // The view is shown for time pooling even when poolingEndTime is null; only the date is
        // skipped.
        if (binding.poolingEndDateView.showIf(poolingStyle == IReward.PoolingType.TIME)) {
            val endTime = reward?.poolingEndTime
            endTime?.let { binding.poolingEndDateView.setEndDate(it) }
        }
        // Likewise, a null progress leaves the view shown without a value.
        if (binding.poolingProgressView.showIf(poolingStyle == IReward.PoolingType.GOAL)) {
            val progress = reward?.getPoolingProgress()
            progress?.let { binding.poolingProgressView.setProgress(it) }
        }

        // facepile widget
        if (binding.contributorsWidget.showIf(reward?.poolingContributorIds?.isNotEmpty() == true)) {
            binding.contributorsWidget.setUserIds(reward?.poolingContributorIds, this@RewardDetailFragment)
            binding.contributorsWidget.setOnClickListener {
                analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "contributors widget button")
                binding.contributorsWidget.showBottomSheet(childFragmentManager)
            }
        }

        // variant picklist
        if (binding.variantPicker.showIf(reward?.hasVariants() == true)) {
            binding.variantPicker.setAdapter(variantFormPickListAdapter)
            // Only the variants returned by availableVariants are offered.
            variantFormPickListAdapter.items = reward?.availableVariants()
        }

        // pooling
        if (binding.poolingContributionInput.showIf(redemptionStyle == true)) {
            // The helper text shows the minimum; tapping the alternate input opens a separate
            // entry screen, and the value shown comes from formDataSubject.
            binding.poolingContributionInput.run {
                setHelperText(getString(R.string.point_minimum, reward?.poolingMinContribution))
                alternateInputClickListener = View.OnClickListener {
                    analytics.logButtonClickEvent(RewardDetailFragment::class.java.simpleName, "pooling contribution button")
                    navigateToPoolingPointEntry()
                }
            }
        }
    }

    /**
     * Re-renders all four inputs on the main thread for every form data emission.
     */
    private fun observeFormData() = autoDispose {
        viewModel
            .formDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                binding.addressSelector.setAddress(data.shippingAddress)
                binding.privateCheckbox.isChecked = data.isPrivate
                binding.poolingContributionInput.setValueText(data.poolingContribution?.toString())
                variantFormPickListAdapter.selectedItem = data.selectedVariant
            }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so a form missing both variant
     * and address marks only the variant picker.
     */
    private fun validateForm(): Boolean {
        val formData = viewModel.currentFormData

        // The balance is checked before any field, so too few points shows only a banner.
        if (!viewModel.viewerHasEnoughPoints) {
            showBannerError(getString(R.string.not_enough_points))
            return false
        }

        if (formData.isVariantValid().not()) {
            binding.variantPicker.setErrorText(getString(R.string.required_field))
            return false
        }

        if (formData.isShippingValid().not()) {
            binding.addressSelector.setErrorText(getString(R.string.required_field))
            return false
        }

        if (formData.isPoolingValid().not()) {
            binding.poolingContributionInput.showHelperTextAsError()
            return false
        }

        return true
    }

    private fun redeemReward() {
        // Compared with false, so a null reward skips this check and goes on to validation.
        if (reward?.hasAnyInventory() == false) {
            showBannerError(getString(R.string.error_no_reward_inventory))
            return
        }

        if (!validateForm()) return

        // The button shows loading on subscribe, and doFinally re-enables it after success, error
        // or disposal.
        autoDispose {
            viewModel.submitRewardOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.redeemButton.setLoadingState() }
                .doFinally { binding.redeemButton.setEnabledState() }
                .subscribe({
                    // Reads pooling again at success time to pick the confirmation text.
                    val successText = getString(
                        if (viewModel.reward?.pooling == true) R.string.contribution_made
                        else R.string.reward_redeemed
                    )

                    // Passes the text as title and a null message.
                    val action = RewardDetailFragmentDirections.actionRewardDetailFragmentToActionCompleteFragment(successText, null)
                    findNavController().navigate(action)
                }, { error ->
                    Timber.e(error, "Failed to redeem reward")
                    handleError(error)
                })
        }
    }

    /**
     * Navigates by action id directly, without the Directions factory.
     */
    private fun navigateToAddressSelection() =
        findNavController().navigate(R.id.action_rewardDetailFragment_to_shippingAddressSelectionFragment)

    private fun navigateToPoolingPointEntry() =
        findNavController().navigate(R.id.action_rewardDetailFragment_to_poolingPointEntryFragment)
}
