/*
 * Gives typed access to the views of the feed_item_part_header_two layout, rooted at a
 * FeedHeaderView. It pairs the name, core-value and points text views with a StackedUsersWidget
 * for recipients instead of a single UserImageView. inflate builds the layout and forwards its
 * root to bind, which checks each required id in order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it returns a binding with every field set.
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
import com.ixtadex.common_ui.widgets.StackedUsersWidget;
import com.ixtadex.feed.R;

public final class FeedItemPartHeaderTwoBinding implements ViewBinding {
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView coreValueTextView;

  /**
   * Not looked up: bind assigns the root view here, so it is the same object as getRoot().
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
  public final StackedUsersWidget recipientUsersWidget;

  private FeedItemPartHeaderTwoBinding(@NonNull FeedHeaderView rootView,
      @NonNull AppCompatTextView coreValueTextView, @NonNull FeedHeaderView feedHeaderView,
      @NonNull LinearLayout nameCoreValueGroup, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatTextView recipientNameTextView,
      @NonNull StackedUsersWidget recipientUsersWidget) {
    this.rootView = rootView;
    this.coreValueTextView = coreValueTextView;
    this.feedHeaderView = feedHeaderView;
    this.nameCoreValueGroup = nameCoreValueGroup;
    this.pointsTextView = pointsTextView;
    this.recipientNameTextView = recipientNameTextView;
    this.recipientUsersWidget = recipientUsersWidget;
  }

  @Override
  @NonNull
  public FeedHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemPartHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemPartHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent. The parent's
    // only role during inflation is layout params, and attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item_part_header_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemPartHeaderTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Each lookup writes its id first, so breaking out leaves the failing id for the message.
    // Lookups stop at the first absent view: if points_text_view and recipient_users_widget are
    // both missing, points_text_view is reported.
    missingId: {
      id = R.id.coreValueTextView;
      AppCompatTextView coreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTextView == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, since it searches only its children, so
      // the root is cast. A non-FeedHeaderView root throws ClassCastException here.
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

      id = R.id.recipient_users_widget;
      // As with the other lookups, the result is cast unchecked on assignment, so a view with this
      // id of another type throws ClassCastException rather than being treated as missing.
      StackedUsersWidget recipientUsersWidget = ViewBindings.findChildViewById(rootView, id);
      if (recipientUsersWidget == null) {
        break missingId;
      }

      return new FeedItemPartHeaderTwoBinding((FeedHeaderView) rootView, coreValueTextView,
          feedHeaderView, nameCoreValueGroup, pointsTextView, recipientNameTextView,
          recipientUsersWidget);
    }
    // Resolves the id to its package:type/entry name for the exception text, for example one
    // ending in id/recipient_users_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
