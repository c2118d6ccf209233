/*
 * Holds typed references to the views of one incentive claim row from the item_incentive_claim
 * layout. inflate builds the tree and hands its root to bind. bind takes the root itself as
 * clickView, then looks up eight child views by id in a fixed order, stopping at the first absent
 * one and throwing with its resource name. A binding is built only when all eight were found.
 * Every field is final, so each keeps pointing at the same view for the life of the binding.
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

public final class ItemIncentiveClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view. bind sets it to the root itself, so clickView and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clickView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView image;

  /**
   * Looked up as a CardView. If the view with this id has another type, the assignment in bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final View itemUnderline;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemIncentiveClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickView, @NonNull AppCompatTextView dateTextView,
      @NonNull View dividerView, @NonNull ImageView image, @NonNull CardView imageContainer,
      @NonNull View itemUnderline, @NonNull AppCompatTextView pointsTextView,
      @NonNull ImageView statusImage, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.dateTextView = dateTextView;
    this.dividerView = dividerView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.itemUnderline = itemUnderline;
    this.pointsTextView = pointsTextView;
    this.statusImage = statusImage;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncentiveClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncentiveClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_incentive_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncentiveClaimBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clickView = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves the id of the view that
      // returned null. For example, if pointsTextView and titleTextView are both absent,
      // pointsTextView is checked first, and its id is what reaches the message.
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.item_underline;
      View itemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemUnderline == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held as clickView.
      return new ItemIncentiveClaimBinding((ConstraintLayout) rootView, clickView, dateTextView,
          dividerView, image, imageContainer, itemUnderline, pointsTextView, statusImage,
          statusTextView, titleTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
