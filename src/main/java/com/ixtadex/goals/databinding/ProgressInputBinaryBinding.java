/*
 * Wraps the binary progress input layout, whose entire content is a single BinarySwitch. bind
 * finds no children by ID: it casts the given root, so a root of another type throws
 * ClassCastException.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.widgets.button.BinarySwitch;
import com.ixtadex.goals.R;

public final class ProgressInputBinaryBinding implements ViewBinding {
  @NonNull
  private final BinarySwitch rootView;

  @NonNull
  public final BinarySwitch binaryInput;

  private ProgressInputBinaryBinding(@NonNull BinarySwitch rootView,
      @NonNull BinarySwitch binaryInput) {
    this.rootView = rootView;
    this.binaryInput = binaryInput;
  }

  @Override
  @NonNull
  public BinarySwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressInputBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressInputBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_input_binary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressInputBinaryBinding bind(@NonNull View rootView) {
    // Explicit null guard, because the annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The switch is the root itself, so binaryInput and getRoot return the same object.
    BinarySwitch binaryInput = (BinarySwitch) rootView;

    return new ProgressInputBinaryBinding((BinarySwitch) rootView, binaryInput);
  }
}
