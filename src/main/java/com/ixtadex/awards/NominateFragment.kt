/*
 * Runs a multi-step nomination flow: a ViewPager2 with swiping turned off hosts one page per award
 * step, and the continue button either moves to the next page or, on the last step, submits the
 * nominee through the shared view model. Each page selection updates currentIndex, which turns the
 * back-press callback on or off, so system back returns to the previous page instead of leaving.
 * The button text, its enabled state and the step counter come from the view model's state stream,
 * not from local fields.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.ixtadex.awards.databinding.FragmentNominateBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyPrimaryColor
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.model.award.numSteps
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import androidx.viewpager2.widget.ViewPager2

class NominateFragment : BaseFragment(R.layout.fragment_nominate) {

    private val binding by viewBinding(FragmentNominateBinding::bind)

    internal val nominateViewModel by sharedViewModel<NominateViewModel>()

    /**
     * Starts disabled. It intercepts back only when currentIndex is above zero, so on the first
     * page the activity's default back handling applies.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (currentIndex > 0) {
                with(binding.stepPager) { currentItem -= 1 }
            }
        }
    }

    /**
     * The setter keeps the back callback in step with the page: moving to index 2 enables it, and
     * returning to 0 disables it.
     */
    internal var currentIndex: Int = 0
        set(value) {
            field = value
            onBackPressedCallback.isEnabled = value > 0
        }

    private var totalSteps = 0

    /**
     * A one-based step number, compared with totalSteps to decide whether continue advances or
     * submits.
     */
    private val currentStep: Int
        get() = currentIndex + 1

    private lateinit var stepAdapter: NominateStepAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val award = nominateViewModel.award
        totalSteps = award.numSteps()
        stepAdapter = NominateStepAdapter(this, award)

        binding.stepPager.apply {
            // With swiping off, page changes come only from the continue button and the back
            // callback.
            isUserInputEnabled = false
            adapter = stepAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // not used!
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }

                // Keeps the local index and the view model's step in step on every selection,
                // including moves caused by back.
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    nominateViewModel.setStepIndex(position)
                }
            })
        }

        binding.nominateToolbar.apply {
            setTitle(award.title)
            setOnBackPressedListener { activity?.finish() }
        }

        binding.continueButton.apply {
            applyCompanyPrimaryColor()
            setOnClickListener {
                analytics.logButtonClickEvent(
                    NominateFragment::class.java.simpleName, "continue button"
                )
                hideKeyboard()
                // With 4 steps, currentStep 1 to 3 moves to the next page, and step 4 submits.
                if (currentStep < totalSteps) {
                    with(binding.stepPager) { currentItem += 1 }
                } else {
                    submitNominee()
                }
            }
        }

        autoDispose {
            // Destructures NominateState in its declared order; these lambda parameters shadow the
            // fragment's own currentStep and totalSteps.
            nominateViewModel.observeNominateState()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { (currentStep, totalSteps, buttonTitle, buttonEnabled) ->
                    binding.continueButton.apply {
                        setButtonTextRes(buttonTitle)
                        if (buttonEnabled) setEnabledState() else setDisabledState()
                    }
                    binding.stepCounter.update(currentStep, totalSteps)
                }
        }
    }

    private fun submitNominee() {
        autoDispose {
            // Shows the loading state on subscribe. On success the activity closes; on failure the
            // button is re-enabled and the error goes to handleError.
            nominateViewModel.submitNominee()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.continueButton.setLoadingState() }
                .subscribe({
                    activity?.finish()
                }, {
                    Timber.e(it, "Failed to submit nominee!!")
                    binding.continueButton.setEnabledState()
                    handleError(it)
                })
        }
    }
}
