/*
 * Android screen for choosing filters for one target type. The target is read from the launch
 * intent, and the view model is built for that target. Activity-type radios appear only for the
 * feed. Relationship radios, and the filter chips in a flexbox list, stay in sync with the view
 * model's subjects through main-thread subscriptions. Done saves the selection and closes the
 * screen. The target must be assigned before anything touches viewModel, because the lazy view
 * model reads it.
 */
package com.ixtadex.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.common.SelectionCallback
import com.ixtadex.common_ui.common.SelectionOption
import com.ixtadex.common_ui.util.ViewLifter
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.filter.databinding.ActivityFilterBinding
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.post.PostActivityType
import com.ixtadex.mobile.domain.model.user.RelationshipType
import com.ixtadex.mobile.domain.model.user.appliesToManagersOnly
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class FilterActivity : BaseAuthenticatedActivity(), SelectionCallback<FilterListItem.FilterItem> {

    companion object {

        private const val ARG_FILTER_TARGET = "ARG_FILTER_TARGET"

        /**
         * Stores the enum's name as a string; onProceedCreate turns it back into the enum with
         * valueOf.
         */
        fun newIntent(context: Context, target: FilterTargetType): Intent {
            return Intent(context, FilterActivity::class.java)
                .putExtra(ARG_FILTER_TARGET, target.name)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFilterBinding.inflate(layoutInflater) }

    private lateinit var target: FilterTargetType

    /**
     * Created on first access with the current target, so any access before target is assigned
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModel<FilterViewModel> { parametersOf(target) }

    private val filterAdapter = FilterAdapter(this)

    /**
     * Treated as not a manager while no profile is loaded.
     */
    private val viewerIsManager: Boolean
        get() = authManager.myProfile?.isManager ?: false

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // Missing extras, a missing key or an unknown enum name all become null, and
        // requireNotNull then throws IllegalArgumentException, so the screen cannot run without a
        // valid target.
        target = requireNotNull(intent.extras?.let { extras ->
            try {
                extras.getString(ARG_FILTER_TARGET)?.let { FilterTargetType.valueOf(it) }
            } catch (e: Throwable) {
                Timber.e(e, "Failed to parse Enum extra!")
                null
            }
        })

        binding.filtersRecycler.apply {
            layoutManager = FlexboxLayoutManager(this@FilterActivity)
            adapter = filterAdapter
            itemAnimator = null
        }

        val toolbarLifter = ViewLifter(binding.filtersToolbar)

        // An offset of 0 means the app bar is fully expanded, and any other offset lifts the
        // toolbar.
        binding.filtersAppBar.addOnOffsetChangedListener { _, offset ->
            toolbarLifter.isLifted = offset != 0
        }

        binding.activityTypeLabel.showIf(target == FilterTargetType.FEED)

        binding.activityRadios.apply {
            // The Boolean returned by showIf decides whether the feed-only options are built at
            // all.
            if (showIf(target == FilterTargetType.FEED)) {
                showOptions(buildList {
                    add(ActivityTypeData(context, PostActivityType.ALL))
                    add(ActivityTypeData(context, PostActivityType.RECOGNITION))
                    // Without the points feature there are only two options, ALL and RECOGNITION.
                    if (viewModel.canShowPointsFeature) {
                        add(ActivityTypeData(context, PostActivityType.REDEMPTIONS))
                    }
                }.map {
                    SelectionOption(it)
                }, onSelectionChanged = { _, data ->
                    viewModel.setActivityType(data.activityType)
                }).also { radios ->

                    autoDispose {
                        // Checks the radio matching the view model's value; if no radio matches,
                        // such as REDEMPTIONS while the points feature is off, no radio changes.
                        viewModel.selectedActivityTypeSubject
                            .distinctUntilChanged()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                radios.find { r -> r.option.item.activityType == it }?.also { radio ->
                                    radio.isChecked = true
                                }
                            }
                    }
                }
            }
        }

        // Non-managers get two options and managers get four.
        binding.relationshipRadios.showOptions(buildList {
            add(RelationTypeData(binding.relationshipRadios.context, RelationshipType.ALL))
            add(RelationTypeData(binding.relationshipRadios.context, RelationshipType.PEOPLE_I_FOLLOW))
            if (viewerIsManager) {
                add(RelationTypeData(binding.relationshipRadios.context, RelationshipType.DIRECT_REPORTS))
                add(RelationTypeData(binding.relationshipRadios.context, RelationshipType.FULL_REPORTING_CHAIN))
            }
        }.map {
            SelectionOption(it)
        }, onSelectionChanged = { _, data ->
            viewModel.setRelationshipType(data.relationshipType)
        }).also { radios ->

            autoDispose {
                viewModel.selectedRelationshipTypeSubject
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                        // For example, a non-manager whose subject holds DIRECT_REPORTS is reset
                        // to ALL; that new value comes back through this subscription and checks
                        // the ALL radio.
                        if (!viewerIsManager && it.appliesToManagersOnly) {
                            // Stop people that are not managers from being able to select a manager-only option
                            viewModel.setRelationshipType(RelationshipType.ALL)
                            return@subscribe
                        }

                        // Only a value that passes the manager check reaches this point.
                        radios.find { r -> r.option.item.relationshipType == it }?.also { radio ->
                            radio.isChecked = true
                        }
                    }
            }
        }

        autoDispose {
            // distinctUntilChanged skips identical lists, so the adapter is only resubmitted when
            // the chips actually change.
            viewModel.filterList
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filterAdapter.submitList(it)
                }
        }

        binding.clearFiltersButton.setOnClickListener {
            analytics.logButtonClickEvent("FilterActivity", "clear filters button")
            viewModel.clearSelectedFilters()
        }

        // Each tap starts its own save subscription.
        binding.doneButton.setOnClickListener {
            analytics.logButtonClickEvent("FilterActivity", "done button")
            // The button shows loading while the save runs and is re-enabled on both success and
            // error. A successful save closes the screen, and a failure keeps it open and passes
            // the error to handleError.
            autoDispose {
                viewModel
                    .saveSelectedFilters()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.doneButton.setLoadingState() }
                    .doFinally { binding.doneButton.setEnabledState() }
                    .subscribe({
                        onBackPressed()
                    }, {
                        handleError(it)
                    })
            }
        }
    }

    /**
     * Called by the adapter with the toggled chip. A null item is ignored, and the chip's
     * isSelected flag decides whether its filter is added to or removed from the view model's
     * selection.
     */
    override fun onItemSelected(item: FilterListItem.FilterItem?) {
        when {
            item == null -> return
            item.isSelected -> viewModel.addSelectedFilter(item.filter)
            else -> viewModel.removeSelectedFilter(item.filter)
        }
    }

}
