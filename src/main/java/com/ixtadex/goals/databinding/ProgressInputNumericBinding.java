/*
 * Binds the numeric progress input layout: a ConstraintLayout root that holds an editable progress
 * field and a target label. bind looks up the edit text and the label by ID and treats the root
 * itself as progressTil. Only those two lookups can fail, and a failure throws a
 * NullPointerException naming the missing ID.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class ProgressInputNumericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText progressInput;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout progressTil;

  @NonNull
  public final AppCompatTextView targetLabel;

  private ProgressInputNumericBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText progressInput, @NonNull ConstraintLayout progressTil,
      @NonNull AppCompatTextView targetLabel) {
    this.rootView = rootView;
    this.progressInput = progressInput;
    this.progressTil = progressTil;
    this.targetLabel = targetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressInputNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the input without a parent; the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressInputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_input_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressInputNumericBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress_input;
      AppCompatEditText progressInput = ViewBindings.findChildViewById(rootView, id);
      if (progressInput == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.progress_input from the successful search,
      // and this step can never trigger the missing-view error. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout progressTil = (ConstraintLayout) rootView;

      id = R.id.target_label;
      AppCompatTextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      // The root is cast twice to the same type, and both casts yield the same reference.
      return new ProgressInputNumericBinding((ConstraintLayout) rootView, progressInput, progressTil,
          targetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
