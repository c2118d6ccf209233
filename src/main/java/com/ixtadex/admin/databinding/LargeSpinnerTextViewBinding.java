/*
 * Wraps a layout made of a single AppCompatTextView. bind does no child lookup and uses the root
 * both as the root view and as text1, so the two fields hold the same object.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.admin.R;

public final class LargeSpinnerTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private LargeSpinnerTextViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_spinner_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeSpinnerTextViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs first that could fail. A null root throws
    // with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a layout whose top element is any other type fails here
    // with ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    // Both constructor arguments are the same view.
    return new LargeSpinnerTextViewBinding((AppCompatTextView) rootView, textView);
  }
}
