/*
 * Binds the fragment_multi_user_select layout, whose root must be a ConstraintLayout, to eight
 * typed child views used for choosing users. The inflate overloads create the layout, optionally
 * add it to a parent, then call bind. bind looks up each child ID in a fixed order and exits at
 * the first miss, throwing a NullPointerException that names the missing resource. A binding is
 * only returned when all eight views were found, so callers can use every field without null
 * checks.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.container.UserSearchRecyclerView;

public final class FragmentMultiUserSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView counterLabel;

  /**
   * The done control is a Material Chip rather than a Button, so click and checked-state handling
   * follow the Chip API.
   */
  @NonNull
  public final Chip doneButton;

  /**
   * Typed as the custom UserSearchRecyclerView, separate from the plain RecyclerView in
   * userRecycler; the layout must use that class for the id results_recycler.
   */
  @NonNull
  public final UserSearchRecyclerView resultsRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final View underline;

  @NonNull
  public final RecyclerView userRecycler;

  private FragmentMultiUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatTextView counterLabel,
      @NonNull Chip doneButton, @NonNull UserSearchRecyclerView resultsRecycler,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout toolbar, @NonNull View underline,
      @NonNull RecyclerView userRecycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterLabel = counterLabel;
    this.doneButton = doneButton;
    this.resultsRecycler = resultsRecycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.underline = underline;
    this.userRecycler = userRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ConstraintLayout root is returned; attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiUserSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; after a break out of the block it identifies which
    // view was missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_label;
      AppCompatTextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.done_button;
      Chip doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.results_recycler;
      // The lookup's generic return type is inferred from the variable, so a view of the wrong
      // class under this ID fails with a ClassCastException here rather than reaching the null
      // check.
      UserSearchRecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookups go by ID only, so this underline ID is independent of any same-named view in
      // another layout.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.user_recycler;
      RecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-ConstraintLayout root still
      // reaches this line and throws a ClassCastException.
      return new FragmentMultiUserSelectBinding((ConstraintLayout) rootView, closeButton,
          counterLabel, doneButton, resultsRecycler, scrollView, toolbar, underline, userRecycler);
    }
    // Turns the numeric ID into its resource name for the error message, for example the entry for
    // close_button if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
