/*
 * Gives typed access to the views of the feed_item_part_header_special_recognition layout, rooted
 * at a FeedHeaderView. Its fields, ids, lookup order and error handling match
 * FeedItemPartHeaderOneBinding, and only the inflated layout resource differs, so this layout must
 * provide the same ids with the same view types for bind to succeed. inflate builds the layout and
 * hands the root to bind. bind throws a NullPointerException naming the first missing id and
 * otherwise returns a binding whose fields are all set.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.FeedHeaderView;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class FeedItemPartHeaderSpecialRecognitionBinding implements ViewBinding {
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView coreValueTextView;

  /**
   * Holds the root itself, cast in bind, so it is identical to rootView.
   */
  @NonNull
  public final FeedHeaderView feedHeaderView;

  @NonNull
  public final LinearLayout nameCoreValueGroup;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatTextView recipientNameTextView;

  @NonNull
  public final UserImageView recipientUserImageView;

  private FeedItemPartHeaderSpecialRecognitionBinding(@NonNull FeedHeaderView rootView,
      @NonNull AppCompatTextView coreValueTextView, @NonNull FeedHeaderView feedHeaderView,
      @NonNull LinearLayout nameCoreValueGroup, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatTextView recipientNameTextView,
      @NonNull UserImageView recipientUserImageView) {
    this.rootView = rootView;
    this.coreValueTextView = coreValueTextView;
    this.feedHeaderView = feedHeaderView;
    this.nameCoreValueGroup = nameCoreValueGroup;
    this.pointsTextView = pointsTextView;
    this.recipientNameTextView = recipientNameTextView;
    this.recipientUserImageView = recipientUserImageView;
  }

  @Override
  @NonNull
  public FeedHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemPartHeaderSpecialRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemPartHeaderSpecialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back unattached. The parent only
    // provides layout params, and the explicit addView means attachToParent true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.feed_item_part_header_special_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemPartHeaderSpecialRecognitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Leaving the block early skips the constructor and lands on the error below with id still
    // holding the lookup that failed. For example, if name_core_value_group is absent, the message
    // names it and points_text_view is never searched for.
    missingId: {
      id = R.id.coreValueTextView;
      AppCompatTextView coreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTextView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches the root's children. A
      // root that is not a FeedHeaderView throws ClassCastException before name_core_value_group
      // is searched for.
      FeedHeaderView feedHeaderView = (FeedHeaderView) rootView;

      id = R.id.name_core_value_group;
      LinearLayout nameCoreValueGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameCoreValueGroup == null) {
        break missingId;
      }

      id = R.id.points_text_view;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.recipientNameTextView;
      AppCompatTextView recipientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTextView == null) {
        break missingId;
      }

      id = R.id.recipientUserImageView;
      UserImageView recipientUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientUserImageView == null) {
        break missingId;
      }

      // Only reachable with every lookup non-null, and it passes the root twice: once as rootView
      // and once as feedHeaderView.
      return new FeedItemPartHeaderSpecialRecognitionBinding((FeedHeaderView) rootView, coreValueTextView,
          feedHeaderView, nameCoreValueGroup, pointsTextView, recipientNameTextView,
          recipientUserImageView);
    }
    // getResourceName expands the id to package:type/entry, so the message tells which layout id
    // was absent, such as one ending in id/points_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
