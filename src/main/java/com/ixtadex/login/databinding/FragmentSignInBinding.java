/*
 * Connects the sign-in screen layout to typed references: one final field per required view, plus
 * nested bindings for the included footer and toolbar. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or call bind on a view tree they
 * already hold. bind looks up each view in a fixed order under the root and stops at the first
 * absent one, throwing NullPointerException with that view's resource name, so a returned instance
 * has every field set. The fields are assigned once in the private constructor and never change.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.login.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessoryButton;

  @NonNull
  public final AppCompatCheckBox accessoryCheckBox;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final AppCompatTextView emailLabelTextView;

  @NonNull
  public final Space filledSpace;

  /**
   * Holds a full ItemFooterBinding rather than a view; its root is the view found under id footer,
   * and the footer's children are reached through it.
   */
  @NonNull
  public final ItemFooterBinding footer;

  @NonNull
  public final FrameLayout keyboardAccessoryLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final AppCompatTextView passwordLabelTextView;

  @NonNull
  public final View passwordMaskView;

  @NonNull
  public final Space placeholderSpace;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ItemHeaderBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private FragmentSignInBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessoryButton, @NonNull AppCompatCheckBox accessoryCheckBox,
      @NonNull AppCompatTextView actionTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInput, @NonNull AppCompatTextView emailLabelTextView,
      @NonNull Space filledSpace, @NonNull ItemFooterBinding footer,
      @NonNull FrameLayout keyboardAccessoryLayout, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInput, @NonNull AppCompatTextView passwordLabelTextView,
      @NonNull View passwordMaskView, @NonNull Space placeholderSpace,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ItemHeaderBinding toolbar) {
    this.rootView = rootView;
    this.accessoryButton = accessoryButton;
    this.accessoryCheckBox = accessoryCheckBox;
    this.actionTextView = actionTextView;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.emailLabelTextView = emailLabelTextView;
    this.filledSpace = filledSpace;
    this.footer = footer;
    this.keyboardAccessoryLayout = keyboardAccessoryLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.passwordLabelTextView = passwordLabelTextView;
    this.passwordMaskView = passwordMaskView;
    this.placeholderSpace = placeholderSpace;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // Attaching happens before bind, so if a required view is missing the root is already added to
    // parent when the exception is thrown; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that after a break it still holds the id that was not
    // found.
    int id;
    // Checks stop at the first miss: if emailInput and passwordInput are both absent, only
    // emailInput is reported.
    missingId: {
      id = R.id.accessoryButton;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // takes the variable's type, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      MaterialButton accessoryButton = ViewBindings.findChildViewById(rootView, id);
      if (accessoryButton == null) {
        break missingId;
      }

      id = R.id.accessoryCheckBox;
      AppCompatCheckBox accessoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (accessoryCheckBox == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLabelTextView;
      AppCompatTextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.filledSpace;
      Space filledSpace = ViewBindings.findChildViewById(rootView, id);
      if (filledSpace == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // ItemFooterBinding.bind searches only inside the footer view and throws its own exception
      // for a missing child, so the message then names an id such as dividerView, not footer.
      ItemFooterBinding binding_footer = ItemFooterBinding.bind(footer);

      id = R.id.keyboardAccessoryLayout;
      FrameLayout keyboardAccessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAccessoryLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordLabelTextView;
      AppCompatTextView passwordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelTextView == null) {
        break missingId;
      }

      id = R.id.passwordMaskView;
      View passwordMaskView = ViewBindings.findChildViewById(rootView, id);
      if (passwordMaskView == null) {
        break missingId;
      }

      id = R.id.placeholderSpace;
      Space placeholderSpace = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSpace == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Likewise, a missing child of the toolbar is reported by ItemHeaderBinding.bind under that
      // child's id.
      ItemHeaderBinding binding_toolbar = ItemHeaderBinding.bind(toolbar);

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new FragmentSignInBinding((FrameLayout) rootView, accessoryButton, accessoryCheckBox,
          actionTextView, emailEditText, emailInput, emailLabelTextView, filledSpace, binding_footer,
          keyboardAccessoryLayout, passwordEditText, passwordInput, passwordLabelTextView,
          passwordMaskView, placeholderSpace, primaryButton, secondaryButton, binding_toolbar);
    }
    // Reached only by break; getResourceName turns the numeric id into its full resource name,
    // ending for example in id/emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
