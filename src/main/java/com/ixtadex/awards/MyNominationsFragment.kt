/*
 * Shows the nominations list for the award currently selected in AwardsRepo. When the view is
 * created it reads that award and fills in the header labels. It then builds the adapter and
 * RecyclerView, asks the repo for a data source, and subscribes to two of its streams on the main
 * thread. Loading state is pushed into the adapter, and paging data is submitted to it. If no
 * award is selected, the screen backs out and sets nothing up.
 */
package com.ixtadex.awards

import android.os.Bundle
import android.view.View
import androidx.paging.rxjava3.observable
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixtadex.awards.databinding.FragmentMyNominationsBinding
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.formatDateRange
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.pushToAdapter
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.mobile.data.repository.AwardsRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.INomination
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class MyNominationsFragment : BaseFragment(R.layout.fragment_my_nominations) {

    private val binding: FragmentMyNominationsBinding by viewBinding(FragmentMyNominationsBinding::bind)
    private val awardsRepo: AwardsRepo by inject()
    private val userManager: IUserManager by inject()

    /**
     * Assigned only in the award-present branch of onViewCreated, so reading it earlier, or after
     * the no-award path, throws UninitializedPropertyAccessException.
     */
    lateinit var nominationsAdapter: MyNominationsAdapter

    /**
     * A snapshot of the repo's selected award taken once per view creation; later changes to
     * selectedAward do not reach this screen.
     */
    private lateinit var award: IAward
    private lateinit var dataSource: ISimpleDataSource<INomination>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedAward = awardsRepo.selectedAward

        if (selectedAward == null) {
            Timber.e("No award selected")
            // There is no early return here; the else branch is simply skipped, so award,
            // dataSource and nominationsAdapter all stay uninitialised.
            activity?.onBackPressed()
        }
        else {
            award = selectedAward

            binding.myNominationsToolbar.setOnBackPressedListener { activity?.onBackPressed() }

            binding.awardDateRangeLabel.text = formatDateRange(requireContext(), award.opensAt, award.closesAt)
            binding.awardTitleLabel.text = award.title

            nominationsAdapter = MyNominationsAdapter(award, this, userManager)

            binding.myNominationsRecycler.apply {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = nominationsAdapter
            }

            binding.myNominationsRecycler.liftViewOnScroll(binding.myNominationsToolbar)

            // Created after nominationsAdapter exists because both subscriptions below push into
            // that adapter; the call passes the award id and 10.
            dataSource = awardsRepo.getMyNominationsDataSource(award.id, 10)

            // Observed on the main thread because the adapter updates views; errors in the loading
            // state go to handleLoadingError before the state reaches the adapter.
            autoDispose {
                dataSource.loadingState
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnLoadingStateError { error -> handleLoadingError(error) }
                        .pushToAdapter(nominationsAdapter)
                        .subscribe()
            }

            autoDispose {
                dataSource.pager.observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // IllegalStateException is rethrown with context, other errors are only logged
                            if (it is IllegalStateException){
                                // Keeps the original exception as the cause and adds this
                                // fragment's name and the original message.
                                throw IllegalStateException("Error while observing data from paging source at MyNominationsFragment, error message: ${it.message}", it)
                            }
                            else {
                                Timber.e(it)
                            }
                        }
                        .subscribe({ nominationsAdapter.submitData(lifecycle, it) }, { Timber.e(it) })
            }

        }
    }
}
