/*
 * Binds the user select layout, a LinearLayout holding a close button, a name entry field, a user
 * search list and a toolbar row, to typed fields. inflate creates the tree detached, optionally
 * adds it to the parent, then bind resolves each child by ID. Binding stops at the first absent
 * view and throws, so a returned instance has every field set.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView;

public final class FragmentUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatEditText nameEntryEt;

  @NonNull
  public final UserSearchRecyclerView nameSearchRecycler;

  /**
   * Found by ID like the other children; its type matches the root's, but it is resolved
   * separately from rootView.
   */
  @NonNull
  public final LinearLayout userSearchToolbar;

  private FragmentUserSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatEditText nameEntryEt,
      @NonNull UserSearchRecyclerView nameSearchRecycler,
      @NonNull LinearLayout userSearchToolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nameEntryEt = nameEntryEt;
    this.nameSearchRecycler = nameSearchRecycler;
    this.userSearchToolbar = userSearchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root rather than the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.fragment_user_select, parent, false);
    // A null parent here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which ID is reported when several are missing: close_button is checked
    // first, so a layout lacking both close_button and name_entry_et reports close_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.name_entry_et;
      AppCompatEditText nameEntryEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEntryEt == null) {
        break missingId;
      }

      id = R.id.name_search_recycler;
      // The generic lookup's result is cast on assignment, so a view of another type at this ID
      // throws ClassCastException.
      UserSearchRecyclerView nameSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nameSearchRecycler == null) {
        break missingId;
      }

      id = R.id.user_search_toolbar;
      LinearLayout userSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userSearchToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new FragmentUserSelectBinding((LinearLayout) rootView, closeButton, nameEntryEt,
          nameSearchRecycler, userSearchToolbar);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
