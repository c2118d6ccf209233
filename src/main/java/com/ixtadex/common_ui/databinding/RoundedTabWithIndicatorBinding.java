/*
 * Binds a tab layout that is inflated straight into a caller's parent and gives direct handles to
 * its label text and its unread dot image. inflate adds the layout's views to the parent and then
 * binds the parent itself, so getRoot returns that parent rather than a new view. bind checks
 * label first, then unread_dot.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class RoundedTabWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ImageView unreadDot;

  private RoundedTabWithIndicatorBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
      @NonNull ImageView unreadDot) {
    this.rootView = rootView;
    this.label = label;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedTabWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the inflated children land
    // under it. A view with the same id already under parent could be matched instead by the
    // lookups in bind.
    inflater.inflate(R.layout.rounded_tab_with_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundedTabWithIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      ImageView unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      return new RoundedTabWithIndicatorBinding(rootView, label, unreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
