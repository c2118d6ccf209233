/*
 * Wraps the action_sheet layout, whose LinearLayout root has no child views bound by id. The
 * binding exposes only that root, through getRoot.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get fitting layout params. The root is added to parent
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only failure checked here. A root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionSheetBinding((LinearLayout) rootView);
  }
}
