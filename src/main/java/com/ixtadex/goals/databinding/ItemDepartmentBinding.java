/*
 * Gives typed access to the item_department layout, a FrameLayout root holding one text view. The
 * inflate overloads build the hierarchy and pass its root to bind. bind looks up that text view by
 * id and either builds the object or throws, naming the missing id.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView departmentTextView;

  private ItemDepartmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView departmentTextView) {
    this.rootView = rootView;
    this.departmentTextView = departmentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attachToParent true with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // The lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.departmentTextView;
      AppCompatTextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type throws a
      // ClassCastException rather than the missing-view exception.
      return new ItemDepartmentBinding((FrameLayout) rootView, departmentTextView);
    }
    // Reached only when the lookup fails; the message then ends with id/departmentTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
