/*
 * Binds fragment_auth_email_sent, a LinearLayout screen with a MaterialButton, several text views
 * and a support link view. Each inflate overload builds the tree and passes it to bind. bind
 * resolves the six children by ID in field order, and only then casts the root and constructs the
 * binding. Any missing child stops the lookups and raises a NullPointerException that carries that
 * child's resource name.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.login.R;

public final class FragmentAuthEmailSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backToSigninButton;

  @NonNull
  public final AppCompatTextView emailNotReceivedNote;

  /**
   * A plain TextView, while the note and the support link are AppCompatTextView; each field's type
   * must match the view declared in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView emailSentPageTitle;

  @NonNull
  public final TextView emailSentSubtitle;

  @NonNull
  public final TextView emailSentToLabel;

  @NonNull
  public final AppCompatTextView supportLink;

  private FragmentAuthEmailSentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backToSigninButton, @NonNull AppCompatTextView emailNotReceivedNote,
      @NonNull TextView emailSentPageTitle, @NonNull TextView emailSentSubtitle,
      @NonNull TextView emailSentToLabel, @NonNull AppCompatTextView supportLink) {
    this.rootView = rootView;
    this.backToSigninButton = backToSigninButton;
    this.emailNotReceivedNote = emailNotReceivedNote;
    this.emailSentPageTitle = emailSentPageTitle;
    this.emailSentSubtitle = emailSentSubtitle;
    this.emailSentToLabel = emailSentToLabel;
    this.supportLink = supportLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no layout params from a container.
   */
  @NonNull
  public static FragmentAuthEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets parent's type supply layout params; attaching
   * is then done by addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAuthEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up back_to_signin_button, email_not_received_note, email_sent_page_title,
   * email_sent_subtitle, email_sent_to_label and support_link in that order, among rootView's
   * descendants only.
   */
  @NonNull
  public static FragmentAuthEmailSentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back_to_signin_button;
      MaterialButton backToSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSigninButton == null) {
        break missingId;
      }

      id = R.id.email_not_received_note;
      AppCompatTextView emailNotReceivedNote = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedNote == null) {
        break missingId;
      }

      id = R.id.email_sent_page_title;
      TextView emailSentPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSentPageTitle == null) {
        break missingId;
      }

      id = R.id.email_sent_subtitle;
      TextView emailSentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSentSubtitle == null) {
        break missingId;
      }

      id = R.id.email_sent_to_label;
      TextView emailSentToLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailSentToLabel == null) {
        break missingId;
      }

      id = R.id.support_link;
      AppCompatTextView supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout but contains all
      // six IDs fails here with ClassCastException instead of the missing-view error.
      return new FragmentAuthEmailSentBinding((LinearLayout) rootView, backToSigninButton,
          emailNotReceivedNote, emailSentPageTitle, emailSentSubtitle, emailSentToLabel,
          supportLink);
    }
    // For example, if support_link is absent, five lookups succeed, id is left at
    // R.id.support_link and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
