/*
 * Wraps the activity_terms_and_privacy layout, a FrameLayout root with one required child text
 * view. inflate hands the inflated root to bind. bind looks up privacyTextView by ID and throws
 * NullPointerException naming that ID if it is absent.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.bonus.R;

public final class ActivityTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  private ActivityTermsAndPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView privacyTextView) {
    this.rootView = rootView;
    this.privacyTextView = privacyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the FrameLayout root rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With one lookup, the break can only carry R.id.privacyTextView, so that is the only ID the
    // exception below can name.
    missingId: {
      id = R.id.privacyTextView;
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child has been
      // found.
      return new ActivityTermsAndPrivacyBinding((FrameLayout) rootView, privacyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
