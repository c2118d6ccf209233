/*
 * Shows a number pad where the user picks how many points to put into a pooled reward, starting
 * from the contribution already held in the shared RewardDetailViewModel. Each entered number is
 * copied into pointValue, which updates the label provided by the base fragment. The header action
 * button writes that value back to the view model and pops this destination. The close button pops
 * it without writing anything back.
 */
package com.ixtadex.reward

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseNumberPadFragment
import com.ixtadex.common_ui.util.makeGone
import com.ixtadex.common_ui.util.makeVisible
import com.ixtadex.mobile.domain.model.reward.RedeemRewardInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PoolingPointEntryFragment : BaseNumberPadFragment(R.string.points_to_redeem) {

    /**
     * Obtained through Koin's sharedViewModel, so the instance belongs to the hosting activity and
     * is shared with other fragments there.
     */
    private val viewModel: RewardDetailViewModel by sharedViewModel()

    /**
     * These getters call requireView on every access, so they work only while the fragment's view
     * exists.
     */
    private val numRecipientsLabel: AppCompatTextView
        get() = requireView().findViewById(R.id.num_recipients_label)
    private val totalPointsLabel: AppCompatTextView
        get() = requireView().findViewById(R.id.total_points_label)
    private val pointValueSubtitle: AppCompatTextView
        get() = requireView().findViewById(R.id.point_value_subtitle)

    /**
     * The setter reformats pointValueLabel on every assignment, so the label always matches the
     * stored value.
     */
    private var pointValue = 0L
        set(value) {
            field = value
            pointValueLabel.text = formatter.format(value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numRecipientsLabel.makeGone()
        totalPointsLabel.makeGone()

        // Starts the pad from the contribution already in the form data, or 0 when there is no
        // form data or no contribution yet.
        val contribution = viewModel.formDataSubject.value?.poolingContribution ?: 0L
        setInitialValue(contribution)

        headerPointBalanceAmountLabel.text = formatter.format(viewModel.viewerBalance)

        pointValueSubtitle.run {
            makeVisible()
            text = getString(R.string.point_minimum, viewModel.reward?.poolingMinContribution)
        }

        headerActionButton.setOnClickListener {
            analytics.logButtonClickEvent(
                "PoolingPointEntryFragment",
                "header action button"
            )
            // The value is written before popping, so the previous screen reads the new
            // contribution from the shared view model.
            viewModel.setPoolingContribution(pointValue)
            findNavController().popBackStack()
        }
        headerCloseButton.setOnClickListener {
            analytics.logButtonClickEvent(
                "PoolingPointEntryFragment",
                "header close button"
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Called with each new pad value.
     */
    override fun onNumberChanged(value: Long) {
        pointValue = value
    }
}
