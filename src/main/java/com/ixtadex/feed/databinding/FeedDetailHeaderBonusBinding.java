/*
 * Wraps the feed_detail_header_bonus layout, whose root must be a ConstraintLayout, holding its
 * image view and its PointsChip. Either inflate overload ends in bind. bind either returns the
 * object with both views found or throws, naming whichever id was missing first.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.pill.PointsChip;
import com.ixtadex.feed.R;

public final class FeedDetailHeaderBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bonusImage;

  @NonNull
  public final PointsChip bonusPointsChip;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private FeedDetailHeaderBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bonusImage, @NonNull PointsChip bonusPointsChip) {
    this.rootView = rootView;
    this.bonusImage = bonusImage;
    this.bonusPointsChip = bonusPointsChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailHeaderBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The layout is inflated unattached and then added,
   * so bind gets the new root rather than parent.
   */
  @NonNull
  public static FeedDetailHeaderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_detail_header_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailHeaderBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bonus_image is checked before bonus_points_chip, so if both are absent the error names
    // bonus_image.
    missingId: {
      id = R.id.bonus_image;
      ImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = R.id.bonus_points_chip;
      PointsChip bonusPointsChip = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsChip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FeedDetailHeaderBonusBinding((ConstraintLayout) rootView, bonusImage,
          bonusPointsChip);
    }
    // Turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
