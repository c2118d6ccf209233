/*
 * Binds item_selection_pill_recycler, a LinearLayout holding a RecyclerView and a title text view.
 * inflate builds it detached, optionally attaches it to a parent, and passes it to bind. bind
 * resolves the RecyclerView before the title and throws, naming whichever is missing first.
 */
package com.ixtadex.common_ui.databinding;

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

import com.ixtadex.common_ui.R;

public final class ItemSelectionPillRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectionPillRecycler;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemSelectionPillRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectionPillRecycler, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.selectionPillRecycler = selectionPillRecycler;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionPillRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionPillRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.item_selection_pill_recycler, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionPillRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only selection_pill_recycler is reported, because its break
    // happens before the title lookup.
    missingId: {
      id = R.id.selection_pill_recycler;
      RecyclerView selectionPillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionPillRecycler == null) {
        break missingId;
      }

      // The id is camel case, and the lookup returns null unless the layout uses that exact
      // spelling.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after both
      // children were found.
      return new ItemSelectionPillRecyclerBinding((LinearLayout) rootView, selectionPillRecycler,
          titleTextView);
    }
    // id names the missing view, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
