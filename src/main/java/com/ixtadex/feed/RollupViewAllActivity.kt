/*
 * Lists feed rollup entries, either rewards or bonus points, whose ids arrive through the intent
 * built by newIntent. On creation it reads the ids and the rewards flag from the extras and picks
 * the toolbar title. It then hands the ids to AllRollupsViewModel and binds FeedItemAdapter to the
 * recycler. Two subscriptions, each disposed through autoDispose, push the view model's feed list
 * and loading state into the adapter on the main thread.
 */
package com.ixtadex.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.util.doOnLoadingStateError
import com.ixtadex.common_ui.util.handleLoadingError
import com.ixtadex.common_ui.util.submitListAnimated
import com.ixtadex.feed.databinding.ActivityRollupViewAllBinding
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RollupViewAllActivity : BaseAuthenticatedActivity() {

    private val viewModel by viewModel<AllRollupsViewModel>()
    /**
     * A missing extra reads as false, so the screen falls back to the bonus points title.
     */
    private val isRewards: Boolean by lazy { intent.getBooleanExtra(ARG_IS_REWARDS, false) }

    /**
     * A missing extra yields an empty list instead of null.
     */
    private val rollupIds: List<String> by lazy {
        intent.getStringArrayExtra(ARG_ROLLUP_IDS)?.toList().orEmpty()
    }

    private val feedItemCallbackHelper = FeedItemCallbackHelper(this)
    private val viewPool = RecyclerView.RecycledViewPool()
    internal val feedAdapter: FeedItemAdapter by lazy {
        FeedItemAdapter(viewPool, feedItemCallbackHelper, this, viewModel.company, true)
    }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        val binding = ActivityRollupViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val titleRes = if (isRewards) R.string.all_rewards else R.string.all_bonus_points
        binding.allRollupsToolbar.setTitle(getString(titleRes))
        binding.allRollupsToolbar.setOnBackPressedListener { onBackPressed() }

        binding.allRollupsRecycler.adapter = feedAdapter

        // The ids reach the view model before either stream below is subscribed.
        viewModel.postIds = rollupIds.toList()
        autoDispose {
            viewModel.feedList.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    feedAdapter.submitData(lifecycle, it)
                    feedAdapter.submitListAnimated(lifecycle, it, binding.allRollupsRecycler)
                }, {
                    // Illegal state errors are rethrown, wrapped with the screen name and the
                    // original message; every other error is only logged.
                    if (it is IllegalStateException)
                        throw IllegalStateException("Error while observing data from paging source at RollupViewAllActivity, error message: ${it.message}", it)
                    else {
                        Timber.e(it)
                    }
                })
        }

        autoDispose {
            viewModel.loadingState.observeOn(AndroidSchedulers.mainThread())
                .doOnLoadingStateError { handleLoadingError(it) }
                .subscribe({ feedAdapter.setLoadingState(it) }, { Timber.e(it) })
        }
    }

    /**
     * The keys are private, so callers must go through newIntent to set these extras.
     */
    companion object {
        private const val ARG_ROLLUP_IDS = "arg_rollup_ids"
        private const val ARG_IS_REWARDS = "arg_is_rewards"

        fun newIntent(context: Context, rollupIds: Array<String>, isRewards: Boolean): Intent =
            Intent(context, RollupViewAllActivity::class.java).apply {
                putExtra(ARG_ROLLUP_IDS, rollupIds)
                putExtra(ARG_IS_REWARDS, isRewards)
            }
    }
}
