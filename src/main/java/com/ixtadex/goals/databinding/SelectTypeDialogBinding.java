/*
 * Binds the type selection dialog layout: a LinearLayout root with a title text view and a
 * RecyclerView. inflate creates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind resolves the title first and the list second, and throws a NullPointerException with
 * the resource name of the first one absent.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class SelectTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  /**
   * This class attaches no adapter to the list; the caller supplies one.
   */
  @NonNull
  public final RecyclerView pillsRecycler;

  private SelectTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogTitleTextView, @NonNull RecyclerView pillsRecycler) {
    this.rootView = rootView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.pillsRecycler = pillsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the addView below, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.pillsRecycler;
      RecyclerView pillsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pillsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SelectTypeDialogBinding((LinearLayout) rootView, dialogTitleTextView,
          pillsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
