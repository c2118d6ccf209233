/*
 * Shows the results of the survey currently selected in SurveyRepo, picking one of several layouts
 * by survey type and inflating it into a stub in the fragment layout. onViewCreated sets up the
 * toolbar and responder count, then hands off to one show method, which fills RecyclerViews
 * through showItems. Every progress animation started along the way is kept in animators so
 * onDestroyView can cancel it. Each show method calls inflateContent before looking up views in
 * the inflated content, and only one of them runs per view.
 */
package com.ixtadex.survey

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.showItems
import com.ixtadex.common_ui.util.tintDrawables
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.data.repository.SurveyRepo
import com.ixtadex.mobile.domain.model.survey.ISurvey
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestion
import com.ixtadex.mobile.domain.model.survey.ISurveyQuestionResponse
import com.ixtadex.mobile.domain.model.survey.ISurveyType
import com.ixtadex.survey.databinding.FragmentSurveyResultsBinding
import com.ixtadex.survey.databinding.ItemMultiChoiceQuestionResultBinding
import com.ixtadex.survey.databinding.ItemPulseQuestionResultBinding
import org.koin.android.ext.android.inject

/**
 * Both bar animations and the eNPS score animation share this timing: 1500 ms of motion after a
 * 300 ms delay.
 */
private const val ANIM_DURATION = 1500L
private const val ANIM_START_DELAY = 300L
/**
 * Progress bars get a max of 100 * 100 = 10000, so a 42 percent answer animates over 4200 steps
 * instead of 42, which gives smoother motion.
 */
private const val ANIM_MULTIPLIER = 100

class SurveyResultsFragment : BaseFragment(R.layout.fragment_survey_results) {

    private val binding: FragmentSurveyResultsBinding by viewBinding(FragmentSurveyResultsBinding::bind)
    private val surveyRepo: SurveyRepo by inject()

    /**
     * Re-read from the repo on every access and throws IllegalStateException when nothing is
     * selected, so the fragment needs a selected survey before its view is created.
     */
    private val survey: ISurvey
        get() = surveyRepo.selectedSurvey ?: throw IllegalStateException("Selected survey is null!")

    private val responderCount: Int
        get() = survey.numResponses

    private val animInterpolator = DecelerateInterpolator()
    /**
     * Keeps every started animator so onDestroyView can stop them. Without this, update listeners
     * would keep writing to progress bars of a view that no longer exists.
     */
    private val animators = mutableListOf<Animator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnBackPressedListener { activity?.onBackPressed() }

        // Custom surveys hide the count. Other types pass responderCount twice: once to pick the
        // plural form and once as the format argument.
        if (survey.type == ISurveyType.CUSTOM) {
            binding.responderCountTextView.visibility = View.GONE
        } else {
            binding.responderCountTextView.text = requireContext().resources.getQuantityString(
                R.plurals.people_responded,
                responderCount,
                responderCount
            )
        }

        // Types not listed fall to the empty branch, which leaves the stub uninflated so only the
        // toolbar and the count show.
        when (survey.type) {
            ISurveyType.PULSE,
            ISurveyType.TERNARY -> showPulseResults()
            ISurveyType.ENPS -> showEnpsResults()
            ISurveyType.CUSTOM -> showCustomMultiQuestionResults()
            ISurveyType.MULTIPLE_CHOICE,
            ISurveyType.TEXT -> showCustomQuestionResults()
            else -> {
            }
        }
    }

    private fun showCustomMultiQuestionResults() {
        inflateContent(R.layout.layout_survey_custom_multiquestion_results)
        binding.toolbar.setTitle(getString(R.string.thanks_for_sharing))

        requireView().findViewById<RecyclerView>(R.id.custom_multi_choice_questions_recycler).adapter =
            SurveyMultiQuestionResultAdapter(survey)
    }

    private fun showPulseResults() {
        inflateContent(R.layout.survey_pulse_results)
        binding.toolbar.setTitle(getString(R.string.thanks_for_sharing))

        val pulseQuestions = survey.questions
        requireView().findViewById<RecyclerView>(R.id.bar_graph_recycler).showItems(
            items = pulseQuestions,
            itemLayoutId = R.layout.item_pulse_question_result
        ) { question, _, view ->
            with(ItemPulseQuestionResultBinding.bind(view)) {
                // Answers with a null or zero percent are dropped so the bar graph gets only
                // visible sections. A question with null answers gets an empty graph.
                val sections = question.answers?.mapNotNull {
                    val percent = it.percent
                    if (percent != null && percent > 0)
                        HorizontalBarGraph.Section(colorForResponse(it), percent)
                    else null
                } ?: emptyList()
                questionText.text = question.text
                barGraph.setSectionData(sections)
            }
        }

        // Legend
        val legendItems = survey.questions.first().possibleValues?.mapNotNull { resultValue ->
            MultiChoiceConfig.find(resultValue)
        } ?: emptyList()
        // The legend comes from the first question's possibleValues only, so this code shows one
        // shared legend for every pulse question. Values that MultiChoiceConfig.find does not know
        // are left out, and first() throws if the survey has no questions.
        requireView().findViewById<RecyclerView>(R.id.legend_recycler).showItems(
            items = legendItems, itemLayoutId = R.layout.item_legend_key
        ) { legendItem, _, view ->
            val label = view as AppCompatTextView
            label.setText(legendItem.textId)
            label.tintDrawables(legendItem.legendColor)
        }
    }

    /**
     * Maps the answer text through MultiChoiceConfig and falls back to system_blue for unknown
     * text. It returns a resolved color int, not a resource id, as the bar graph sections need.
     */
    private fun colorForResponse(response: ISurveyQuestionResponse): Int {
        val multiChoiceConfig = MultiChoiceConfig.find(response.text)
        val legendColorRes = multiChoiceConfig?.legendColor ?: R.color.system_blue
        return ContextCompat.getColor(requireContext(), legendColorRes)
    }

    private fun showEnpsResults() {
        binding.toolbar.setTitle(getString(R.string.employee_net_promoter_score))
        inflateContent(R.layout.survey_enps_results)

        val scoreLabel: TextView = requireView().findViewById(R.id.enps_score_label)
        val progressBar: EnpsProgressBar = requireView().findViewById(R.id.enps_progress_bar)

        // eNPS is read from the first question only, and its answers list is treated as eleven
        // entries for scores 0 to 10.
        val enpsQuestion: ISurveyQuestion = survey.questions.first()
        requireView().findViewById<TextView>(R.id.question_title).text = enpsQuestion.text

        enpsQuestion.answers?.let { answers ->
            // Answers are indexed by score: 9-10 promoters, 7-8 passives, 0-6 detractors
            val percents = answers.map { it.percent ?: 0 }
            // Index ranges need at least 11 answers. With a 20 percent answer at index 9 and 15
            // percent at index 10, promoters is 35. If indexes 0 to 6 sum to 25, the score is 35 -
            // 25 = 10.
            val promoters = percents.subList(9, 11).reduce { acc, percent -> acc + percent }
            val passives = percents.subList(7, 9).reduce { acc, percent -> acc + percent }
            val detractors = percents.subList(0, 7).reduce { acc, percent -> acc + percent }

            val results = listOf(
                MultiChoiceItemData(getString(R.string.enps_promoters), promoters),
                MultiChoiceItemData(getString(R.string.enps_passives), passives),
                MultiChoiceItemData(getString(R.string.enps_detractors), detractors)
            )
            loadMultiChoiceItems(results, requireView().findViewById(R.id.enps_results_recycler))

            val score = promoters - detractors
            // Only positive scores get a plus sign: 10 shows as "+10", while 0 shows as "0" and
            // -12 as "-12".
            val scoreText = if (score > 0) "+$score" else score.toString()
            scoreLabel.text = scoreText

            // Animate the bar from the lowest possible score up to the actual one
            progressBar.setEnpsScore(-100)

            // Counts from -100 up to the computed score, matching the bar that was just reset to
            // -100, and is registered in animators for cancellation.
            ValueAnimator.ofInt(-100, score).apply {
                duration = ANIM_DURATION
                interpolator = animInterpolator
                startDelay = ANIM_START_DELAY
                addUpdateListener {
                    progressBar.setEnpsScore(it.animatedValue as Int)
                }
                start()
            }.also { animators.add(it) }
        }
    }

    private fun showCustomQuestionResults() {
        binding.toolbar.setTitle(survey.title)
        inflateContent(R.layout.survey_multi_choice_results)

        val customMultiChoiceQuestion: ISurveyQuestion = survey.questions.first()
        requireView().findViewById<TextView>(R.id.question_title).text = customMultiChoiceQuestion.text

        customMultiChoiceQuestion.answers?.let { responses ->
            val items = responses.map {
                // A missing percent is shown as 0 rather than skipped, so every answer gets a row.
                MultiChoiceItemData(it.text, it.percent ?: 0)
            }
            loadMultiChoiceItems(items, requireView().findViewById(R.id.multi_choice_results_recycler))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling also stops animators still waiting out their start delay, and clearing stops
        // the list from holding them into the next view.
        animators.forEach { it.cancel() }
        animators.clear()
    }

    /**
     * Points the stub at the chosen layout and inflates it. Views inside that layout can only be
     * found after this call.
     */
    private fun inflateContent(@LayoutRes layoutRes: Int) {
        with(binding.surveyResultsContentStub) {
            setLayoutResource(layoutRes)
            inflate()
        }
    }

    private fun loadMultiChoiceItems(
        items: List<MultiChoiceItemData>,
        recycler: RecyclerView
    ) {
        recycler.showItems(
            items = items,
            itemLayoutId = R.layout.item_multi_choice_question_result
        ) { item, _, view ->
            with(ItemMultiChoiceQuestionResultBinding.bind(view)) {
                answerText.text = item.title
                // progressBar and percentageText are nullable in the binding, so each write is
                // skipped when the row layout lacks that view.
                progressBar?.max = 100 * ANIM_MULTIPLIER
                val targetProgress = item.percent * ANIM_MULTIPLIER
                // Dividing by the multiplier gives back the whole percent, for example 42 * 100 /
                // 100 = 42, so the label shows the final value straight away while the bar
                // animates.
                percentageText?.text = getString(
                    R.string.percent,
                    targetProgress / ANIM_MULTIPLIER
                )
                // Each time a row is bound, another animator starts from zero and is added to
                // animators, so rebinding a row replays its bar animation.
                ValueAnimator.ofInt(0, targetProgress).apply {
                    duration = ANIM_DURATION
                    interpolator = animInterpolator
                    startDelay = ANIM_START_DELAY
                    addUpdateListener { anim ->
                        progressBar?.progress = anim.animatedValue as Int
                    }
                    start()
                }.also { animators.add(it) }
            }
        }
    }
}
