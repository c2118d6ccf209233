/*
 * Shows surveys in a swipe-to-refresh list, binding each row from a state derived from the survey.
 * getState works that state out from the active, answered and showResults flags plus
 * areResultViewingRequirementsAchieved. The state then sets the feedback button's visibility,
 * colours, text, enablement and click target, and getHelperTextForState picks the info label text.
 * onViewCreated connects refresh to the view model and subscribes the adapter to loading state and
 * the survey list, with each subscription wrapped in autoDispose.
 */
package com.ixtadex.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixtadex.common_ui.common.BaseFeatureFragment
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.FeatureToolbar
import com.ixtadex.common_ui.util.IdentifiableDiffCallback
import com.ixtadex.common_ui.util.LoadingErrorTransformer
import com.ixtadex.common_ui.util.SimplePagedListAdapter
import com.ixtadex.common_ui.util.SwipeRefreshTransformer
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.asColorStateList
import com.ixtadex.common_ui.util.autoScrollToTopWhenNewItemsInserted
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.daysFromNow
import com.ixtadex.survey.databinding.FragmentSurveyListBinding
import com.ixtadex.survey.databinding.ItemSurveyBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import com.ixtadex.mobile.domain.model.survey.ISurveyType.*
import com.ixtadex.survey.SurveyState.*

class SurveyListFragment :
    BaseFeatureFragment(R.layout.fragment_survey_list, BaseFragment.StatusBarColorType.StandardWhite) {

    private val binding by viewBinding { FragmentSurveyListBinding.bind(it) }
    private val viewModel: SurveysViewModel by viewModel()

    // Used only for ended surveys, which show their end date as month/day/year instead of a
    // countdown.
    private val surveyCompletedDateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    // There is one view type (1) and one row layout; the binder recomputes the survey state on
    // every bind, so a recycled row never keeps an earlier survey's state.
    private val surveyAdapter = SimplePagedListAdapter(
        IdentifiableDiffCallback<ISurvey>(),
        { 1 },
        { R.layout.item_survey },
        { view, survey ->
            val itemBinding = ItemSurveyBinding.bind(view)
            val surveyState = survey.getState()
            val numQuestions = survey.questions.size

            // The days count picks the plural form and also fills the number, so 3 days uses the
            // "other" form with 3 in it.
            itemBinding.timeRemainingLabel.text = if (survey.active) {
                val days = survey.endDate.daysFromNow()
                resources.getQuantityString(R.plurals.days_left, days, days)
            } else {
                surveyCompletedDateFormatter.format(survey.endDate)
            }

            // The live badge appears only for active surveys and takes the branding colours.
            itemBinding.liveLabel.showIf(survey.active) {
                it.setBackgroundTintList(it.getBrandingData().primaryColor.asColorStateList())
                it.setTextColor(it.getBrandingData().primaryTextColor)
            }

            // The question count picks the plural form and is also a format argument; a null title
            // becomes a single space, so formatting always receives a string.
            itemBinding.surveyTitleLabel.text = resources.getQuantityString(
                R.plurals.survey_title,
                numQuestions,
                survey.title ?: " ",
                numQuestions
            )

            // Only the first question's text is shown; a survey with no questions sets null.
            itemBinding.questionLabel.text = survey.questions.firstOrNull()?.text

            when {
                // Both null and empty descriptions hide the label; otherwise it is shown again,
                // which undoes a GONE left from a recycled row.
                survey.description.isNullOrEmpty() -> {
                    itemBinding.descriptionLabel.visibility = View.GONE
                }
                else -> {
                    itemBinding.descriptionLabel.visibility = View.VISIBLE
                    itemBinding.descriptionLabel.text = survey.description
                }
            }

            // Feedback button section
            itemBinding.feedbackButton.showIf(surveyState.showButton) { button ->
                button.backgroundTintList =
                    (if (surveyState.colorButton) button.getBrandingData().primaryColor else ContextCompat.getColor(
                        button.context,
                        R.color.Shark
                    ))
                        .asColorStateList()
                // When colorButton is false, the fixed colour resources replace the branding
                // colours for both tint and text.
                button.setTextColor(
                    if (surveyState.colorButton) button.getBrandingData().primaryTextColor else ContextCompat.getColor(
                        button.context,
                        R.color.Asphalt
                    )
                )
                button.setText(surveyState.buttonTextId)

                // The disabled branch clears the listener as well, so a recycled button cannot run
                // the click of a survey it showed earlier.
                if (surveyState.enableButton) {
                    with(button) {
                        isEnabled = true
                        setOnClickListener {
                            analytics.logButtonClickEvent(
                                SurveyListFragment::class.java.simpleName,
                                "feedback button"
                            )
                            // Every enabled click is logged, but only CAN_ANSWER and VIEW_RESULTS
                            // navigate; any other state just logs.
                            when (surveyState) {
                                SurveyState.CAN_ANSWER -> navigateToRespondToSurvey(survey)
                                SurveyState.VIEW_RESULTS -> navigateToSurveyResults(survey)
                                else -> {
                                }
                            }
                        }
                    }
                } else {
                    with(button) {
                        isEnabled = false
                        setOnClickListener(null)
                    }
                }
            }

            // A null helper text, as for TEXT surveys or states without a message, hides the label
            // the same way as showResults being false.
            if (survey.showResults) {
                val label = survey.getHelperTextForState(surveyState)
                itemBinding.infoLabel.showIf(label != null) {
                    label?.let { text -> it.setText(text) }
                }
            } else {
                itemBinding.infoLabel.visibility = View.GONE
            }
        }
    )

    override fun getFeatureToolbar(): FeatureToolbar = binding.surveysToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            surveysSwipeRefresh.applyCompanyColor()
            surveysSwipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }

            surveysRecycler.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            surveysRecycler.adapter = surveyAdapter
        }

        // Loading state moves to the main thread, then passes through the swipe-refresh and error
        // transformers before it reaches the adapter.
        autoDispose {
            viewModel.loadingState
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SwipeRefreshTransformer(binding.surveysSwipeRefresh))
                .compose(LoadingErrorTransformer(this))
                .subscribe { surveyAdapter.setLoadingState(it) }
        }

        autoDispose {
            viewModel.surveysSubject.subscribe {
                // The fragment lifecycle is passed along with each emitted list when it is
                // submitted to the adapter.
                surveyAdapter.submitListAnimated(lifecycle, it, binding.surveysRecycler)
            }
        }

        autoDispose {
            binding.surveysRecycler.autoScrollToTopWhenNewItemsInserted(surveyAdapter)
        }
    }

    /**
     * Navigation
     */
    private fun navigateToRespondToSurvey(survey: ISurvey) {
        // The survey is stored on the view model before the activity starts; if the fragment has
        // no activity, nothing is launched.
        viewModel.selectedSurvey = survey
        activity?.let { context ->
            startActivity(Intent(context, SurveyRespondActivity::class.java))
        }
    }

    private fun navigateToSurveyResults(survey: ISurvey) {
        viewModel.selectedSurvey = survey
        activity?.let { context ->
            startActivity(Intent(context, SurveyResultsActivity::class.java))
        }
    }
}

/**
 * Branch order matters. An active survey not yet answered is always CAN_ANSWER. An active,
 * answered PULSE survey with 5 responses and showResults gives VIEW_RESULTS; with 4 responses it
 * gives WAITING_FOR_MORE_RESULTS. An ended, answered survey without showResults gives
 * SUBMITTED_BUT_SHOULD_NOT_SHOW_RESULTS. An ended survey that was never answered falls through to
 * ENDED_NOT_ENOUGH_RESULTS.
 */
internal fun ISurvey.getState(): SurveyState = when {
    active && !answered -> CAN_ANSWER
    showResults && areResultViewingRequirementsAchieved() -> VIEW_RESULTS
    active && answered -> WAITING_FOR_MORE_RESULTS
    !showResults && answered -> SUBMITTED_BUT_SHOULD_NOT_SHOW_RESULTS
    else -> ENDED_NOT_ENOUGH_RESULTS
}

/**
 * Most types need the user's own answer plus at least 5 responses. ENPS also requires the survey
 * to have ended, and TEXT results are never viewable. The when has no else, so any new type must
 * get its own branch here.
 */
internal fun ISurvey.areResultViewingRequirementsAchieved(): Boolean =
    when (type) {
        TERNARY, PULSE -> {
            answered && numResponses >= 5
        }
        ENPS -> {
            !active && answered && numResponses >= 5
        }
        TEXT -> false
        MULTIPLE_CHOICE -> answered && numResponses >= 5
        CUSTOM -> answered && numResponses >= 5
    }

internal fun ISurvey.getHelperTextForState(state: SurveyState): Int? = when {
    // The TEXT check comes first, so text surveys get no helper message in any state.
    type == TEXT -> null // no helper text for text surveys
    state == WAITING_FOR_MORE_RESULTS -> {
        // For the waiting state, ENPS gets a different message from the other types.
        if (type == ENPS) R.string.survey_helper_message_waiting_for_responses_and_complete
        else R.string.survey_helper_message_waiting_for_responses
    }
    state == ENDED_NOT_ENOUGH_RESULTS -> R.string.survey_helper_message_ended_and_not_enough_responses
    else -> null
}
