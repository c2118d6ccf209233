/*
 * Wraps a filter-screen layout in typed view references. inflate builds the view tree and hands
 * the root to bind. bind looks up twelve required children by id and stores them, with the
 * ConstraintLayout root, in final fields through the private constructor. Both inflate overloads
 * and a direct call to bind end in the same lookups, so a layout that lacks any one id fails in
 * the same way. The object holds nothing beyond these references.
 */
package com.ixtadex.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.container.RadioPillGroup;
import com.ixtadex.filter.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot, which returns it typed as ConstraintLayout rather than
   * as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioPillGroup activityRadios;

  @NonNull
  public final AppCompatTextView activityTypeLabel;

  @NonNull
  public final AppCompatTextView clearFiltersButton;

  @NonNull
  public final LoadingButton doneButton;

  @NonNull
  public final AppBarLayout filtersAppBar;

  @NonNull
  public final CoordinatorLayout filtersContent;

  @NonNull
  public final RecyclerView filtersRecycler;

  @NonNull
  public final ConstraintLayout filtersToolbar;

  @NonNull
  public final RadioPillGroup relationshipRadios;

  @NonNull
  public final AppCompatTextView relationshipTypeLabel;

  @NonNull
  public final LinearLayout staticFilters;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * This is private, so instances come only from bind, which passes the constructor a found view
   * for every parameter.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioPillGroup activityRadios, @NonNull AppCompatTextView activityTypeLabel,
      @NonNull AppCompatTextView clearFiltersButton, @NonNull LoadingButton doneButton,
      @NonNull AppBarLayout filtersAppBar, @NonNull CoordinatorLayout filtersContent,
      @NonNull RecyclerView filtersRecycler, @NonNull ConstraintLayout filtersToolbar,
      @NonNull RadioPillGroup relationshipRadios,
      @NonNull AppCompatTextView relationshipTypeLabel, @NonNull LinearLayout staticFilters,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.activityRadios = activityRadios;
    this.activityTypeLabel = activityTypeLabel;
    this.clearFiltersButton = clearFiltersButton;
    this.doneButton = doneButton;
    this.filtersAppBar = filtersAppBar;
    this.filtersContent = filtersContent;
    this.filtersRecycler = filtersRecycler;
    this.filtersToolbar = filtersToolbar;
    this.relationshipRadios = relationshipRadios;
    this.relationshipTypeLabel = relationshipTypeLabel;
    this.staticFilters = staticFilters;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). With no parent, the root gets no layout
   * params from a container and is left unattached.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is always
    // false. That makes inflate return the inflated root, which bind needs. A true flag would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before searching, and a null result breaks out of the block past the
    // return. Only the first absent view in this order is reported. For example, if both
    // done_button and title_text_view are missing, the error names done_button.
    missingId: {
      id = R.id.activity_radios;
      // findChildViewById returns null when no view with this id exists under rootView. A view
      // that does exist but has another class fails at this assignment with ClassCastException
      // instead.
      RadioPillGroup activityRadios = ViewBindings.findChildViewById(rootView, id);
      if (activityRadios == null) {
        break missingId;
      }

      id = R.id.activity_type_label;
      AppCompatTextView activityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeLabel == null) {
        break missingId;
      }

      id = R.id.clear_filters_button;
      AppCompatTextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      LoadingButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filters_app_bar;
      AppBarLayout filtersAppBar = ViewBindings.findChildViewById(rootView, id);
      if (filtersAppBar == null) {
        break missingId;
      }

      id = R.id.filters_content;
      CoordinatorLayout filtersContent = ViewBindings.findChildViewById(rootView, id);
      if (filtersContent == null) {
        break missingId;
      }

      id = R.id.filters_recycler;
      RecyclerView filtersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecycler == null) {
        break missingId;
      }

      id = R.id.filters_toolbar;
      ConstraintLayout filtersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      id = R.id.relationship_radios;
      RadioPillGroup relationshipRadios = ViewBindings.findChildViewById(rootView, id);
      if (relationshipRadios == null) {
        break missingId;
      }

      id = R.id.relationship_type_label;
      AppCompatTextView relationshipTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTypeLabel == null) {
        break missingId;
      }

      id = R.id.static_filters;
      LinearLayout staticFilters = ViewBindings.findChildViewById(rootView, id);
      if (staticFilters == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all twelve children were found.
      return new ActivityFilterBinding((ConstraintLayout) rootView, activityRadios,
          activityTypeLabel, clearFiltersButton, doneButton, filtersAppBar, filtersContent,
          filtersRecycler, filtersToolbar, relationshipRadios, relationshipTypeLabel, staticFilters,
          titleTextView);
    }
    // This is reached only through a break. The resource name turns the numeric id into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
