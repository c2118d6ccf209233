/*
 * Gives typed access to the views of the feed_item_part_header_many layout, whose root is a
 * FeedHeaderView. inflate builds the layout and passes its root to bind, and bind can also be used
 * on an existing tree. bind finds each required child in order and throws a NullPointerException
 * naming the first absent id, so a returned binding has no null fields. Unlike
 * FeedItemPartHeaderOneBinding, FeedItemPartHeaderTwoBinding and
 * FeedItemPartHeaderSpecialRecognitionBinding, it binds an expand_image view and has no
 * name_core_value_group.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.FeedHeaderView;
import com.ixtadex.common_ui.widgets.StackedUsersWidget;
import com.ixtadex.feed.R;

public final class FeedItemPartHeaderManyBinding implements ViewBinding {
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView coreValueTextView;

  @NonNull
  public final ImageView expandImage;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final FeedHeaderView feedHeaderView;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatTextView recipientNameTextView;

  @NonNull
  public final StackedUsersWidget recipientUsersWidget;

  private FeedItemPartHeaderManyBinding(@NonNull FeedHeaderView rootView,
      @NonNull AppCompatTextView coreValueTextView, @NonNull ImageView expandImage,
      @NonNull FeedHeaderView feedHeaderView, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatTextView recipientNameTextView,
      @NonNull StackedUsersWidget recipientUsersWidget) {
    this.rootView = rootView;
    this.coreValueTextView = coreValueTextView;
    this.expandImage = expandImage;
    this.feedHeaderView = feedHeaderView;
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
  public static FeedItemPartHeaderManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemPartHeaderManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root rather than the parent. The
    // parent only lends layout params, and addView does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feed_item_part_header_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemPartHeaderManyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // The id is stored before each lookup, so a failed lookup leaves exactly that id for the
    // message. With expand_image and points_text_view both absent, expand_image is the one named.
    missingId: {
      id = R.id.coreValueTextView;
      AppCompatTextView coreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTextView == null) {
        break missingId;
      }

      id = R.id.expand_image;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root is cast rather than looked
      // up. A root that is not a FeedHeaderView throws ClassCastException here, after
      // coreValueTextView and expand_image have already been found.
      FeedHeaderView feedHeaderView = (FeedHeaderView) rootView;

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
      StackedUsersWidget recipientUsersWidget = ViewBindings.findChildViewById(rootView, id);
      if (recipientUsersWidget == null) {
        break missingId;
      }

      return new FeedItemPartHeaderManyBinding((FeedHeaderView) rootView, coreValueTextView,
          expandImage, feedHeaderView, pointsTextView, recipientNameTextView, recipientUsersWidget);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // id/recipient_users_widget when that widget is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
