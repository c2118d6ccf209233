/*
 * Binds the domain keyboard accessory layout, a FrameLayout root that holds a single
 * forgot_url_button. bind checks that one id and throws NullPointerException with its resource
 * name if it is absent; inflate inflates the layout and passes it to bind.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.login.R;

public final class KeyboardAccessoryDomainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout domainKeyboardAccessory;

  @NonNull
  public final MaterialButton forgotUrlButton;

  private KeyboardAccessoryDomainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout domainKeyboardAccessory, @NonNull MaterialButton forgotUrlButton) {
    this.rootView = rootView;
    this.domainKeyboardAccessory = domainKeyboardAccessory;
    this.forgotUrlButton = forgotUrlButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardAccessoryDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardAccessoryDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done separately and before bind runs.
    View root = inflater.inflate(R.layout.keyboard_accessory_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardAccessoryDomainBinding bind(@NonNull View rootView) {
    // The root itself serves as domainKeyboardAccessory because findChildViewById never matches
    // the view it starts from; this cast runs before any lookup, so a root that is not a
    // FrameLayout throws ClassCastException before a missing button could be reported.
    FrameLayout domainKeyboardAccessory = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.forgot_url_button;
      MaterialButton forgotUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotUrlButton == null) {
        break missingId;
      }

      return new KeyboardAccessoryDomainBinding((FrameLayout) rootView, domainKeyboardAccessory,
          forgotUrlButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
