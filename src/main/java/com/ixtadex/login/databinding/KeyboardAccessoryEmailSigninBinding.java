/*
 * Binds the email sign-in keyboard accessory, a FrameLayout root holding a forgot-password button
 * and a remember-email checkbox. bind looks up forgot_password_button and then
 * remember_email_checkbox, and throws NullPointerException naming the first one missing; inflate
 * feeds a freshly inflated tree into bind.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.login.R;

public final class KeyboardAccessoryEmailSigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  /**
   * The same object as the root; no lookup is done for it.
   */
  @NonNull
  public final FrameLayout keyboardAccessory;

  @NonNull
  public final AppCompatCheckBox rememberEmailCheckbox;

  private KeyboardAccessoryEmailSigninBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton forgotPasswordButton, @NonNull FrameLayout keyboardAccessory,
      @NonNull AppCompatCheckBox rememberEmailCheckbox) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.keyboardAccessory = keyboardAccessory;
    this.rememberEmailCheckbox = rememberEmailCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardAccessoryEmailSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardAccessoryEmailSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_accessory_email_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardAccessoryEmailSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing forgot_password_button is reported before a
      // wrong root type; once that button is found, a root that is not a FrameLayout throws
      // ClassCastException here before the checkbox is checked.
      FrameLayout keyboardAccessory = (FrameLayout) rootView;

      // For example, with the button present and the checkbox absent, id holds
      // remember_email_checkbox when the block is left, and the message ends with that name.
      id = R.id.remember_email_checkbox;
      AppCompatCheckBox rememberEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberEmailCheckbox == null) {
        break missingId;
      }

      return new KeyboardAccessoryEmailSigninBinding((FrameLayout) rootView, forgotPasswordButton,
          keyboardAccessory, rememberEmailCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
