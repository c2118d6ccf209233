/*
 * Binds the dialog_user_select layout: a LinearLayout root holding a search field, two recyclers
 * and two text views. Callers either inflate, which builds the tree and hands it to bind, or call
 * bind on an existing tree. bind resolves all five children by id and throws, naming the first one
 * that is absent. The result keeps final references, so it belongs to one view tree for its whole
 * lifetime.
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

import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView;
import com.ixtadex.goals.R;

public final class DialogUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addActionTextView;

  @NonNull
  public final RecyclerView inputRecyclerView;

  @NonNull
  public final AppCompatTextView optionalTagTextView;

  @NonNull
  public final UserSearchRecyclerView resultRecyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Private, so every instance comes from bind with all five views already checked as non-null.
   */
  private DialogUserSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addActionTextView, @NonNull RecyclerView inputRecyclerView,
      @NonNull AppCompatTextView optionalTagTextView,
      @NonNull UserSearchRecyclerView resultRecyclerView, @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.addActionTextView = addActionTextView;
    this.inputRecyclerView = inputRecyclerView;
    this.optionalTagTextView = optionalTagTextView;
    this.resultRecyclerView = resultRecyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that isn't yet placed in any container; the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false. The manual addView below
    // keeps bind working on the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks: addActionTextView, inputRecyclerView, optionalTagTextView,
    // resultRecyclerView, searchEditText. For example, if both the last two are missing, the
    // message names resultRecyclerView.
    missingId: {
      id = R.id.addActionTextView;
      AppCompatTextView addActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addActionTextView == null) {
        break missingId;
      }

      id = R.id.inputRecyclerView;
      RecyclerView inputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inputRecyclerView == null) {
        break missingId;
      }

      id = R.id.optionalTagTextView;
      AppCompatTextView optionalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTagTextView == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      // The lookup's result is cast to the variable's type, so the view with this id must be a
      // UserSearchRecyclerView or a subclass. A plain RecyclerView here throws ClassCastException
      // instead of the missing-view error.
      UserSearchRecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogUserSelectBinding((LinearLayout) rootView, addActionTextView,
          inputRecyclerView, optionalTagTextView, resultRecyclerView, searchEditText);
    }
    // Converts the failing id into its resource name so the exception says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
