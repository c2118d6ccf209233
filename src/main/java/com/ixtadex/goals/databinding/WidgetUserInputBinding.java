/*
 * Links the four views of the user-input layout, three text views and a RecyclerView, to typed
 * fields. inflate puts the layout's views into the given parent and binds that parent, so the
 * parent is the root. bind looks up each id in order and throws a NullPointerException naming the
 * first one it cannot find; otherwise it returns a binding whose fields are all set.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class WidgetUserInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only the view reference is kept; bind sets no adapter or layout manager, so the caller must
   * supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView userTagRecyclerView;

  private WidgetUserInputBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull AppCompatTextView hintTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull RecyclerView userTagRecyclerView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
    this.userTagRecyclerView = userTagRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached to parent and then bound through it, so a null parent is refused up
    // front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent so that bind(parent) can find them.
    inflater.inflate(R.layout.widget_user_input, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserInputBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The ids are checked as actionTextView, hintTextView, titleTextView, then
    // userTagRecyclerView; if hintTextView and userTagRecyclerView are both missing, the break at
    // hintTextView means only that id is reported.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userTagRecyclerView;
      RecyclerView userTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userTagRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new WidgetUserInputBinding(rootView, actionTextView, hintTextView, titleTextView,
          userTagRecyclerView);
    }
    // Looks up the name of the id left by the failed step so the error message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
