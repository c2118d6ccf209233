/*
 * Binds authentication_footer_view, whose views are inflated straight into a caller-supplied
 * parent that then serves as the binding's root. inflate adds the views to parent and passes
 * parent to bind. bind finds the copy text, privacy text, divider and terms text in that order,
 * and throws a NullPointerException naming the first one that is missing. bind can also be called
 * on any existing view that already contains these IDs.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.login.R;

public final class AuthenticationFooterViewBinding implements ViewBinding {
  /**
   * A plain View, because it is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView copyTextView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  /**
   * Kept as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View termsDividerView;

  @NonNull
  public final AppCompatTextView termsTextView;

  private AuthenticationFooterViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView copyTextView, @NonNull AppCompatTextView privacyTextView,
      @NonNull View termsDividerView, @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.copyTextView = copyTextView;
    this.privacyTextView = privacyTextView;
    this.termsDividerView = termsDividerView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parented form exists, because the layout's views need a ViewGroup to be added to.
   */
  @NonNull
  public static AuthenticationFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflation, with the parameter's name as the message, because the
    // annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.authentication_footer_view, parent);
    // Binds parent, not the inflate result, so the lookups also see any children parent held
    // before.
    return bind(parent);
  }

  @NonNull
  public static AuthenticationFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.copy_text_view;
      AppCompatTextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.privacy_text_view;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.terms_divider_view;
      View termsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (termsDividerView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // No cast is done: rootView is stored as passed, so any view type can be the root.
      return new AuthenticationFooterViewBinding(rootView, copyTextView, privacyTextView,
          termsDividerView, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
