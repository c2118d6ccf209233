/*
 * Gives typed access to the six child views of the item_action layout, whose root is a
 * ConstraintLayout. Callers inflate through either inflate overload or hand an existing view to
 * bind. bind finds each child by id in a fixed order and stops at the first one absent, so an
 * instance always holds all six references.
 */
package com.ixtadex.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.actions.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Chip primaryButton;

  @NonNull
  public final Chip secondaryButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView underneathTextView;

  private ItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView iconImageView, @NonNull Chip primaryButton, @NonNull Chip secondaryButton,
      @NonNull TextView titleTextView, @NonNull TextView underneathTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
    this.underneathTextView = underneathTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it rather than the parent; attaching is done by
    // hand just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, icon, primary, secondary, title, underneath; if both chips were absent
    // the exception would name primaryButton, since the first break ends the search.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Chip primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Chip secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.underneathTextView;
      TextView underneathTextView = ViewBindings.findChildViewById(rootView, id);
      if (underneathTextView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException after
      // all lookups succeed.
      return new ItemActionBinding((ConstraintLayout) rootView, dividerView, iconImageView,
          primaryButton, secondaryButton, titleTextView, underneathTextView);
    }
    // id holds the lookup that broke out; getResourceName turns it into the full resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
