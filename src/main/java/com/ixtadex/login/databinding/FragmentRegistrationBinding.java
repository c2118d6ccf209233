/*
 * Binds fragment_registration: a NestedScrollView root holding 22 required children. These are an
 * AppCompatEditText and an AppCompatTextView for each of name, surname, email, password,
 * confirmation and birthday; title, welcome, terms, privacy and footer text views; a logo image; a
 * button; a footer LinearLayout; and two views typed only as View. inflate builds the tree, and
 * bind checks all 22 ids in field order. bind constructs the binding only when every lookup
 * succeeds, so each public field is non-null for the life of the instance.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.login.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The scroll container itself. getRoot returns it, and bind casts the incoming root to this
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText birthdayEditText;

  @NonNull
  public final AppCompatTextView birthdayTextView;

  @NonNull
  public final AppCompatEditText confirmationEditText;

  @NonNull
  public final AppCompatTextView confirmationTextView;

  /**
   * Typed as plain View, so any class of view at this id is accepted. Only absence can make its
   * lookup fail.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailTextView;

  /**
   * Must be a LinearLayout or subclass at this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatTextView passwordTextView;

  /**
   * Typed Button, so any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatTextView privacyTextView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatEditText surnameEditText;

  @NonNull
  public final AppCompatTextView surnameTextView;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView welcomeTextView;

  /**
   * Most parameters share the types AppCompatEditText or AppCompatTextView. Swapping two of them
   * in the call from bind would still compile and bind the wrong views, so the argument order
   * there must match this list.
   */
  private FragmentRegistrationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText birthdayEditText, @NonNull AppCompatTextView birthdayTextView,
      @NonNull AppCompatEditText confirmationEditText,
      @NonNull AppCompatTextView confirmationTextView, @NonNull View dividerView,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailTextView,
      @NonNull LinearLayout footerContainer, @NonNull AppCompatTextView footerTextView,
      @NonNull ImageView logoImageView, @NonNull AppCompatEditText nameEditText,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatTextView passwordTextView, @NonNull Button primaryButton,
      @NonNull AppCompatTextView privacyTextView, @NonNull View spaceView,
      @NonNull AppCompatEditText surnameEditText, @NonNull AppCompatTextView surnameTextView,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView welcomeTextView) {
    this.rootView = rootView;
    this.birthdayEditText = birthdayEditText;
    this.birthdayTextView = birthdayTextView;
    this.confirmationEditText = confirmationEditText;
    this.confirmationTextView = confirmationTextView;
    this.dividerView = dividerView;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.footerContainer = footerContainer;
    this.footerTextView = footerTextView;
    this.logoImageView = logoImageView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.primaryButton = primaryButton;
    this.privacyTextView = privacyTextView;
    this.spaceView = spaceView;
    this.surnameEditText = surnameEditText;
    this.surnameTextView = surnameTextView;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView so callers can hand it to a fragment or container as the whole
    // screen.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens
    // separately below, so inflation and binding follow one path either way.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // The 22 lookups run one after another, and the first null exits the block. For example, if
    // footerContainer and welcomeTextView are both absent, the eighth lookup fails first and only
    // footerContainer's id is reported.
    missingId: {
      id = R.id.birthdayEditText;
      AppCompatEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      AppCompatTextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.confirmationEditText;
      AppCompatEditText confirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEditText == null) {
        break missingId;
      }

      id = R.id.confirmationTextView;
      AppCompatTextView confirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Because the type is View, a wrong view class never causes a ClassCastException here,
      // unlike the typed lookups around it.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      // Assigning to LinearLayout casts the found view, so a different container class at this id
      // throws ClassCastException before the null check.
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      AppCompatTextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // A view of another class at this id fails with ClassCastException on assignment, not with
      // the missing-view message.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      AppCompatEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameTextView;
      AppCompatTextView surnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      AppCompatTextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all 22 lookups succeed. Arguments are
      // passed in field order to match the constructor.
      return new FragmentRegistrationBinding((NestedScrollView) rootView, birthdayEditText,
          birthdayTextView, confirmationEditText, confirmationTextView, dividerView, emailEditText,
          emailTextView, footerContainer, footerTextView, logoImageView, nameEditText, nameTextView,
          passwordEditText, passwordTextView, primaryButton, privacyTextView, spaceView,
          surnameEditText, surnameTextView, termsTextView, titleTextView, welcomeTextView);
    }
    // id always holds the id of the failed lookup. getResourceName gives its readable resource
    // name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
