/*
 * Wraps the action_sheet_button layout, whose root is itself an AppCompatTextView. getRoot hands
 * callers the text view directly, with no child lookups.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class ActionSheetButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ActionSheetButtonBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching happens separately when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.action_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetButtonBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and the constructor would store a null root. The
    // check makes the failure immediate and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any view type other than
    // AppCompatTextView.
    return new ActionSheetButtonBinding((AppCompatTextView) rootView);
  }
}
