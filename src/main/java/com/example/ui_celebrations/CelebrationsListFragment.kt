/*
 * Shows a swipe-refreshable list of celebrations of one type, taken from the fragment arguments,
 * and opens a recognition screen for a listed user. The type is parsed in onCreate before anything
 * reads the lazily created view model, because that view model's parameters read the lateinit
 * type. onViewCreated wires the refresh gesture, the empty-state title and the recycler, then
 * subscribes to the view model's loading and data streams on the main thread. Each data emission
 * sets the container state from the item count and hands the list to the adapter.
 */
package com.example.ui_celebrations

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ui_celebrations.databinding.FragmentCelebrationsListBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.applyCompanyColor
import com.ixtadex.common_ui.util.doOnLoading
import com.ixtadex.common_ui.util.doOnNotLoading
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CelebrationsListFragment : BaseFragment(R.layout.fragment_celebrations_list) {

    private val binding by viewBinding(FragmentCelebrationsListBinding::bind)
    private lateinit var celebrationsAdapter: CelebrationsAdapter
    private lateinit var type: CelebrationType

    /**
     * The parametersOf lambda runs on first access of viewModel, so type must already be set;
     * reading it before onCreate assigns type throws UninitializedPropertyAccessException.
     */
    private val viewModel: CelebrationsListViewModel by viewModel { parametersOf(type) }

    private val navigator: ComponentNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle, a missing string, or a name with no matching constant (valueOf throws)
        // all end here as null.
        val parsedType = arguments?.let { args ->
            try {
                args.getString(ARG_TYPE)?.let { CelebrationType.valueOf(it) }
            } catch (e: Throwable) {
                Timber.e(e, "Failed to parse Enum extra!")
                null
            }
        }
        // Null fails fast with IllegalStateException, so a fragment created without newInstance
        // crashes in onCreate.
        type = checkNotNull(parsedType) { "Missing type arg!" }
        celebrationsAdapter = CelebrationsAdapter(
            type = type,
            imageLoader = this,
            onActionButtonClick = ::onActionButtonClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.celebrationsSwipeRefresh.apply {
            applyCompanyColor()
            setOnRefreshListener { viewModel.refresh() }
        }

        binding.emptyState.titleText = getString(
            when (type) {
                CelebrationType.BIRTHDAY -> R.string.celebrations_empty_title_birthdays
                CelebrationType.ANNIVERSARY -> R.string.celebrations_empty_title_anniversaries
            }
        )

        binding.celebrationsRecycler.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = celebrationsAdapter
        }

        autoDispose {
            viewModel.observerLoadingState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnLoading { binding.celebrationsSwipeRefresh.isRefreshing = true }
                .doOnNotLoading { binding.celebrationsSwipeRefresh.isRefreshing = false }
                .subscribe()
        }

        autoDispose {
            viewModel.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    binding.celebrationsStateContainer.setStateFromItemCount(data.size)
                    // The scroll runs in submitList's commit callback, after the diff is applied,
                    // so it targets the updated list.
                    celebrationsAdapter.submitList(data) {
                        binding.celebrationsRecycler.smoothScrollToPosition(0)
                    }
                }
        }
    }

    private fun onActionButtonClick(user: IUser) {
        analytics.logButtonClickEvent("CelebrationsListFragment", "action button")

        // With no attached activity the click does nothing more, though the analytics event was
        // already logged.
        val activity = this.activity ?: return
        startActivity(
            navigator.toSendRecognition(
                context = activity,
                userIds = listOf(user.id),
                celebrationType = type,
            )
        )
    }

    companion object {
        private const val ARG_TYPE = "celebrations_type"

        fun newInstance(type: CelebrationType): CelebrationsListFragment =
            CelebrationsListFragment().apply {
                // Only the enum name is stored; onCreate turns it back into the constant with
                // valueOf.
                this.arguments = bundleOf(ARG_TYPE to type.name)
            }
    }
}
