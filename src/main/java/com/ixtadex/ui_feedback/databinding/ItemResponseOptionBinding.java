/*
 * Binds the item_response_option layout: a FrameLayout root holding a checkbox, a radio button and
 * a title text view. All three are required, so the layout must contain both the checkbox and the
 * radio button even though they are separate controls. bind checks them in order and either builds
 * the binding or throws naming the first missing id.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.ui_feedback.R;

public final class ItemResponseOptionBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemResponseOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RadioButton radioButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_response_option, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. With checkbox
    // present and radioButton absent, the message names radioButton.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemResponseOptionBinding((FrameLayout) rootView, checkbox, radioButton,
          titleTextView);
    }
    // Gives the exception a readable resource name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
