/*
 * Gives typed access to the views of the feed_item_part_common layout, so callers can reach each
 * one without their own findViewById calls. The inflate overloads build the layout from resources
 * and hand its root to bind, and bind can also be called on a view tree the caller already holds.
 * bind looks up each required id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so the private constructor runs only when every view is present. Three
 * of the fields are nested bindings that bind creates from included child views as it goes.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.MediaView;
import com.ixtadex.common_ui.widgets.RecognitionTextView;
import com.ixtadex.common_ui.widgets.container.SkillsChipGroup;
import com.ixtadex.feed.PostActionButtons;
import com.ixtadex.feed.PostHeaderView;
import com.ixtadex.feed.R;

/**
 * Instances are built only by bind, through the private constructor, and every field is final, so
 * the view references never change after binding.
 */
public final class FeedItemPartCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final ViewStub feedHeaderViewStub;

  @NonNull
  public final PostFivesAndCommentsBinding fivesAndCommentsRow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RecognitionTextView messageTextView;

  @NonNull
  public final FeedPinnedViewBinding pinnedView;

  @NonNull
  public final Space postActionButtonGoneSpace;

  @NonNull
  public final PostActionButtons postActionButtons;

  @NonNull
  public final PostHeaderView postHeaderView;

  @NonNull
  public final FeedPrivacyViewBinding privacyView;

  @NonNull
  public final LinearLayout recognitionItemRoot;

  @NonNull
  public final SkillsChipGroup skillsChipGroup;

  @NonNull
  public final AppCompatTextView tokenNameTextView;

  private FeedItemPartCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardview,
      @NonNull ViewStub feedHeaderViewStub, @NonNull PostFivesAndCommentsBinding fivesAndCommentsRow,
      @NonNull ConstraintLayout headerLayout, @NonNull MediaView mediaView,
      @NonNull RecognitionTextView messageTextView, @NonNull FeedPinnedViewBinding pinnedView,
      @NonNull Space postActionButtonGoneSpace, @NonNull PostActionButtons postActionButtons,
      @NonNull PostHeaderView postHeaderView, @NonNull FeedPrivacyViewBinding privacyView,
      @NonNull LinearLayout recognitionItemRoot, @NonNull SkillsChipGroup skillsChipGroup,
      @NonNull AppCompatTextView tokenNameTextView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.feedHeaderViewStub = feedHeaderViewStub;
    this.fivesAndCommentsRow = fivesAndCommentsRow;
    this.headerLayout = headerLayout;
    this.mediaView = mediaView;
    this.messageTextView = messageTextView;
    this.pinnedView = pinnedView;
    this.postActionButtonGoneSpace = postActionButtonGoneSpace;
    this.postActionButtons = postActionButtons;
    this.postHeaderView = postHeaderView;
    this.privacyView = privacyView;
    this.recognitionItemRoot = recognitionItemRoot;
    this.skillsChipGroup = skillsChipGroup;
    this.tokenNameTextView = tokenNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemPartCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemPartCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root. A parent, if passed, only
    // supplies layout params, and attaching is done next by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item_part_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemPartCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Lookups run top to bottom and each one stores its id before searching, so the first gap
    // stops the scan and leaves that id behind. If media_view and skills_chip_group were both
    // absent, only media_view would be reported.
    missingId: {
      id = R.id.cardview;
      LinearLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.feed_header_view_stub;
      ViewStub feedHeaderViewStub = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderViewStub == null) {
        break missingId;
      }

      id = R.id.fives_and_comments_row;
      View fivesAndCommentsRow = ViewBindings.findChildViewById(rootView, id);
      if (fivesAndCommentsRow == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked,
      // so it is created even when a later lookup then fails.
      PostFivesAndCommentsBinding binding_fivesAndCommentsRow = PostFivesAndCommentsBinding.bind(fivesAndCommentsRow);

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      RecognitionTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.pinned_view;
      View pinnedView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedView == null) {
        break missingId;
      }
      FeedPinnedViewBinding binding_pinnedView = FeedPinnedViewBinding.bind(pinnedView);

      id = R.id.post_action_button_gone_space;
      Space postActionButtonGoneSpace = ViewBindings.findChildViewById(rootView, id);
      if (postActionButtonGoneSpace == null) {
        break missingId;
      }

      id = R.id.post_action_buttons;
      PostActionButtons postActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (postActionButtons == null) {
        break missingId;
      }

      id = R.id.post_header_view;
      PostHeaderView postHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      View privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }
      FeedPrivacyViewBinding binding_privacyView = FeedPrivacyViewBinding.bind(privacyView);

      // findChildViewById searches only beneath the root, so the root's own view cannot be fetched
      // by id and is cast instead. A view that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout recognitionItemRoot = (LinearLayout) rootView;

      id = R.id.skills_chip_group;
      SkillsChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      id = R.id.tokenNameTextView;
      AppCompatTextView tokenNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenNameTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so none of these arguments is null.
      return new FeedItemPartCommonBinding((LinearLayout) rootView, cardview, feedHeaderViewStub,
          binding_fivesAndCommentsRow, headerLayout, mediaView, messageTextView, binding_pinnedView,
          postActionButtonGoneSpace, postActionButtons, postHeaderView, binding_privacyView,
          recognitionItemRoot, skillsChipGroup, tokenNameTextView);
    }
    // getResourceName gives the id in package:type/entry form, so a missing cardview produces a
    // message ending in id/cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
