/*
 * Gives typed access to the views in the item_company_rewards layout: a ConstraintLayout root
 * holding a card, an image and two text views. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id in a fixed order. It either returns a holder
 * with every field non-null or throws, naming the first id it could not find.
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

public final class ItemCompanyRewardsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's top view must be of that class or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView rewardCategoryNameLabel;

  @NonNull
  public final AppCompatTextView viewAllTextView;

  private ItemCompanyRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull AppCompatTextView rewardCategoryNameLabel,
      @NonNull AppCompatTextView viewAllTextView) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.rewardCategoryNameLabel = rewardCategoryNameLabel;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below. The parent is still passed
    // so the root's layout params are built for that container. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_company_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if card is present but image is
    // absent, the block exits after the second lookup and the message names R.id.image.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.viewAllTextView;
      AppCompatTextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded, so every public field is set.
      return new ItemCompanyRewardsBinding((ConstraintLayout) rootView, card, image,
          rewardCategoryNameLabel, viewAllTextView);
    }
    // Turns the int id into its full package:type/entry resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
