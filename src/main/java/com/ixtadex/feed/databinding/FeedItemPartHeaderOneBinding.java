/*
 * Gives typed access to the views of the feed_item_part_header_one layout, rooted at a
 * FeedHeaderView, with one UserImageView for the recipient alongside name, core-value and points
 * text views. inflate builds the layout and passes the root to bind, and bind can also take an
 * existing tree. Each required id is checked in order, and the first one missing ends bind with a
 * NullPointerException that names it, so the constructor only ever receives non-null views.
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

public final class FeedItemPartHeaderOneBinding implements ViewBinding {
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView coreValueTextView;

  /**
   * Not a child: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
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

  private FeedItemPartHeaderOneBinding(@NonNull FeedHeaderView rootView,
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
  public static FeedItemPartHeaderOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemPartHeaderOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent, when given,
    // only shapes layout params, and the addView below needs it non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.feed_item_part_header_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemPartHeaderOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Checks run in written order and stop at the first absent view, whose id is still in id when
    // the block is left. If coreValueTextView is missing, nothing after it is looked up.
    missingId: {
      id = R.id.coreValueTextView;
      AppCompatTextView coreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTextView == null) {
        break missingId;
      }

      // The root is outside findChildViewById's search, which covers only its children, so it is
      // cast directly. Passing a view of another type throws ClassCastException at this point.
      FeedHeaderView feedHeaderView = (FeedHeaderView) rootView;

      id = R.id.name_core_value_group;
      // findChildViewById returns its result unchecked, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment rather than inside the
      // lookup.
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

      return new FeedItemPartHeaderOneBinding((FeedHeaderView) rootView, coreValueTextView,
          feedHeaderView, nameCoreValueGroup, pointsTextView, recipientNameTextView,
          recipientUserImageView);
    }
    // Builds the message from the id's full package:type/entry name, so a missing
    // recipientUserImageView is reported as a name ending in id/recipientUserImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
