/*
 * Binds the item_automatic_claim_box layout, a FrameLayout root with one image view and two text
 * views beneath it, to final fields. It can be inflated on its own or bound to an existing tree.
 * FragmentIncentiveDetailBinding takes the bind path on the view it finds under its
 * automaticClaimBox id, so these checks also run each time the detail binding is built.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.bonus.R;

public final class ItemAutomaticClaimBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView boxImageView;

  @NonNull
  public final TextView boxMessageTextView;

  @NonNull
  public final TextView boxTitleTextView;

  private ItemAutomaticClaimBoxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView boxImageView, @NonNull TextView boxMessageTextView,
      @NonNull TextView boxTitleTextView) {
    this.rootView = rootView;
    this.boxImageView = boxImageView;
    this.boxMessageTextView = boxMessageTextView;
    this.boxTitleTextView = boxTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomaticClaimBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomaticClaimBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned root the box itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_automatic_claim_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called on an included box, rootView is that include's root, so ids are searched beneath
   * it rather than across the whole screen.
   */
  @NonNull
  public static ItemAutomaticClaimBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Breaking out leaves id at the first of image, message and title that was not found.
    missingId: {
      id = R.id.boxImageView;
      ImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.boxMessageTextView;
      TextView boxMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxMessageTextView == null) {
        break missingId;
      }

      id = R.id.boxTitleTextView;
      TextView boxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleTextView == null) {
        break missingId;
      }

      // The cast comes after the checks: an included root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemAutomaticClaimBoxBinding((FrameLayout) rootView, boxImageView,
          boxMessageTextView, boxTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
