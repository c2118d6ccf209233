/*
 * Binds the filter-selection dialog layout, whose root must be a LinearLayoutCompat holding two
 * LargeActionButton children. Inflation flows into bind, which resolves each button by id in a
 * fixed order. It returns a binding with both references only when every lookup succeeds;
 * otherwise it throws, naming the first id not found.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.LargeActionButton;
import com.ixtadex.ui_feedback.R;

public final class DialogFilterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LargeActionButton aboutMeButton;

  @NonNull
  public final LargeActionButton aboutOthersButton;

  private DialogFilterSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LargeActionButton aboutMeButton, @NonNull LargeActionButton aboutOthersButton) {
    this.rootView = rootView;
    this.aboutMeButton = aboutMeButton;
    this.aboutOthersButton = aboutOthersButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the id that failed.
    // For example, if aboutMeButton is found but aboutOthersButton is not, id is
    // R.id.aboutOthersButton when control reaches the throw.
    missingId: {
      id = R.id.aboutMeButton;
      LargeActionButton aboutMeButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeButton == null) {
        break missingId;
      }

      id = R.id.aboutOthersButton;
      LargeActionButton aboutOthersButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutOthersButton == null) {
        break missingId;
      }

      // This cast is reached only after both buttons are found. A root of another type fails here
      // with a ClassCastException rather than the missing-view message.
      return new DialogFilterSelectBinding((LinearLayoutCompat) rootView, aboutMeButton,
          aboutOthersButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
