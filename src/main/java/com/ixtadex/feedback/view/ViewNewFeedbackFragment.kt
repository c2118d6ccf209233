/*
 * Shows a feedback detail screen: a branded toolbar and title, then title and description text, a
 * responders card, a privacy tag and a primary button, all filled from ViewFeedbackData emitted by
 * FeedbackDetailViewModel. That view model is built with the activity-shared ViewFeedbackViewModel
 * and a reference to navigationCallback, so it drives both what is shown and where the screen goes
 * next. onViewCreated draws the toolbar once, then subscribes to observeData and re-renders the
 * whole body on every emission. navigationCallback turns action strings into finishing the
 * activity or opening the response details screen.
 */
package com.ixtadex.feedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.hideIf
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.FragmentNewViewFeedbackBinding
import com.ixtadex.ui_feedback.databinding.ItemRespondentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ViewNewFeedbackFragment : BaseFragment(
    R.layout.fragment_new_view_feedback,
    BaseFragment.StatusBarColorType.CompanyPrimary
) {

    private val binding by viewBinding(FragmentNewViewFeedbackBinding::bind)
    /**
     * Obtained through Koin's sharedViewModel, so this instance is shared with other fragments of
     * the same host activity rather than owned by this fragment.
     */
    private val sharedViewModel: ViewFeedbackViewModel by sharedViewModel()

    // The detail view model reports navigation actions back through navigationCallback
    private val viewModel: FeedbackDetailViewModel by viewModel {
        parametersOf(sharedViewModel, ::navigationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderToolbar()
        // The subscription is wrapped in autoDispose. Results are moved to the main thread because
        // renderData touches views.
        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderData(it) }
        }
    }

    private fun renderToolbar() = binding.apply {
        toolbarContainer.run {
            padTopForStatusBar()
            setBackgroundColor(getBrandingData().primaryColor)
        }

        toolbar.run {
            setTextColor(getBrandingData().primaryTextColor)
            setOnBackPressedListener {
                viewModel.onUserBackPressAction()
            }
        }

        titleLabel.run {
            setBackgroundColor(getBrandingData().primaryColor)
            setTextColor(getBrandingData().primaryTextColor)
            // The title is not a fixed string: the view model resolves a custom term for this
            // resource before it is shown.
            text = viewModel.customTermFor(R.string.view_custom_term).asString(context)
        }
    }

    private fun renderData(model: ViewFeedbackData) = binding.apply {
        titleTextView.run {
            // Each optional field follows the same pattern: visibility comes from whether the
            // nullable text has a value for this context, and the text itself is set inside the
            // showIf block.
            val titleVisible = model.title.hasValue(this@ViewNewFeedbackFragment.context)
            showIf(titleVisible) { text = model.title?.asString(context) }
        }

        descriptionTextView.run {
            val descriptionVisible = model.description.hasValue(this@ViewNewFeedbackFragment.context)
            showIf(descriptionVisible) { text = model.description?.asString(context) }
        }

        renderRespondersData(model)

        privacyView.root.run {
            val privacyTagVisible = model.privacyTag.hasValue(this@ViewNewFeedbackFragment.context)
            showIf(privacyTagVisible) { text = model.privacyTag?.asString(context) }
        }

        primaryButton.run {
            showIf(model.primaryActionText.hasValue(this@ViewNewFeedbackFragment.context)) {
                setButtonText(model.primaryActionText?.asString(context))
                // The listener is replaced on every render, so a click invokes the latest model's
                // action; when primaryClickAction is null the click does nothing.
                setOnClickListener {
                    model.primaryClickAction?.invoke()
                }
            }
        }
    }

    private fun renderRespondersData(model: ViewFeedbackData) = binding.respondersContainer.apply {
        // With no responders data the card is hidden and its contents are left as they were.
        root.hideIf(!model.hasRespondersData)
        if (model.hasRespondersData) {
            cardTitleTextView.run {
                val respondentsTitleLabelVisible = model.cardTitle.hasValue(this@ViewNewFeedbackFragment.context)
                showIf(respondentsTitleLabelVisible) {
                    // Unlike the other fields, the card title is built with asFormattedText.
                    text = model.cardTitle?.asFormattedText(context)
                }
            }

            // Old rows are cleared first because this runs on every emission; two emissions with 3
            // responders each leave 3 rows, not 6.
            respondersLayout.removeAllViews()
            model.respondersData.map { respondentData ->
                LayoutInflater.from(respondersLayout.context).inflate(R.layout.item_respondent, respondersLayout, false).also { view ->
                    view.renderRespondent(respondentData)
                    // Inflation passes the parent with attachToRoot false so the row gets the
                    // parent's layout params, and it is then added here explicitly.
                    respondersLayout.addView(view)
                }
            }
        }
    }

    /**
     * Fills one inflated item_respondent row. The same statusColor resource tints both the status
     * icon and the response tag text.
     */
    private fun View.renderRespondent(model: RespondersData) {
        ItemRespondentBinding.bind(this).run {
            userImageView.loadUserId(model.respondentId, this@ViewNewFeedbackFragment)
            nameTextView.text = model.respondentName.asString(requireContext())

            checkImageView.run {
                showIf(model.hasStatusIcon) {
                    val color = requireContext().getResColor(model.statusColor)
                    model.statusIcon?.let { setImageResource(it) }
                    imageTintList = color.asColorStateList()
                }
            }

            responseTagTextView.run {
                val color = requireContext().getResColor(model.statusColor)
                text = model.statusText.asString(requireContext())
                setTextColor(color)
            }

            underneathTag.run {
                val tagVisible = model.underneathTag.hasValue(this@ViewNewFeedbackFragment.context)
                showIf(tagVisible) { text = model.underneathTag?.asString(context) }
            }
        }
    }

    /**
     * Public so the view model can call it through the function reference passed at creation;
     * action strings other than the two below are ignored.
     */
    fun navigationCallback(action: String) {
        when (action) {
            "view_feedback_dismiss_screen" -> {
                // If the fragment is no longer attached, activity is null and nothing happens.
                activity?.finish()
            }
            "view_feedback_navigate_up" -> {
                // The "navigate up" action opens the response details destination instead of
                // popping the back stack.
                goToResponsesDetails()
            }
        }
    }

    private fun goToResponsesDetails() {
        findNavController().navigate(
            ViewNewFeedbackFragmentDirections.actionViewNewFeedbackFragmentToResponseDetailsFragment()
        )
    }
}
