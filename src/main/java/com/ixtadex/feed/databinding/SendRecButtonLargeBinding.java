/*
 * Binds the icon and label of the send_rec_button_large layout, which is inflated directly into a
 * caller-supplied parent. inflate attaches the layout's views to that parent and passes the parent
 * to bind, so getRoot returns the parent rather than a view created from the layout.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

/**
 * A view binding class for the layout  {@code send_rec_button_large}
 */
public final class SendRecButtonLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sendRecButtonFullIcon;

  @NonNull
  public final AppCompatTextView sendRecButtonFullLabel;

  private SendRecButtonLargeBinding(@NonNull View rootView,
      @NonNull ImageView sendRecButtonFullIcon,
      @NonNull AppCompatTextView sendRecButtonFullLabel) {
    this.rootView = rootView;
    this.sendRecButtonFullIcon = sendRecButtonFullIcon;
    this.sendRecButtonFullLabel = sendRecButtonFullLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendRecButtonLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, despite the annotation, with an exception naming it before
    // inflation, since bind needs the parent as the root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to it, so its
    // return value is not needed.
    inflater.inflate(R.layout.send_rec_button_large, parent);
    return bind(parent);
  }

  @NonNull
  public static SendRecButtonLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, the message names the icon id if the icon is missing, and names the
    // label id only when the icon was found but the label was not.
    missingId: {
      id = R.id.send_rec_button_full_icon;
      ImageView sendRecButtonFullIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFullIcon == null) {
        break missingId;
      }

      id = R.id.send_rec_button_full_label;
      AppCompatTextView sendRecButtonFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFullLabel == null) {
        break missingId;
      }

      return new SendRecButtonLargeBinding(rootView, sendRecButtonFullIcon,
          sendRecButtonFullLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
