/*
 * Binds the access_denied_dialog layout, whose root is a LinearLayoutCompat holding a
 * LoadingButton and an image. inflate creates the tree and passes its root to bind. bind finds
 * goHomeButton and then logoIconImageView by id, returning a binding only when both exist and
 * otherwise throwing with the missing view's resource name.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.button.LoadingButton;

public final class AccessDeniedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed to this module's LoadingButton. If a plain view has this id, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LoadingButton goHomeButton;

  @NonNull
  public final ImageView logoIconImageView;

  private AccessDeniedDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LoadingButton goHomeButton, @NonNull ImageView logoIconImageView) {
    this.rootView = rootView;
    this.goHomeButton = goHomeButton;
    this.logoIconImageView = logoIconImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessDeniedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessDeniedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is added to parent afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.access_denied_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessDeniedDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // goHomeButton is checked first. If both children are absent, the error names goHomeButton
      // and logoIconImageView is never looked up.
      id = R.id.goHomeButton;
      LoadingButton goHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.logoIconImageView;
      ImageView logoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoIconImageView == null) {
        break missingId;
      }

      return new AccessDeniedDialogBinding((LinearLayoutCompat) rootView, goHomeButton,
          logoIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
