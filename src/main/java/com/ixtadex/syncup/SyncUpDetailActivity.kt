/*
 * Shows one sync-up, but only the one SyncUpRepo holds as selected and only if its id matches the
 * id in the starting intent. Otherwise the activity finishes before it inflates anything.
 * onProceedCreate renders the fields it already has, wires the comment box, and then starts two
 * independent loads, goals through GoalRepo and comments through SyncUpRepo. Each load is tied to
 * autoDispose and observed on the main thread. A successful post clears the input and refetches
 * the whole comment list rather than appending to it. binding is assigned only after the id check,
 * so every render and load method depends on onProceedCreate having passed that check.
 */
package com.ixtadex.syncup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity
import com.ixtadex.common_ui.common.SimpleCommentsAdapter
import com.ixtadex.common_ui.util.formatStandardWithTime
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.showItems
import com.ixtadex.mobile.data.repository.GoalRepo
import com.ixtadex.mobile.data.repository.SyncUpRepo
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.syncup.databinding.ActivitySyncUpDetailBinding
import com.ixtadex.syncup.databinding.ItemAttendeeImageBinding
import com.ixtadex.syncup.databinding.ItemBulletPointBinding
import com.ixtadex.syncup.databinding.ItemGoalPreviewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * One sync-up: who made it and who attends, its agenda, the goals it covers and its comments, with
 * a box to add a comment. The sync-up is the one SyncUpRepo holds as selected.
 */
class SyncUpDetailActivity : BaseAuthenticatedActivity() {

    private val syncUpRepo: SyncUpRepo by inject()
    private val goalRepo: GoalRepo by inject()
    private val userManager: IUserManager by inject()

    private lateinit var binding: ActivitySyncUpDetailBinding
    /**
     * Built on first access, which is the recycler hookup in onProceedCreate; the activity itself
     * serves as the image loader.
     */
    private val commentsAdapter by lazy { SimpleCommentsAdapter(userManager = userManager, imageLoader = this) }

    override fun onProceedCreate(savedInstanceState: Bundle?) {
        // A selection for a different sync-up, or no selection at all, leaves syncUp null.
        val syncUp = syncUpRepo.selectedSyncup?.takeIf { it.id == intent.getStringExtra(ARG_SYNC_UP_ID) }
        if (syncUp == null) {
            finish()
            return
        }
        // Must come before renderSyncUp and both loaders, which all read the lateinit binding.
        binding = ActivitySyncUpDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setOnBackPressedListener { finish() }
        renderSyncUp(syncUp)
        binding.commentsRecycler.adapter = commentsAdapter
        // Captures this sync-up's id once; it is the text typed into the box.
        binding.commentInput.setOnPostClickListener { postComment(syncUp.id, it) }
        loadGoals(syncUp.goalIds)
        loadComments(syncUp.id)
    }

    /**
     * Inside with(binding) plain this is the binding, so the Context arguments need
     * this@SyncUpDetailActivity.
     */
    private fun renderSyncUp(syncUp: ISyncUp) = with(binding) {
        titleLabel.text = syncUp.title
        dateLabel.text = syncUp.scheduledAt.formatStandardWithTime(this@SyncUpDetailActivity)
        descriptionLabel.showIf(!syncUp.description.isNullOrBlank()) { descriptionLabel.text = syncUp.description }
        // getUserById may return null; the name label then gets null.
        val creator = userManager.getUserById(syncUp.requesterHgId)
        createdByLayout.userImageView.loadUser(creator, this@SyncUpDetailActivity)
        createdByLayout.userNameLabel.text = creator?.name
        attendeesRecycler.showItems(items = syncUp.attendeeHgIds, itemLayoutId = R.layout.item_attendee_image) { id, _, view ->
            ItemAttendeeImageBinding.bind(view).root.loadUserId(id, this@SyncUpDetailActivity)
        }
        // The header and list are driven separately, so an empty agenda hides the header while the
        // list gets an empty list.
        agendaItemsLabel.showIf(syncUp.agendaItems.isNotEmpty())
        agendaItemsList.showItems(items = syncUp.agendaItems, itemLayoutId = R.layout.item_bullet_point) { item, _, view ->
            ItemBulletPointBinding.bind(view).label.text = item
        }
    }

    private fun loadGoals(goalIds: List<String>) {
        binding.goalTopDivider.showIf(goalIds.isNotEmpty())
        // The fetch starts only when showIf reports true for goalIds.isNotEmpty().
        if (!binding.goalLoadingContainer.showIf(goalIds.isNotEmpty())) return
        autoDispose {
            // doFinally hides the spinner after success, error or disposal alike; an error is only
            // logged and leaves the goals list as it was.
            goalRepo.fetchGoals(goalIds)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.goalLoadingContainer.showLoadingIf(true) }
                .doFinally { binding.goalLoadingContainer.showLoadingIf(false) }
                .subscribe(::renderGoals) { Timber.e(it, "Failed to load the sync-up's goals") }
        }
    }

    private fun renderGoals(goals: List<IGoal>) {
        binding.goalsRecycler.showItems(items = goals, itemLayoutId = R.layout.item_goal_preview) { goal, _, view ->
            with(ItemGoalPreviewBinding.bind(view)) {
                goalTitleLabel.text = goal.title
                goalOwnerLabel.text = userManager.getUserById(goal.ownerId)?.name
                goalProgressBar.progress = goal.progressPercent
                // Formats the integer progress through R.string.percent; the progress bar receives
                // the same value.
                goalProgressLabel.text = getString(R.string.percent, goal.progressPercent)
            }
        }
    }

    /**
     * Runs on create and after each successful post; every run replaces the adapter's whole list
     * through submitList.
     */
    private fun loadComments(syncUpId: String) {
        autoDispose {
            syncUpRepo.fetchAllComments(syncUpId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.commentsLoadingContainer.showLoadingIf(true) }
                .doFinally { binding.commentsLoadingContainer.showLoadingIf(false) }
                .subscribe({ commentsAdapter.submitList(it) }) { Timber.e(it, "Failed to load the sync-up's comments") }
        }
    }

    private fun postComment(syncUpId: String, comment: String) {
        autoDispose {
            syncUpRepo.postComment(syncUpId, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clears only on success, so on failure the typed text stays for a retry.
                    binding.commentInput.clear()
                    loadComments(syncUpId)
                }) { Timber.e(it, "Failed to post a sync-up comment") }
        }
    }

    companion object {
        /**
         * The same key is written by newIntent and read back in onProceedCreate's id check.
         */
        private const val ARG_SYNC_UP_ID = "syncUpId"

        fun newIntent(context: Context, syncUpId: String) =
            Intent(context, SyncUpDetailActivity::class.java).putExtra(ARG_SYNC_UP_ID, syncUpId)
    }
}
