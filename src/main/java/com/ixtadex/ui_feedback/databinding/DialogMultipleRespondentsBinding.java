/*
 * Binds the multiple-respondents dialog layout, a FrameLayout root with one RecyclerView child.
 * The inflate overloads funnel into bind, which looks up the list by id. It then either wraps root
 * and list together or throws a NullPointerException naming the missing id.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.ui_feedback.R;

public final class DialogMultipleRespondentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView respondentsRecyclerView;

  private DialogMultipleRespondentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView respondentsRecyclerView) {
    this.rootView = rootView;
    this.respondentsRecyclerView = respondentsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleRespondentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleRespondentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that this call returns the FrameLayout root. A true
    // attachToParent then requires a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_multiple_respondents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleRespondentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so any break out of this block means the RecyclerView id was
    // absent. The root is cast to FrameLayout only on success, so a root of the wrong type fails
    // with a ClassCastException instead of the missing-view message.
    missingId: {
      id = R.id.respondentsRecyclerView;
      RecyclerView respondentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (respondentsRecyclerView == null) {
        break missingId;
      }

      return new DialogMultipleRespondentsBinding((FrameLayout) rootView, respondentsRecyclerView);
    }
    // The resource name gives a readable package:type/name for the absent id in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
