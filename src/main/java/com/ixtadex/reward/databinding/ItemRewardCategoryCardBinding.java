/*
 * Gives typed access to the views of the item_reward_category_card layout: a ConstraintLayout root
 * with a card, a plain click view, an image and a category name label. The inflate overloads
 * inflate the layout and call bind. bind resolves the four children in order and throws on the
 * first missing one. The card, image and reward_category_name_label ids are also used by
 * ItemCompanyRewardsBinding. Each lookup searches only under its own root, so the two holders
 * never share views.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.reward.R;

public final class ItemRewardCategoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Declared as plain View, so any view class placed under click_view binds without a cast
   * failure.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView rewardCategoryNameLabel;

  private ItemRewardCategoryCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull View clickView, @NonNull ImageView image,
      @NonNull AppCompatTextView rewardCategoryNameLabel) {
    this.rootView = rootView;
    this.card = card;
    this.clickView = clickView;
    this.image = image;
    this.rewardCategoryNameLabel = rewardCategoryNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reward_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCategoryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups run in order. For example, a layout with card but no click_view exits after the
    // second lookup, and image is never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reward_category_name_label;
      AppCompatTextView rewardCategoryNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardCategoryNameLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemRewardCategoryCardBinding((ConstraintLayout) rootView, card, clickView, image,
          rewardCategoryNameLabel);
    }
    // The resource name of the failing id, in package:type/entry form, becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
