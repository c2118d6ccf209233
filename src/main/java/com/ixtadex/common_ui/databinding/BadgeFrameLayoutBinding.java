/*
 * Binds badge_frame_layout into a parent the caller supplies. inflate adds the layout's views to
 * that parent, and bind then finds the badge view beneath it. The parent itself becomes the
 * binding's root.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class BadgeFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View badge;

  private BadgeFrameLayoutBinding(@NonNull View rootView, @NonNull View badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The layout is always inflated into parent, which must
   * not be null.
   */
  @NonNull
  public static BadgeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind receives
    // parent rather than a separately created root.
    inflater.inflate(R.layout.badge_frame_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeFrameLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast. Any container that holds a view with the
      // badge id is accepted.
      return new BadgeFrameLayoutBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
