/*
 * Shows one page per question of the view model's selected survey in a ViewPager, with a single
 * action button that moves to the next page, submits the answers, or finishes the activity. The
 * fragment is its own page-change listener, so each page change sets currentPage, whose setter
 * refreshes the button and turns back-button paging on or off. Question views call syncButtonState
 * whenever an answer changes, so the submit button tracks the required answers. Submitting
 * collects every view's answer plus an optional comment, then locks the views while the request
 * runs and unlocks them only if it fails.
 */
package com.ixtadex.survey

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.setEnabledRecursive
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.showSuccessBanner
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.survey.SurveyAnswersInput
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.survey.databinding.FragmentSurveyRespondBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SurveyRespondFragment
    : BaseFragment(R.layout.fragment_survey_respond), ViewPager.OnPageChangeListener {

    private val binding by viewBinding(FragmentSurveyRespondBinding::bind)
    private val viewModel by viewModel<SurveyRespondViewModel>()

    // Built on first access, which needs an attached context and a selected survey. "text"
    // questions get a text view and every other type gets a multi-choice view. Only the last view
    // may take a comment, e.g. with 3 questions and permitComments true, only index 2 gets it.
    private val questionViews by lazy {
        questions.mapIndexed { i, question ->
            if (question.type == "text") {
                SurveyTextQuestionView(requireContext(), survey.type, question) {
                    syncButtonState()
                }
            } else {
                SurveyMultiChoiceQuestionView(
                    context = requireContext(),
                    surveyType = survey.type,
                    permitComments = i == questions.lastIndex && survey.permitComments,
                    question = question,
                    answerChangedCallback = { syncButtonState() }
                )
            }
        }
    }

    // region state
    private var currentPage = 0
        set(value) {
            // The setter does not run for the initial 0, so onViewCreated calls syncButtonState
            // itself. On page 0 the back callback is disabled, so back presses go to the
            // dispatcher's other handlers.
            field = value
            syncButtonState()
            onBackPressedCallback.isEnabled = value > 0
        }

    // Every property below reads the survey again on each access, and each throws if no survey is
    // selected.
    private val survey
        get() = viewModel.getSelectedSurvey()
            ?: throw IllegalStateException("Selected survey is null")

    private val questions get() = survey.questions
    private val questionCount get() = questions.size
    // With 4 questions this is true at page 3. With 0 questions, questionCount - 1 is -1, so it is
    // never true.
    private val isOnLastPage get() = currentPage == questionCount - 1
    private val viewerHasSubmittedResponse get() = survey.answered
    // Optional questions pass whether answered or not, and an empty list counts as all answered.
    private val areAllRequiredQuestionsAnswered get() = questionViews.all { it.isAnswerValid() || !it.question.required }
    // endregion

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.apply {
            // The toolbar's back action closes the whole activity, unlike the system back button,
            // which steps back one page.
            setOnBackPressedListener {
                activity?.finish()
            }
            setTitle(survey.title)
        }

        viewPager.apply {
            adapter = questionPageAdapter
            addOnPageChangeListener(this@SurveyRespondFragment)
        }

        if (pageDots.showIf(questionCount > 1)) {
            pageDots.attachTo(viewPager)
        }

        actionButton.setOnClickListener {
            analytics.logButtonClickEvent(SurveyRespondFragment::class.java.simpleName, "toolbar action button")

            if (isOnLastPage) {
                if (viewerHasSubmittedResponse) {
                    activity?.finish()
                } else {
                    submitAnswers()
                }
            } else {
                // currentPage is not set here; the pager calls onPageSelected, which updates it.
                viewPager.setCurrentItem(currentPage + 1, true)
            }
        }

        syncButtonState()
    }
    // endregion

    // region view pressed callbacks
    /**
     * The back button moves the current page to the previous.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (currentPage > 0) {
                // The guard repeats the isEnabled rule in case the callback runs on page 0.
                binding.viewPager.setCurrentItem(currentPage - 1, true)
            }
        }
    }
    // endregion

    // region view pager callbacks
    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The view pager content initializer.
     */
    private val questionPageAdapter = object : PagerAdapter() {
        override fun getCount() = questionCount
        // Each page's key object is the view itself, so identity equality is enough.
        override fun isViewFromObject(view: View, `object`: Any) = view == `object`
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The same lazily built view is returned every time, so answers survive when pages
            // scroll out and back.
            return questionViews[position].also { container.addView(it) }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view; questionViews still holds it for reuse.
            container.removeView(`object` as View)
        }
    }
    // endregion

    // region actions
    /**
     * Syncs the action button text and enabled state:
     * - Enabled ("next") when not on the last page
     * - Enabled ("done") on the last page when the viewer has submitted a response
     * - "submit" on the last page otherwise, enabled only when all required questions are answered
     */
    private fun syncButtonState(): Unit = with(binding) {
        actionButton.apply {
            when {
                isOnLastPage -> {
                    if (viewerHasSubmittedResponse) {
                        setButtonTextRes(R.string.done)
                        setEnabledState()
                    } else {
                        setButtonTextRes(R.string.submit)
                        // Because answer callbacks call this method, submit becomes enabled as
                        // soon as the last required answer is valid.
                        if (areAllRequiredQuestionsAnswered) {
                            setEnabledState()
                        } else {
                            setDisabledState()
                        }
                    }
                }

                else -> {
                    setButtonTextRes(R.string.next)
                    setEnabledState()
                }
            }
        }
    }

    /**
     * Submits all answers on the last page.
     */
    private fun submitAnswers() {
        // The comment comes from the last view only, and it is null when the survey does not
        // permit comments.
        val commentEditText = questionViews.last().getCommentText().takeIf {
            survey.permitComments
        }
        // Views whose buildAnswer returns null add nothing to the submitted list.
        val answers = questionViews.mapNotNull { it.buildAnswer() }

        val answerInput = SurveyAnswersInput(commentEditText, answers)
        autoDispose {
            viewModel.submitAnswers(survey.id, answerInput)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs before the request starts: the button shows loading, paging stops and
                    // all answers become read-only.
                    binding.actionButton.setLoadingState()
                    binding.viewPager.isEnabled = false
                    setAnswersLocked(true)
                }
                .doFinally {
                    // Runs after both success and failure. The button then shows "done" only if
                    // the survey read at that moment reports answered.
                    syncButtonState()
                    binding.viewPager.isEnabled = true
                }
                .subscribe({
                    activity?.showSuccessBanner(R.string.thank_you_for_response) {}
                    // Makes the pager refresh its pages from the adapter.
                    questionPageAdapter.notifyDataSetChanged()
                }, { error ->
                    Timber.e(error, "Failed to submit survey answers!")
                    handleError(error)
                    // Unlocking only here lets the user edit and retry after a failure, while a
                    // successful submission leaves the answers locked.
                    setAnswersLocked(false)
                })
        }
    }

    private fun setAnswersLocked(locked: Boolean) {
        // Passing true disables each question view and its children, and passing false enables
        // them again.
        questionViews.forEach { it.setEnabledRecursive(!locked) }
    }
    // endregion
}
