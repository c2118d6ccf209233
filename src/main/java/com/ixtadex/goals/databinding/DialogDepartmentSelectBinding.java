/*
 * Wraps a layout made of a close ImageView, a RecyclerView and an edit text under a LinearLayout
 * root. inflate creates the tree, adds it to a parent if asked, and hands the root to bind. bind
 * finds the three children by id and throws on the first one that is missing.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class DialogDepartmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final AppCompatEditText entryEditText;

  private DialogDepartmentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIconImageView, @NonNull RecyclerView dialogRecyclerView,
      @NonNull AppCompatEditText entryEditText) {
    this.rootView = rootView;
    this.closeIconImageView = closeIconImageView;
    this.dialogRecyclerView = dialogRecyclerView;
    this.entryEditText = entryEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root keeps no parent layout params and stays unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is this layout's root, which bind
    // needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_department_select, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartmentSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, and id keeps the one being looked up so the throw below
    // can name it.
    missingId: {
      id = R.id.closeIconImageView;
      ImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogRecyclerView;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.entryEditText;
      AppCompatEditText entryEditText = ViewBindings.findChildViewById(rootView, id);
      if (entryEditText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Otherwise ClassCastException
      // is thrown after all three lookups have succeeded.
      return new DialogDepartmentSelectBinding((LinearLayout) rootView, closeIconImageView,
          dialogRecyclerView, entryEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
