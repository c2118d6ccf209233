/*
 * Wraps a layout with an action text view, an entry field, a second text view and a RecyclerView
 * under a LinearLayout root. Both inflate overloads end in bind. bind requires all four children
 * and reports the first one it cannot find by its resource name.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class DialogItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addActionTextView;

  @NonNull
  public final AppCompatEditText entryEditText;

  @NonNull
  public final AppCompatTextView optionalTagTextView;

  @NonNull
  public final RecyclerView selectRecyclerView;

  private DialogItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addActionTextView, @NonNull AppCompatEditText entryEditText,
      @NonNull AppCompatTextView optionalTagTextView, @NonNull RecyclerView selectRecyclerView) {
    this.rootView = rootView;
    this.addActionTextView = addActionTextView;
    this.entryEditText = entryEditText;
    this.optionalTagTextView = optionalTagTextView;
    this.selectRecyclerView = selectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false): the root is left unattached and without
   * parent layout params.
   */
  @NonNull
  public static DialogItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_item_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id a failure names: addActionTextView, entryEditText,
    // optionalTagTextView, selectRecyclerView. optionalTagTextView is required like the other
    // three.
    missingId: {
      id = R.id.addActionTextView;
      AppCompatTextView addActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addActionTextView == null) {
        break missingId;
      }

      id = R.id.entryEditText;
      // entryEditText resolves through the same R class as in DialogDepartmentSelectBinding, so
      // both layouts use one id for their entry fields.
      AppCompatEditText entryEditText = ViewBindings.findChildViewById(rootView, id);
      if (entryEditText == null) {
        break missingId;
      }

      id = R.id.optionalTagTextView;
      AppCompatTextView optionalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTagTextView == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown after all
      // four children were found.
      return new DialogItemSearchBinding((LinearLayout) rootView, addActionTextView, entryEditText,
          optionalTagTextView, selectRecyclerView);
    }
    // This is reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
