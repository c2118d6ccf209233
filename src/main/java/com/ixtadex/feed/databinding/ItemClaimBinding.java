/*
 * Binds the item_claim layout, whose CardView root holds three image views, two text views, a
 * plain spacer view and a FrameLayout. None of the seven required children is an included layout,
 * so bind needs no nested bindings. It checks each id in a fixed order and returns a binding only
 * when all are found, otherwise it throws naming the first missing one. All fields are final and
 * set once by the private constructor.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class ItemClaimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView claimImageView;

  @NonNull
  public final TextView claimTextView;

  @NonNull
  public final TextView countTextView;

  /**
   * Typed as plain View, so any view class with the endSpaceView id passes the lookup.
   */
  @NonNull
  public final View endSpaceView;

  /**
   * The container and highFiveImageView are separate required children, each found by its own id;
   * a layout with only one of them fails in bind.
   */
  @NonNull
  public final FrameLayout highFiveContainer;

  @NonNull
  public final ImageView highFiveImageView;

  @NonNull
  public final ImageView privacyImageView;

  /**
   * Stores the looked-up views without checks; bind has already rejected any null.
   */
  private ItemClaimBinding(@NonNull CardView rootView, @NonNull ImageView claimImageView,
      @NonNull TextView claimTextView, @NonNull TextView countTextView, @NonNull View endSpaceView,
      @NonNull FrameLayout highFiveContainer, @NonNull ImageView highFiveImageView,
      @NonNull ImageView privacyImageView) {
    this.rootView = rootView;
    this.claimImageView = claimImageView;
    this.claimTextView = claimTextView;
    this.countTextView = countTextView;
    this.endSpaceView = endSpaceView;
    this.highFiveContainer = highFiveContainer;
    this.highFiveImageView = highFiveImageView;
    this.privacyImageView = privacyImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the card itself, with
    // parent's layout parameters, rather than parent.
    View root = inflater.inflate(R.layout.item_claim, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first id checked, so claimImageView is the one reported when the layout lacks several
      // children.
      id = R.id.claimImageView;
      ImageView claimImageView = ViewBindings.findChildViewById(rootView, id);
      if (claimImageView == null) {
        break missingId;
      }

      id = R.id.claimTextView;
      TextView claimTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.endSpaceView;
      View endSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (endSpaceView == null) {
        break missingId;
      }

      id = R.id.highFiveContainer;
      FrameLayout highFiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (highFiveContainer == null) {
        break missingId;
      }

      id = R.id.highFiveImageView;
      ImageView highFiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (highFiveImageView == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CardView or this cast
      // throws a ClassCastException.
      return new ItemClaimBinding((CardView) rootView, claimImageView, claimTextView, countTextView,
          endSpaceView, highFiveContainer, highFiveImageView, privacyImageView);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
