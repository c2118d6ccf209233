/*
 * Binds the item_option_pill layout: a FrameLayout root holding a CardView background, a
 * LinearLayout container, a text view and an icon. inflate builds the view tree, and bind resolves
 * the four children by ID in a fixed order. bind stops at the first child it cannot find and
 * throws with that child's resource name. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.recognition.R;

public final class ItemOptionPillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView iconImageView;

  private ItemOptionPillBinding(@NonNull FrameLayout rootView, @NonNull CardView backgroundView,
      @NonNull LinearLayout containerLayout, @NonNull TextView contentTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
    this.contentTextView = contentTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind always receives the pill's FrameLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.item_option_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error path; lookups after the failing one never run.
    missingId: {
      id = R.id.backgroundView;
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException after all four lookups succeed.
      return new ItemOptionPillBinding((FrameLayout) rootView, backgroundView, containerLayout,
          contentTextView, iconImageView);
    }
    // getResourceName turns the recorded numeric ID into its resource name for the message. Only
    // the first missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
