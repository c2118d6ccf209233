/*
 * Gives typed access to the single AppCompatTextView inside the item_privacy_note layout, whose
 * root is a LinearLayout. bind requires that text view to be present and otherwise throws a
 * NullPointerException naming its id.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class ItemPrivacyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView privacyTextView;

  private ItemPrivacyNoteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView privacyTextView) {
    this.rootView = rootView;
    this.privacyTextView = privacyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the note root. parent must be supplied
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_privacy_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyNoteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.privacyTextView;
      // With only one lookup, a failure here always reports privacyTextView's resource name.
      AppCompatTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top-level element is a LinearLayout, the type
      // getRoot declares.
      return new ItemPrivacyNoteBinding((LinearLayout) rootView, privacyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
