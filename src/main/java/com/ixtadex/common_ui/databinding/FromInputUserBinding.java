/*
 * Binds the input-user layout to typed fields for a count label, hint label, underline and user
 * tag recycler. Its single inflate overload needs a parent: the layout's views are added to that
 * parent, and the parent itself becomes the binding's root. So bind is given the container rather
 * than a freshly inflated root, and it searches that container for the four children by ID.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class FromInputUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView countLabel;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final View underline;

  @NonNull
  public final RecyclerView userTagRecycler;

  private FromInputUserBinding(@NonNull View rootView, @NonNull AppCompatTextView countLabel,
      @NonNull AppCompatTextView hintLabel, @NonNull View underline,
      @NonNull RecyclerView userTagRecycler) {
    this.rootView = rootView;
    this.countLabel = countLabel;
    this.hintLabel = hintLabel;
    this.underline = underline;
    this.userTagRecycler = userTagRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FromInputUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly so a null parent fails here with the message "parent" rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to it and
    // returns the parent, so the return value is not needed.
    inflater.inflate(R.layout.from_input_user, parent);
    // Binding the parent makes getRoot() return the container the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static FromInputUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_label;
      AppCompatTextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.hint_label;
      AppCompatTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.user_tag_recycler;
      RecyclerView userTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userTagRecycler == null) {
        break missingId;
      }

      // rootView is passed through without a cast.
      return new FromInputUserBinding(rootView, countLabel, hintLabel, underline, userTagRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
