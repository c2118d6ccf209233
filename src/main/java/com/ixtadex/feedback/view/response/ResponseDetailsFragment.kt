/*
 * Shows the details of one feedback response. A per-screen view model is created from the
 * activity-shared view model's current data, and it emits ResponseDetailData that the fragment
 * renders on the main thread, or it leaves the screen when exitScreen is set. The toolbar is set
 * up once with default back handling, and every render then rebinds its listeners to the actions
 * carried in the data. The recycler adapter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.ixtadex.feedback.view.response

import android.os.Bundle
import android.view.View
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.brandingData
import com.ixtadex.common_ui.util.hasValue
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.feedback.view.ViewFeedbackViewModel
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.ui_feedback.R
import com.ixtadex.ui_feedback.databinding.FragmentResponseDetailsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResponseDetailsFragment:
    BaseFragment(
        R.layout.fragment_response_details,
        BaseFragment.StatusBarColorType.CompanyPrimary
    ) {
    /**
     * Scoped to the host activity, so its currentData can seed this screen's own view model.
     */
    private val sharedViewModel by sharedViewModel<ViewFeedbackViewModel>()
    /**
     * The parameters lambda runs when Koin creates the view model, so currentData is read once at
     * that point.
     */
    private val viewModel by viewModel<ResponseDetailViewModel> {
        parametersOf(sharedViewModel.currentData)
    }
    private val binding by viewBinding(FragmentResponseDetailsBinding::bind)

    /**
     * The lazy adapter belongs to the fragment instance rather than to one view, which is why
     * onDestroyView detaches it from the recycler.
     */
    private val recyclerAdapter by lazy { ResponsesAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.responsesRecycler.adapter = recyclerAdapter
        renderToolbar()

        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An exit emission skips rendering entirely and pops the screen.
                    if (it.exitScreen) {
                        activity?.onBackPressed()
                    } else {
                        renderData(it)
                    }
                }
        }
    }

    override fun onDestroyView() {
        // Clears the reference from the view being destroyed to the adapter, which outlives that
        // view.
        FragmentResponseDetailsBinding.bind(requireView()).responsesRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Both toolbar listeners pop the screen until the first data arrives, because renderData
     * replaces them.
     */
    private fun renderToolbar() = binding.apply {
        toolbarContainer.padTopForStatusBar()
        toolbarContainer.setBackgroundColor(toolbarContainer.brandingData.primaryColor)

        toolbar.title = sharedViewModel.customTermFor(R.string.view_custom_term)
            .asString(toolbar.context)
        toolbar.setTextColor(toolbar.brandingData.primaryTextColor)
        toolbar.setOnActionPressedListener {
            activity?.onBackPressed()
        }

        toolbar.setOnBackPressedListener {
            activity?.onBackPressed()
        }

        scrollView.liftViewOnScroll(toolbarContainer)
    }

    private fun renderData(data: ResponseDetailData) = binding.apply {
        // These replace the defaults from renderToolbar; a null action turns the press into a
        // no-op.
        toolbar.setOnBackPressedListener { data.backClickAction?.invoke() }
        toolbar.setOnActionPressedListener { data.exitClickAction?.invoke() }

        userImageContainer.showIf(data.hasSubjectHeader)
        userImageView.loadUserId(data.subjectId, this@ResponseDetailsFragment)

        // Each optional text field follows this pattern: the view is shown only when the text
        // resolves to a value for this context.
        userNameLabel.showIf(data.subjectName.hasValue(context)) {
            userNameLabel.text = data.subjectName?.asString(userNameLabel.context)
        }

        titleTextView.showIf(data.responseTitle.hasValue(context)) {
            titleTextView.text = data.responseTitle?.asString(titleTextView.context)
        }

        questionTextView.showIf(data.question.hasValue(context)) {
            questionTextView.text = data.question?.asString(questionTextView.context)
        }

        typeTextView.showIf(data.typeText.hasValue(context)) {
            typeTextView.text = data.typeText?.asString(typeTextView.context)
        }

        // Responses are submitted only under the same condition that shows the recycler.
        responsesRecycler.showIf(data.hasResponses) {
            recyclerAdapter.submitData(data.responses)
        }

        questionCounter.showIf(data.questionNumberTag.hasValue(context)) {
            questionCounter.text = data.questionNumberTag?.asString(questionCounter.context)
        }

        primaryButton.showIf(data.primaryActionText.hasValue(context)) {
            primaryButton.setButtonText(data.primaryActionText?.asString(primaryButton.context))
            primaryButton.setOnClickListener { data.primaryClickAction?.invoke() }
        }
    }
}
