/*
 * Gives typed access to the action button, input field and title label of the admin_bottom_sheet
 * layout. The inflate overloads inflate the layout and pass its root to bind. bind finds the three
 * children by id and throws, naming the first one missing, if any is absent; otherwise it returns
 * an instance holding them with the LinearLayout root.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormTextInput;

public final class AdminBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final FormTextInput input;

  @NonNull
  public final AppCompatTextView titleLabel;

  private AdminBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton actionButton, @NonNull FormTextInput input,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.input = input;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; with attachToParent true the
    // root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.admin_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run action_button, input, title_label; the first null stops the search and decides
    // the message.
    missingId: {
      id = R.id.action_button;
      LoadingButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.input;
      FormTextInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new AdminBottomSheetBinding((LinearLayout) rootView, actionButton, input, titleLabel);
    }
    // id still holds the failed lookup, whose full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
