/*
 * Gives typed access to the divider and the two text views of the item_token_view layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the three children in order and either returns the holder or throws naming the first
 * absent id.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.reward.R;

public final class ItemTokenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so no particular view class is required under horizontalDivider.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView tokenNameTextView;

  @NonNull
  public final AppCompatTextView tokenValueTextView;

  private ItemTokenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull AppCompatTextView tokenNameTextView,
      @NonNull AppCompatTextView tokenValueTextView) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.tokenNameTextView = tokenNameTextView;
    this.tokenValueTextView = tokenValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so the caller places it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. When attachToParent is true the view is added to
    // parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_token_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null, so if both text views were missing, only
    // tokenNameTextView would be reported.
    missingId: {
      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.tokenNameTextView;
      AppCompatTextView tokenNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenNameTextView == null) {
        break missingId;
      }

      id = R.id.tokenValueTextView;
      AppCompatTextView tokenValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenValueTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root class throws ClassCastException even
      // when all three children exist.
      return new ItemTokenViewBinding((ConstraintLayout) rootView, horizontalDivider,
          tokenNameTextView, tokenValueTextView);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
