/*
 * Holds direct references to the children of an inflated fragment_goal_detail view tree, found by
 * resource ID in bind, which both inflate overloads call after inflating. One field is not looked
 * up: bind fills keyboardAvoidingLayout by casting the root, so that field and getRoot give the
 * same object. If any of the twenty-one looked-up views is missing, bind throws with that ID's
 * resource name and no binding is built.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.util.KeyboardAvoidingLayout;
import com.ixtadex.common_ui.widgets.ActionsGroupCard;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.common_ui.widgets.form.CommentInput;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalSummaryCard;

/**
 * View binding for the fragment_goal_detail layout.
 */
public final class FragmentGoalDetailBinding implements ViewBinding {

    @NonNull
    private final KeyboardAvoidingLayout rootView;

    /**
     * The capitalized field name mirrors its resource ID, R.id.LegacyGoalBackgroundView. Most
     * other IDs here are snake_case and map to camelCase fields, for example R.id.actions_card to
     * actionsCard, so searching for a field's name will not always find its ID.
     */
    @NonNull
    public final View LegacyGoalBackgroundView;

    @NonNull
    public final ActionsGroupCard actionsCard;

    @NonNull
    public final AppCompatTextView alignmentLabel;

    @NonNull
    public final RecyclerView alignmentRecycler;

    @NonNull
    public final ProgressBar cardProgressBar;

    @NonNull
    public final CommentInput commentInput;

    @NonNull
    public final AppCompatTextView commentsLabel;

    @NonNull
    public final RecyclerView commentsRecycler;

    @NonNull
    public final AppCompatTextView descriptionTextView;

    @NonNull
    public final AppCompatTextView goalDescriptionLabel;

    @NonNull
    public final LoadingContainer goalLoadingContainer;

    /**
     * Holds the same object as rootView, because bind sets it by casting the root instead of
     * searching. It is public while rootView is private.
     */
    @NonNull
    public final KeyboardAvoidingLayout keyboardAvoidingLayout;

    @NonNull
    public final Space legacyContainerSpace;

    @NonNull
    public final AppCompatTextView progressLabelTextView;

    @NonNull
    public final AppCompatTextView resultsLabel;

    @NonNull
    public final RecyclerView resultsRecycler;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final GoalSummaryCard summaryInfo;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final BasicToolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final LoadingButton updateProgressButton;

    /**
     * Private, so only bind creates instances, after every looked-up view was found non-null. The
     * root arrives twice, once as rootView and once as keyboardAvoidingLayout.
     */
    private FragmentGoalDetailBinding(@NonNull KeyboardAvoidingLayout rootView,
            @NonNull View LegacyGoalBackgroundView, @NonNull ActionsGroupCard actionsCard,
            @NonNull AppCompatTextView alignmentLabel, @NonNull RecyclerView alignmentRecycler,
            @NonNull ProgressBar cardProgressBar, @NonNull CommentInput commentInput,
            @NonNull AppCompatTextView commentsLabel, @NonNull RecyclerView commentsRecycler,
            @NonNull AppCompatTextView descriptionTextView,
            @NonNull AppCompatTextView goalDescriptionLabel,
            @NonNull LoadingContainer goalLoadingContainer,
            @NonNull KeyboardAvoidingLayout keyboardAvoidingLayout,
            @NonNull Space legacyContainerSpace,
            @NonNull AppCompatTextView progressLabelTextView,
            @NonNull AppCompatTextView resultsLabel, @NonNull RecyclerView resultsRecycler,
            @NonNull NestedScrollView scrollView, @NonNull GoalSummaryCard summaryInfo,
            @NonNull AppCompatTextView titleLabel, @NonNull BasicToolbar toolbar,
            @NonNull FrameLayout toolbarContainer,
            @NonNull LoadingButton updateProgressButton) {
        this.rootView = rootView;
        this.LegacyGoalBackgroundView = LegacyGoalBackgroundView;
        this.actionsCard = actionsCard;
        this.alignmentLabel = alignmentLabel;
        this.alignmentRecycler = alignmentRecycler;
        this.cardProgressBar = cardProgressBar;
        this.commentInput = commentInput;
        this.commentsLabel = commentsLabel;
        this.commentsRecycler = commentsRecycler;
        this.descriptionTextView = descriptionTextView;
        this.goalDescriptionLabel = goalDescriptionLabel;
        this.goalLoadingContainer = goalLoadingContainer;
        this.keyboardAvoidingLayout = keyboardAvoidingLayout;
        this.legacyContainerSpace = legacyContainerSpace;
        this.progressLabelTextView = progressLabelTextView;
        this.resultsLabel = resultsLabel;
        this.resultsRecycler = resultsRecycler;
        this.scrollView = scrollView;
        this.summaryInfo = summaryInfo;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.updateProgressButton = updateProgressButton;
    }

    @Override
    @NonNull
    public KeyboardAvoidingLayout getRoot() {
        // Returns the object bind received, the same one stored in keyboardAvoidingLayout.
        return rootView;
    }

    @NonNull
    public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment: the root's layout_ attributes yield no LayoutParams
        // here, so the caller that adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. Inflating straight
        // into the parent would return the parent, while bind needs the inflated root. The parent
        // is still passed so the root gets LayoutParams suited to it.
        View root = inflater.inflate(R.layout.fragment_goal_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The root is added before
            // bind runs, so if bind throws, the view stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoalDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Full success returns from inside the block. The code after it runs only after a break,
        // with id holding the ID of the failed lookup.
        missingId: {
            id = R.id.LegacyGoalBackgroundView;
            View LegacyGoalBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (LegacyGoalBackgroundView == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, and its generic result is cast to
            // the declared type at this assignment. A view found under this ID but of a different
            // class throws ClassCastException, not the missing-view error.
            id = R.id.actions_card;
            ActionsGroupCard actionsCard = ViewBindings.findChildViewById(rootView, id);
            if (actionsCard == null) {
                break missingId;
            }

            id = R.id.alignment_label;
            AppCompatTextView alignmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (alignmentLabel == null) {
                break missingId;
            }

            id = R.id.alignment_recycler;
            RecyclerView alignmentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (alignmentRecycler == null) {
                break missingId;
            }

            id = R.id.cardProgressBar;
            ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cardProgressBar == null) {
                break missingId;
            }

            id = R.id.comment_input;
            CommentInput commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.comments_label;
            AppCompatTextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentsLabel == null) {
                break missingId;
            }

            id = R.id.comments_recycler;
            RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (commentsRecycler == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.goalDescriptionLabel;
            AppCompatTextView goalDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (goalDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.goal_loading_container;
            LoadingContainer goalLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalLoadingContainer == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only at descendants, so
            // it is cast directly. This cast sits between lookups, so a root of the wrong type
            // throws ClassCastException here before the later lookups run, and no resource name is
            // reported.
            KeyboardAvoidingLayout keyboardAvoidingLayout = (KeyboardAvoidingLayout) rootView;

            id = R.id.legacyContainerSpace;
            Space legacyContainerSpace = ViewBindings.findChildViewById(rootView, id);
            if (legacyContainerSpace == null) {
                break missingId;
            }

            id = R.id.progressLabelTextView;
            AppCompatTextView progressLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressLabelTextView == null) {
                break missingId;
            }

            id = R.id.results_label;
            AppCompatTextView resultsLabel = ViewBindings.findChildViewById(rootView, id);
            if (resultsLabel == null) {
                break missingId;
            }

            // alignmentRecycler, commentsRecycler and resultsRecycler share the RecyclerView type
            // and are told apart only by their IDs. bind attaches no adapter to any of them.
            id = R.id.results_recycler;
            RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultsRecycler == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.summary_info;
            GoalSummaryCard summaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (summaryInfo == null) {
                break missingId;
            }

            id = R.id.title_label;
            AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.update_progress_button;
            LoadingButton updateProgressButton = ViewBindings.findChildViewById(rootView, id);
            if (updateProgressButton == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeeded. rootView is cast again here for
            // the rootView parameter, giving the same object already held in
            // keyboardAvoidingLayout.
            return new FragmentGoalDetailBinding((KeyboardAvoidingLayout) rootView, LegacyGoalBackgroundView,
                    actionsCard, alignmentLabel, alignmentRecycler, cardProgressBar, commentInput,
                    commentsLabel, commentsRecycler, descriptionTextView, goalDescriptionLabel,
                    goalLoadingContainer, keyboardAvoidingLayout, legacyContainerSpace,
                    progressLabelTextView, resultsLabel, resultsRecycler, scrollView, summaryInfo,
                    titleLabel, toolbar, toolbarContainer, updateProgressButton);
        }
        // getResourceName gives the full package:type/entry name of the failed ID; for a missing
        // update_progress_button, the message ends with id/update_progress_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
