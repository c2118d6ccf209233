/*
 * Shows the detail screen for one goal: a branded toolbar, a summary card, key results, aligned
 * goals, comments and a card of actions that depends on the goal's state and on whether the viewer
 * owns it. onViewCreated reads the selected goal once from the view model and renders the fixed
 * parts from it. It then subscribes to keyboard state and to three view-model streams, which are
 * moved to the main thread; these streams drive loading, comments, events and leaving the screen
 * after a goal update. Action items either navigate to the update, create or close screens, or
 * open confirmation dialogs that call back into the view model to reopen or delete the goal.
 * Legacy goals replace the summary and actions cards with a plain progress bar and an update
 * button.
 */
package com.ixtadex.goals.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.common_ui.common.CommentsAdapter
import com.ixtadex.common_ui.util.KeyboardState
import com.ixtadex.common_ui.util.getCustomTermString
import com.ixtadex.common_ui.util.formatted
import com.ixtadex.common_ui.util.handleError
import com.ixtadex.common_ui.util.hideBottomNavigation
import com.ixtadex.common_ui.util.hideKeyboard
import com.ixtadex.common_ui.util.onBackPressedCallback
import com.ixtadex.common_ui.util.padTopForStatusBar
import com.ixtadex.common_ui.util.safeDelayMainThread
import com.ixtadex.common_ui.util.showIf
import com.ixtadex.common_ui.util.liftViewOnScroll
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.util.viewBinding
import com.ixtadex.common_ui.widgets.ActionsGroupCard
import com.ixtadex.goals.R
import com.ixtadex.goals.canBeClosed
import com.ixtadex.goals.getDisplayColor
import com.ixtadex.goals.getGoalStatusText
import com.ixtadex.goals.getTrackLabel
import com.ixtadex.goals.goalTypeName
import com.ixtadex.goals.isCompanyGoal
import com.ixtadex.goals.isDepartmentGoal
import com.ixtadex.goals.isInProgress
import com.ixtadex.goals.databinding.FragmentGoalDetailBinding
import com.ixtadex.goals.details.GoalDetailViewModel.Data
import com.ixtadex.goals.details.GoalDetailViewModel.Event
import com.ixtadex.goals.dialogs.ConfirmationDialog
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.goal.IGoal
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.safeUnwrap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class GoalDetailFragment : BaseFragment(
  R.layout.fragment_goal_detail,
  BaseFragment.StatusBarColorType.CompanyPrimary
) {
  private val binding by viewBinding(FragmentGoalDetailBinding::bind)
  private val authManager by inject<AuthManager>()
  private val userManager by inject<IUserManager>()

  private val resultsAdapter = KeyResultsAdapter()

  /**
   * Built on first use, which is when onViewCreated attaches it to the comments list. The
   * long-click handler returns true, so it consumes the gesture and does nothing else.
   */
  private val commentsAdapter by lazy {
    CommentsAdapter(
      userManager = userManager,
      imageLoader = this,
      onLongClick = { true }
    )
  }

  private val detailViewModel: GoalDetailViewModel by viewModel()

  /**
   * Terminology comes from the view model. Every label built below passes it to
   * getCustomTermString together with a default string resource.
   */
  private val customTerm: ITerminologyManager by lazy { detailViewModel.customTerms }

  /**
   * The actions the actions card can offer. renderActionsCard picks which ones apply, and
   * configureActions turns each into a label and a handler, keeping the list order.
   */
  enum class Action {
    UPDATE,
    MODIFY,
    COPY,
    CLOSE,
    REOPEN,
    DELETE
  }

  private val alignmentAdapter: AlignmentAdapter by lazy { AlignmentAdapter(customTerm) }



  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This stays null unless the first safeUnwrap callback runs. Every later use is null-safe, so
    // the key-results label is then hidden and the alignment label's visibility is left untouched.
    var selectedGoal: IGoal? = null
    safeUnwrap(detailViewModel.selectedGoal, {
      selectedGoal = it
      renderToolBar(it)
      renderCardInfo(it)
      renderActionsCard(it)
    }, {
      activity?.onBackPressed()
    })

    hideBottomNavigation()

    onBackPressedCallback {
      findNavController().navigateUp()
    }

    // This runs after renderActionsCard, so for legacy goals the GONE settings in renderLegacyGoal
    // override the actions card visibility chosen there.
    selectedGoal?.let {
      if (it.isLegacyGoal) {
        renderLegacyGoal(it)
      }
    }

    // showIf returns the visibility it applied, which gates the label text. For example, three key
    // results give the plural term followed by " (3)".
    binding.resultsLabel.showIf(selectedGoal?.keyResults.isNullOrEmpty().not())
      .apply { if (this) {
          val label = getCustomTermString(customTerm = customTerm.measurableResultPlural, defaultId = R.string.measurable_results)
          binding.resultsLabel.text = "$label (${selectedGoal?.keyResults?.size})"
      } }

    // Skipped for legacy goals and when no goal was read. Otherwise the label is shown only if
    // aligned goals exist.
    selectedGoal?.takeUnless { it.isLegacyGoal }?.alignedGoals?.isNotEmpty()?.let { binding.alignmentLabel.showIf(it) }

    binding.scrollView.liftViewOnScroll(binding.toolbarContainer)

    with(binding.commentInput) {
      // The typed text is handed to the view model. Completion comes back as Event.CommentPosted,
      // which renderEvent uses to clear the input.
      setOnPostClickListener {
        analytics.logButtonClickEvent(GoalDetailFragment::class.java.simpleName, "comment post button")
        this@GoalDetailFragment.hideKeyboard()
        detailViewModel.postGoalComment(it)
      }
    }

    with(binding.commentsRecycler) {
      adapter = commentsAdapter
    }

    with(binding.resultsRecycler) {
      adapter = resultsAdapter
    }

    with(binding.alignmentRecycler) {
      adapter = alignmentAdapter
      alignmentAdapter.data = selectedGoal?.alignedGoals
    }

    resultsAdapter.data = selectedGoal?.keyResults
    with(binding) {
      alignmentLabel.text = getCustomTermString(
        R.string.goal_alignment,
        customTerm.goal,
        R.string.goal
      )
    }

    // Each time the keyboard reports Open, the page scrolls to its end through scrollToBottom's
    // delayed scroll.
    autoDispose {
      binding.keyboardAvoidingLayout.observeKeyboardState()
        .subscribe { if (it is KeyboardState.Open) scrollToBottom() }
    }

    // Events and data both touch views, so they are moved to the main thread before rendering.
    autoDispose {
      detailViewModel.observeEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { renderEvent(it) }
    }

    autoDispose {
      // distinctUntilChanged drops a Data equal to the previous one, so an unchanged state does
      // not resubmit the comment list or reset input enabling.
      detailViewModel.observeData()
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .subscribe { renderData(it) }
    }

    autoDispose {
      // Any emission, whatever its value, leaves this screen.
      detailViewModel.observeGoalUpdates()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { findNavController().navigateUp() }
    }

  }

  /**
   * Each label is the goal term inserted into an action-specific string. COPY asks the view model
   * to copy first and only then opens the edit screen, so the create screen starts from the copy.
   */
  private fun configureActions(actions: List<Action>): List<ActionsGroupCard.ItemAction> {
    return actions.map {
      when (it) {
        Action.UPDATE -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.update_goal_progress, customTerm.goal, R.string.goal), ::goToUpdate)
        }
        Action.MODIFY -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.modify_goal, customTerm.goal, R.string.goal), ::goToEdit)
        }
        Action.COPY -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.copy_goal, customTerm.goal, R.string.goal), { detailViewModel.copyGoal(); goToEdit() })
        }
        Action.CLOSE -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.close_goal, customTerm.goal, R.string.goal), ::goToClose)
        }
        Action.REOPEN -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.reopen_goal, customTerm.goal, R.string.goal), ::openDialog)
        }
        Action.DELETE -> {
          ActionsGroupCard.ItemAction(getCustomTermString(R.string.delete_goal, customTerm.goal, R.string.goal), ::openDeleteDialog)
        }
      }
    }
  }

  /**
   * Colors come from branding data on the views themselves. Both the toolbar's back button and the
   * system back press (set in onViewCreated) navigate up.
   */
  private fun renderToolBar(selectedGoal: IGoal) = with(binding) {
    toolbarContainer.padTopForStatusBar()
    toolbarContainer.setBackgroundColor(toolbarContainer.getBrandingData().primaryColor)

    toolbar.textColor = toolbar.getBrandingData().primaryTextColor

    toolbar.setOnBackPressedListener {
      findNavController().navigateUp()
    }

    titleLabel.setBackgroundColor(titleLabel.getBrandingData().primaryColor)
    titleLabel.setTextColor(titleLabel.getBrandingData().primaryTextColor)
    titleLabel.text = selectedGoal.title
  }

  private fun renderCardInfo(selectedGoal: IGoal) = with(binding) {
    summaryInfo.customTerms = customTerm
    val context = summaryInfo.context
    val goalLabel = context.getCustomTermString(customTerm = customTerm.goal, defaultId = R.string.goal)
    summaryInfo.departmentLabelText = "${selectedGoal.goalTypeName(context)} $goalLabel"
    summaryInfo.titleLabelText = selectedGoal.title
    summaryInfo.checkIconColor = selectedGoal.getDisplayColor(context)
    // When getTrackLabel gives null, the raw state label is used with its first character
    // upper-cased, e.g. "on track" becomes "On track".
    summaryInfo.trackLabelText = selectedGoal.getTrackLabel(context, customTerm) ?: selectedGoal.stateLabel.replaceFirstChar { it.uppercaseChar() }

    selectedGoal.dueDate?.let {
      summaryInfo.timeStampText = ", due ${it.formatted("MMM dd, yyyy")}"
    }

    // This runs after the due-date step, so when both dates are set the close date replaces the
    // due text.
    selectedGoal.closeDate?.let {
      summaryInfo.timeStampText = ", ${it.formatted("MMM dd, yyyy")}"
    }

    summaryInfo.progress = selectedGoal.progressPercent
    summaryInfo.progressLabelText = selectedGoal.getGoalStatusText(context)

    with(summaryInfo) {
      val hasCollaborators = selectedGoal.collaboratorIds.isNotEmpty()
      val hasKeyResults = selectedGoal.keyResults.isNotEmpty()
      val hasCategories = selectedGoal.categories.isNotEmpty()
      val isPrivate = selectedGoal.isPrivate

      // The chip group is visible only if collaborators, key results, categories or the private
      // flag are present. The aligned-goal count set below does not affect this.
      chipsGroupVisibility = hasCollaborators || hasKeyResults || hasCategories || isPrivate

      with(chipsGroup) {
        if (hasCollaborators) setCollaboratorsIds(selectedGoal.collaboratorIds, this@GoalDetailFragment)
        if (hasKeyResults) setResultsCount(selectedGoal.keyResults.size)
        showPrivate(selectedGoal.isPrivate)
        addCategories(selectedGoal.categories.map { it.name })

        val alignedGoalsCount = selectedGoal.alignedGoals.size
        if (alignedGoalsCount > 0) {
          setGoalsCount(alignedGoalsCount)
        }
      }
    }

    summaryInfo.descriptionLabelText = selectedGoal.description
  }

  /**
   * The actions follow from the goal's state and type. A closed goal offers COPY, plus REOPEN and
   * DELETE for the owner, but a closed company goal offers nothing. An open department goal offers
   * COPY, plus UPDATE for the owner. An open company goal offers COPY, plus UPDATE, MODIFY and
   * CLOSE for the owner. For any other goal: an in-progress goal owned by a viewer with
   * hasNewGoals that can be closed yields UPDATE, MODIFY, COPY, CLOSE.
   */
  private fun renderActionsCard(selectedGoal: IGoal) {
    val actionsCard = binding.actionsCard

    val acts = mutableListOf<Action>()
    if (selectedGoal.isClosed) {
      acts.add(Action.COPY)
      if (detailViewModel.isViewerOwner()) {
        acts.addAll(listOf(Action.REOPEN, Action.DELETE))
      }
      if (selectedGoal.isCompanyGoal()) {
        acts.clear()
      }
    } else if (selectedGoal.isDepartmentGoal()) {
      acts.add(Action.COPY)
      if (detailViewModel.isViewerOwner()) {
        acts.add(Action.UPDATE)
      }
    } else if (selectedGoal.isCompanyGoal()) {
      acts.add(Action.COPY)
      if (detailViewModel.isViewerOwner()) {
        acts.add(Action.UPDATE)
        acts.add(Action.MODIFY)
        acts.add(Action.CLOSE)
      }
    } else {
      if (selectedGoal.isInProgress()) {
        acts.add(Action.UPDATE)
      }
      if (detailViewModel.hasNewGoals && detailViewModel.isViewerOwner()) {
        acts.add(Action.MODIFY)
      }
      acts.add(Action.COPY)
      if (detailViewModel.isViewerOwner() && selectedGoal.canBeClosed()) {
        acts.add(Action.CLOSE)
      }
    }

    // An empty list hides the whole card instead of showing an empty one.
    actionsCard.visibility = (if (acts.size > 0) View.VISIBLE else View.GONE)

    actionsCard.actions = configureActions(acts)
  }

  private fun renderLegacyGoal(selectedGoal: IGoal) = with(binding) {
    progressLabelTextView.text = selectedGoal.getGoalStatusText(requireContext())
    cardProgressBar.progress = selectedGoal.progressPercent
    // The description and its heading are shown only for non-blank text. Otherwise their
    // visibility is left as laid out.
    descriptionTextView.showIf(!selectedGoal.description.isNullOrBlank()).apply {
      if (this) {
        descriptionTextView.text = selectedGoal.description
        goalDescriptionLabel.visibility = View.VISIBLE
      }
    }
    summaryInfo.visibility = View.GONE
    actionsCard.visibility = View.GONE
    alignmentLabel.visibility = View.GONE
    alignmentRecycler.visibility = View.GONE
    cardProgressBar.visibility = View.VISIBLE
    legacyContainerSpace.visibility = View.VISIBLE
    progressLabelTextView.visibility = View.VISIBLE
    updateProgressButton.visibility = View.VISIBLE
    updateProgressButton.setOnClickListener { goToUpdate() }
  }

  /**
   * Only errors and posted comments cause UI changes; every other event is ignored.
   */
  private fun renderEvent(it: Event) {
    when (it) {
      is Event.Error -> handleError(it.error)
      is Event.CommentPosted -> {
        binding.commentInput.clear()
        scrollToBottom()
      }
      else -> {}
    }
  }

  private fun renderData(data: Data) = with(binding) {
    goalLoadingContainer.showLoading = data.isLoadingGoal

    commentsLabel.showIf(data.comments.isNotEmpty())
    commentsAdapter.submitList(data.comments)

    // The comment input appears only once data holds a goal. Posting and typing are disabled while
    // a post is in flight or the goal is loading, so a second post cannot start meanwhile.
    commentInput.showIf(data.goal != null).apply {
      if (this) {
        with(commentInput) {
          val enablePost = !data.isPostingComment && !data.isLoadingGoal
          postButton.isEnabled = enablePost
          mentionsEditText.isEnabled = enablePost
        }
      }
    }
  }

  /**
   * Confirming the dialog marks the goal as reopened in the view model. Nothing navigates here;
   * leaving the screen relies on the goal-updates stream.
   */
  private fun openDialog() {
    val dialog = ConfirmationDialog(
      context = requireContext(),
      onActionClick = { detailViewModel.setReopenedGoal() }
    )
    dialog.show()
  }

  /**
   * Same dialog as reopen, with delete text and the goal term in the description. Confirming calls
   * deleteGoal on the view model.
   */
  private fun openDeleteDialog() {
    val dialog = ConfirmationDialog(
      context = requireContext(),
      buttonText = getString(R.string.delete),
      descriptionText = getCustomTermString(
        R.string.delete_confirmation,
        customTerm.goal,
        R.string.goal
      ),
      branding = 2,
      onActionClick = detailViewModel::deleteGoal,
      customTerms = customTerm
    )
    dialog.show()
  }

  /**
   * Each navigation helper logs the click, hides the keyboard and then navigates using the
   * generated directions.
   */
  private fun goToUpdate() {
    analytics.logButtonClickEvent(GoalDetailFragment::class.java.simpleName, "update button")
    hideKeyboard()
    findNavController().navigate(GoalDetailFragmentDirections.actionDetailFragmentToUpdateGoalFragment())
  }

  private fun goToEdit() {
    analytics.logButtonClickEvent(GoalDetailFragment::class.java.simpleName, "edit button")
    hideKeyboard()
    findNavController().navigate(GoalDetailFragmentDirections.actionDetailFragmentToCreateGoalFragment())
  }

  private fun goToClose() {
    analytics.logButtonClickEvent(GoalDetailFragment::class.java.simpleName, "close goal button")
    hideKeyboard()
    findNavController().navigate(GoalDetailFragmentDirections.actionDetailFragmentToCloseGoalFragment())
  }

  /**
   * The scroll is posted 200 ms later on the main thread instead of running at once. Int.MAX_VALUE
   * requests the farthest position, and the scroll view limits it to the end of its content.
   */
  private fun scrollToBottom() {
    safeDelayMainThread(200, TimeUnit.MILLISECONDS) {
      // scroll to bottom
      binding.scrollView.smoothScrollTo(0, Int.MAX_VALUE)
    }
  }
}
