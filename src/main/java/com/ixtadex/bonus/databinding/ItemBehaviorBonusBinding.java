/*
 * Binds the item_behavior_bonus layout, rooted in a CardView, to typed fields for its image view,
 * three text views, an inner ConstraintLayout and a plain View. inflate builds the tree,
 * optionally attaching it, and bind looks up each child by id and passes them to the private
 * constructor. If a child is absent, bind throws a NullPointerException that names the first
 * absent id. Several fields read ids spelled with underscores, such as bb_image, while the field
 * names are camel case.
 */
package com.ixtadex.bonus.databinding;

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

import com.ixtadex.bonus.R;

public final class ItemBehaviorBonusBinding implements ViewBinding {
  /**
   * The CardView root is distinct from bonusItemRootLayout, which is a child found by its own id
   * beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView automaticTagTextView;

  @NonNull
  public final ImageView bbImage;

  @NonNull
  public final AppCompatTextView bbNameLabel;

  @NonNull
  public final AppCompatTextView bbPointsLabel;

  @NonNull
  public final ConstraintLayout bonusItemRootLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View opacityView;

  private ItemBehaviorBonusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView automaticTagTextView, @NonNull ImageView bbImage,
      @NonNull AppCompatTextView bbNameLabel, @NonNull AppCompatTextView bbPointsLabel,
      @NonNull ConstraintLayout bonusItemRootLayout, @NonNull View opacityView) {
    this.rootView = rootView;
    this.automaticTagTextView = automaticTagTextView;
    this.bbImage = bbImage;
    this.bbNameLabel = bbNameLabel;
    this.bbPointsLabel = bbPointsLabel;
    this.bonusItemRootLayout = bonusItemRootLayout;
    this.opacityView = opacityView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBehaviorBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBehaviorBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; when a parent is given, its layout params still
    // apply, and the next step adds the view if asked.
    View root = inflater.inflate(R.layout.item_behavior_bonus, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBehaviorBonusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.automaticTagTextView;
      AppCompatTextView automaticTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (automaticTagTextView == null) {
        break missingId;
      }

      // The id here is bb_image while the field is bbImage, so renaming the id in the layout means
      // changing this R.id reference too.
      id = R.id.bb_image;
      ImageView bbImage = ViewBindings.findChildViewById(rootView, id);
      if (bbImage == null) {
        break missingId;
      }

      id = R.id.bb_name_label;
      AppCompatTextView bbNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bbNameLabel == null) {
        break missingId;
      }

      id = R.id.bb_points_label;
      AppCompatTextView bbPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bbPointsLabel == null) {
        break missingId;
      }

      id = R.id.bonus_item_root_layout;
      ConstraintLayout bonusItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusItemRootLayout == null) {
        break missingId;
      }

      id = R.id.opacityView;
      View opacityView = ViewBindings.findChildViewById(rootView, id);
      if (opacityView == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; the CardView cast then fails with ClassCastException
      // if the root is another type.
      return new ItemBehaviorBonusBinding((CardView) rootView, automaticTagTextView, bbImage,
          bbNameLabel, bbPointsLabel, bonusItemRootLayout, opacityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
