/*
 * Wraps the root view inflated from the activity_send_recognition layout; no child views are
 * bound, so bind only checks the root for null and inflate only decides whether to attach it to a
 * parent.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.recognition.R;

public final class ActivitySendRecognitionBinding implements ViewBinding {
  private final View rootView;

  private ActivitySendRecognitionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added to parent at most once, and only when
    // asked. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRecognitionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not stop a null argument, so this check enforces the
    // contract at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySendRecognitionBinding(rootView);
  }
}
