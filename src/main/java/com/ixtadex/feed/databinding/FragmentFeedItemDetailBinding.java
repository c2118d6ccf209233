/*
 * Gives typed access to every required child of the fragment_feed_item_detail layout, so callers
 * reach each view through a field instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id, wraps each included sub-layout
 * in its own binding class, and hands everything to the private constructor. All fields are final
 * and set once, so a binding belongs to exactly one inflated tree, and a new inflation needs a new
 * binding. bind never returns a partial binding: one absent child makes it throw.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.MediaView;
import com.ixtadex.common_ui.widgets.container.SkillsChipGroup;
import com.ixtadex.common_ui.widgets.form.CommentInput;
import com.ixtadex.feed.PostActionButtons;
import com.ixtadex.feed.R;

/**
 * The constructor is private, so an instance can only come from inflate or bind, which means it
 * has passed every presence check in bind.
 */
public final class FragmentFeedItemDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind stores the same object again in
   * detailRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, because bonus_header_view is an included layout
   * whose own children are exposed through FeedDetailHeaderBonusBinding.
   */
  @NonNull
  public final FeedDetailHeaderBonusBinding bonusHeaderView;

  @NonNull
  public final CommentInput commentInput;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final ConstraintLayout detailRootLayout;

  @NonNull
  public final AppCompatTextView hiddenLabel;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Like the other fields typed as a binding class, this holds the binding built from the included
   * view, not the included view itself.
   */
  @NonNull
  public final FeedPinnedViewBinding pinnedFeedView;

  @NonNull
  public final PostActionButtons postActionButtons;

  @NonNull
  public final SwipeRefreshLayout postDetailSwipeRefresh;

  @NonNull
  public final PostFivesAndCommentsBinding postFivesAndCommentsView;

  @NonNull
  public final AppCompatTextView privacyViewNormal;

  @NonNull
  public final FeedDetailHeaderRecognitionBinding recognitionHeaderView;

  @NonNull
  public final SkillsChipGroup skillsChipGroup;

  @NonNull
  public final FeedDetailHeaderSpecialRecognitionBinding specialRecognitionHeaderView;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView tokenLabel;

  @NonNull
  public final ToolbarRecognitionDetailBinding toolbarRecognitionView;

  /**
   * Only stores its arguments, with no checks of its own, so bind must have confirmed every view
   * exists before calling it.
   */
  private FragmentFeedItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedDetailHeaderBonusBinding bonusHeaderView, @NonNull CommentInput commentInput,
      @NonNull RecyclerView commentsRecycler, @NonNull ConstraintLayout detailRootLayout,
      @NonNull AppCompatTextView hiddenLabel, @NonNull MediaView mediaView,
      @NonNull AppCompatTextView messageLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull FeedPinnedViewBinding pinnedFeedView, @NonNull PostActionButtons postActionButtons,
      @NonNull SwipeRefreshLayout postDetailSwipeRefresh,
      @NonNull PostFivesAndCommentsBinding postFivesAndCommentsView,
      @NonNull AppCompatTextView privacyViewNormal,
      @NonNull FeedDetailHeaderRecognitionBinding recognitionHeaderView,
      @NonNull SkillsChipGroup skillsChipGroup,
      @NonNull FeedDetailHeaderSpecialRecognitionBinding specialRecognitionHeaderView,
      @NonNull AppCompatTextView timestampLabel, @NonNull AppCompatTextView tokenLabel,
      @NonNull ToolbarRecognitionDetailBinding toolbarRecognitionView) {
    this.rootView = rootView;
    this.bonusHeaderView = bonusHeaderView;
    this.commentInput = commentInput;
    this.commentsRecycler = commentsRecycler;
    this.detailRootLayout = detailRootLayout;
    this.hiddenLabel = hiddenLabel;
    this.mediaView = mediaView;
    this.messageLabel = messageLabel;
    this.nestedScrollView = nestedScrollView;
    this.pinnedFeedView = pinnedFeedView;
    this.postActionButtons = postActionButtons;
    this.postDetailSwipeRefresh = postDetailSwipeRefresh;
    this.postFivesAndCommentsView = postFivesAndCommentsView;
    this.privacyViewNormal = privacyViewNormal;
    this.recognitionHeaderView = recognitionHeaderView;
    this.skillsChipGroup = skillsChipGroup;
    this.specialRecognitionHeaderView = specialRecognitionHeaderView;
    this.timestampLabel = timestampLabel;
    this.tokenLabel = tokenLabel;
    this.toolbarRecognitionView = toolbarRecognitionView;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, which is the same object as
   * detailRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout parameters
   * for the root; whoever adds the root later supplies them.
   */
  @NonNull
  public static FragmentFeedItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view, so inflate returns the layout's own root rather than parent,
    // and bind receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_feed_item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the fixed order below. The first id that cannot be found is the one
   * named in the exception, so reordering the lookups changes which missing view is reported. If a
   * view is found but has a different class from the local variable, the assignment fails with a
   * ClassCastException, because findChildViewById returns its generic type unchecked.
   */
  @NonNull
  public static FragmentFeedItemDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      View bonusHeaderView;
      // Setting id before each lookup is what lets the code after the block name the failing
      // resource; a new lookup added without its own assignment would be reported under the
      // previous id.
      id = R.id.bonus_header_view;
      bonusHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (bonusHeaderView == null) {
        break missingId;
      }
      // At this level the included layout is checked only for presence; its inner children are
      // left to FeedDetailHeaderBonusBinding.bind.
      FeedDetailHeaderBonusBinding bindingBonusHeaderView = FeedDetailHeaderBonusBinding.bind(bonusHeaderView);

      id = R.id.comment_input;
      CommentInput commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      // detailRootLayout is the root itself, so it is taken by a cast rather than found by id. A
      // root that is not a ConstraintLayout throws a ClassCastException here, only after the first
      // three lookups have succeeded.
      ConstraintLayout detailRootLayout = (ConstraintLayout) rootView;

      id = R.id.hidden_label;
      AppCompatTextView hiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLabel == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pinned_feed_view;
      View pinnedFeedView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFeedView == null) {
        break missingId;
      }
      // Same pattern as the bonus header: find the included view, then bind it through its own
      // binding class.
      FeedPinnedViewBinding bindingPinnedFeedView = FeedPinnedViewBinding.bind(pinnedFeedView);

      id = R.id.post_action_buttons;
      PostActionButtons postActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (postActionButtons == null) {
        break missingId;
      }

      id = R.id.post_detail_swipe_refresh;
      SwipeRefreshLayout postDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (postDetailSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.post_fives_and_comments_view;
      View postFivesAndCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (postFivesAndCommentsView == null) {
        break missingId;
      }
      PostFivesAndCommentsBinding bindingPostFivesAndCommentsView = PostFivesAndCommentsBinding.bind(postFivesAndCommentsView);

      id = R.id.privacy_view_normal;
      AppCompatTextView privacyViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (privacyViewNormal == null) {
        break missingId;
      }

      id = R.id.recognition_header_view;
      View recognitionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionHeaderView == null) {
        break missingId;
      }
      FeedDetailHeaderRecognitionBinding bindingRecognitionHeaderView = FeedDetailHeaderRecognitionBinding.bind(recognitionHeaderView);

      id = R.id.skills_chip_group;
      SkillsChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      id = R.id.special_recognition_header_view;
      View specialRecognitionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecognitionHeaderView == null) {
        break missingId;
      }
      FeedDetailHeaderSpecialRecognitionBinding bindingSpecialRecognitionHeaderView = FeedDetailHeaderSpecialRecognitionBinding.bind(specialRecognitionHeaderView);

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      id = R.id.token_label;
      AppCompatTextView tokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tokenLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_recognition_view;
      View toolbarRecognitionView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecognitionView == null) {
        break missingId;
      }
      ToolbarRecognitionDetailBinding bindingToolbarRecognitionView = ToolbarRecognitionDetailBinding.bind(toolbarRecognitionView);

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // detailRootLayout, so both fields refer to the same object.
      return new FragmentFeedItemDetailBinding((ConstraintLayout) rootView,
          bindingBonusHeaderView, commentInput, commentsRecycler, detailRootLayout, hiddenLabel,
          mediaView, messageLabel, nestedScrollView, bindingPinnedFeedView, postActionButtons,
          postDetailSwipeRefresh, bindingPostFivesAndCommentsView, privacyViewNormal,
          bindingRecognitionHeaderView, skillsChipGroup, bindingSpecialRecognitionHeaderView,
          timestampLabel, tokenLabel, bindingToolbarRecognitionView);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName turns
    // it into the full resource name, ending for example in id/comment_input, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers have nothing to catch, and a mismatch between
    // the layout and this class surfaces at the first inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
