/*
 * Wraps the feed_detail_header_recognition layout, whose root is a FeedHeaderView, in an object of
 * direct view references used to fill in a recognition header. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id, then builds the object or
 * throws, naming the first absent id. The root appears twice: once as the private root and once as
 * the public headerView field.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixtadex.common_ui.widgets.FeedHeaderView;
import com.ixtadex.common_ui.widgets.container.WrappingPager;
import com.ixtadex.feed.R;

public final class FeedDetailHeaderRecognitionBinding implements ViewBinding {
  /**
   * Same object as headerView; getRoot returns it.
   */
  @NonNull
  private final FeedHeaderView rootView;

  @NonNull
  public final AppCompatTextView coreValueTextView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return the same view.
   */
  @NonNull
  public final FeedHeaderView headerView;

  @NonNull
  public final TabLayout pageDots;

  /**
   * A ConstraintLayout Barrier helper; it is still a required view in bind.
   */
  @NonNull
  public final Barrier pointsCoreValueBarrier;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final WrappingPager recipientViewPager;

  @NonNull
  public final AppCompatTextView viewAllRecipientsButton;

  /**
   * Only bind calls this, after all six lookups succeeded.
   */
  private FeedDetailHeaderRecognitionBinding(@NonNull FeedHeaderView rootView,
      @NonNull AppCompatTextView coreValueTextView, @NonNull FeedHeaderView headerView,
      @NonNull TabLayout pageDots, @NonNull Barrier pointsCoreValueBarrier,
      @NonNull AppCompatTextView pointsLabel, @NonNull WrappingPager recipientViewPager,
      @NonNull AppCompatTextView viewAllRecipientsButton) {
    this.rootView = rootView;
    this.coreValueTextView = coreValueTextView;
    this.headerView = headerView;
    this.pageDots = pageDots;
    this.pointsCoreValueBarrier = pointsCoreValueBarrier;
    this.pointsLabel = pointsLabel;
    this.recipientViewPager = recipientViewPager;
    this.viewAllRecipientsButton = viewAllRecipientsButton;
  }

  @Override
  @NonNull
  public FeedHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailHeaderRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the returned view the layout root. When attachToParent is true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FeedDetailHeaderRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_detail_header_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailHeaderRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.coreValueTextView;
      AppCompatTextView coreValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coreValueTextView == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a root that is not a FeedHeaderView throws
      // ClassCastException here. A missing coreValueTextView is still reported first.
      FeedHeaderView headerView = (FeedHeaderView) rootView;

      id = R.id.page_dots;
      TabLayout pageDots = ViewBindings.findChildViewById(rootView, id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.pointsCoreValueBarrier;
      Barrier pointsCoreValueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pointsCoreValueBarrier == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.recipient_view_pager;
      WrappingPager recipientViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipientViewPager == null) {
        break missingId;
      }

      id = R.id.view_all_recipients_button;
      AppCompatTextView viewAllRecipientsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecipientsButton == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the earlier cast already succeeded.
      return new FeedDetailHeaderRecognitionBinding((FeedHeaderView) rootView, coreValueTextView,
          headerView, pageDots, pointsCoreValueBarrier, pointsLabel, recipientViewPager,
          viewAllRecipientsButton);
    }
    // Turns the integer id into its resource name; for example, a missing page_dots is reported by
    // the name of R.id.page_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
