/*
 * Binds the footer layout: a LinearLayout root with a divider, an inner footerContainer and three
 * text views for footer, privacy and terms text. The sign-in and subdomain bindings call bind on
 * their included footer view, and inflate can build it on its own; either way, bind checks the
 * five ids in order and throws NullPointerException naming the first one that is absent.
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

import com.ixtadex.login.R;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * A LinearLayout found below the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  @NonNull
  public final AppCompatTextView termsTextView;

  private ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout footerContainer, @NonNull AppCompatTextView footerTextView,
      @NonNull AppCompatTextView privacyTextView, @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.footerContainer = footerContainer;
    this.footerTextView = footerTextView;
    this.privacyTextView = privacyTextView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching follows only when attachToParent is true and happens before bind, so a bind
    // failure leaves the root already added to parent.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups are scoped to rootView, views with the same ids elsewhere in an enclosing
    // screen are never matched; only views inside this footer count.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; an included footer whose root is another type throws
      // ClassCastException here.
      return new ItemFooterBinding((LinearLayout) rootView, dividerView, footerContainer,
          footerTextView, privacyTextView, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
