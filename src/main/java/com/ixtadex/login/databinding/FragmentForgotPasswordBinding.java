/*
 * Gives typed access to the five child views of fragment_forgot_password under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up the email field, its
 * text-input layout, two labels and the send button by id, and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.login.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final AppCompatTextView forgotPasswordPageTitle;

  @NonNull
  public final AppCompatTextView forgotPasswordSubtitle;

  @NonNull
  public final LoadingButton sendResetInstructionsButton;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTil,
      @NonNull AppCompatTextView forgotPasswordPageTitle,
      @NonNull AppCompatTextView forgotPasswordSubtitle,
      @NonNull LoadingButton sendResetInstructionsButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailTil = emailTil;
    this.forgotPasswordPageTitle = forgotPasswordPageTitle;
    this.forgotPasswordSubtitle = forgotPasswordSubtitle;
    this.sendResetInstructionsButton = sendResetInstructionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // For example, if send_reset_instructions_button is missing, the four earlier lookups succeed.
    // id holds that button's id when the block exits, and the exception names it.
    missingId: {
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.forgot_password_page_title;
      AppCompatTextView forgotPasswordPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordPageTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_subtitle;
      AppCompatTextView forgotPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.send_reset_instructions_button;
      LoadingButton sendResetInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendResetInstructionsButton == null) {
        break missingId;
      }

      // The root is cast only after all five views are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, emailEditText, emailTil,
          forgotPasswordPageTitle, forgotPasswordSubtitle, sendResetInstructionsButton);
    }
    // Reached only by a break, so id is always the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
