/*
 * Binds the image view and the initials text view of the widget_user_image_view layout to typed
 * fields. inflate attaches the layout's views to the given parent and then binds that parent, so
 * getRoot returns it rather than a new view. bind looks up image_view and then initials_text_view
 * and builds the binding only when both are found.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetUserImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView initialsTextView;

  /**
   * Private, so each instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private WidgetUserImageViewBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView initialsTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.initialsTextView = initialsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the inflated views live under it, which is why parent itself is
    // the root handed to bind.
    inflater.inflate(R.layout.widget_user_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // The first lookup that returns null ends the block; if image_view is present but
    // initials_text_view is not, the error names initials_text_view.
    missingId: {
      id = R.id.image_view;
      // The result is cast to AppCompatImageView on assignment, so a view of another class with
      // this id throws ClassCastException.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.initials_text_view;
      AppCompatTextView initialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialsTextView == null) {
        break missingId;
      }

      return new WidgetUserImageViewBinding(rootView, imageView, initialsTextView);
    }
    // getResourceName gives the readable name of the id left by the failed lookup, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
