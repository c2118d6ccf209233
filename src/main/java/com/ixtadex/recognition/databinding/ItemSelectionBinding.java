/*
 * Binds the item_selection layout: a LinearLayout root with name and description texts, a divider,
 * and an indicator frame with an image and a text. contentContainer is not looked up; it is the
 * root itself, so it and getRoot refer to the same LinearLayout. bind resolves the other six
 * children by ID and either returns a complete binding or throws, naming the first ID it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.recognition.R;

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as a plain View, so the layout element can be any View subclass.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TextView indicatorTextView;

  @NonNull
  public final TextView nameTextView;

  private ItemSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView descriptionTextView,
      @NonNull View dividerView, @NonNull FrameLayout indicatorContainer,
      @NonNull ImageView indicatorImage, @NonNull TextView indicatorTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.indicatorContainer = indicatorContainer;
    this.indicatorImage = indicatorImage;
    this.indicatorTextView = indicatorTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast happens before any ID is recorded. If the root is not a LinearLayout, a
      // ClassCastException escapes here instead of the missing-view error.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicatorTextView;
      TextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      // nameTextView is checked last, so when several views are missing, the error names the
      // earliest one in this sequence.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemSelectionBinding((LinearLayout) rootView, contentContainer,
          descriptionTextView, dividerView, indicatorContainer, indicatorImage, indicatorTextView,
          nameTextView);
    }
    // Reached only by a break, with id set to the failed lookup, e.g. R.id.indicatorImage if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
