/*
 * Binds the fragment_announcements layout: a LinearLayout root containing a RecyclerView, a
 * SwipeRefreshLayout and a BasicFeatureToolbar. inflate creates the hierarchy and delegates to
 * bind, which resolves the three children by ID and throws on the first missing one.
 * announcementsRootLayout is not a separate child but the root itself, so it and getRoot() return
 * the same LinearLayout.
 */
package com.ixtadex.ui_announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.ui_announcements.R;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView announcementsRecycler;

  @NonNull
  public final LinearLayout announcementsRootLayout;

  @NonNull
  public final SwipeRefreshLayout announcementsSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar announcementsToolbar;

  private FragmentAnnouncementsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView announcementsRecycler, @NonNull LinearLayout announcementsRootLayout,
      @NonNull SwipeRefreshLayout announcementsSwipeRefresh,
      @NonNull BasicFeatureToolbar announcementsToolbar) {
    this.rootView = rootView;
    this.announcementsRecycler = announcementsRecycler;
    this.announcementsRootLayout = announcementsRootLayout;
    this.announcementsSwipeRefresh = announcementsSwipeRefresh;
    this.announcementsToolbar = announcementsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root picks up that parent's layout parameters, but it is only
    // added to the parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // Lookup order is recycler, swipe refresh, toolbar; the first null among them decides which
      // ID the exception names.
      id = R.id.announcements_recycler;
      RecyclerView announcementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (announcementsRecycler == null) {
        break missingId;
      }

      // There is no ID lookup or null check here because the root fills this field, so it can
      // never be the reported missing view. A root of another type throws ClassCastException.
      LinearLayout announcementsRootLayout = (LinearLayout) rootView;

      id = R.id.announcements_swipe_refresh;
      SwipeRefreshLayout announcementsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (announcementsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.announcements_toolbar;
      BasicFeatureToolbar announcementsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (announcementsToolbar == null) {
        break missingId;
      }

      // rootView and announcementsRootLayout both receive the same cast root.
      return new FragmentAnnouncementsBinding((LinearLayout) rootView, announcementsRecycler,
          announcementsRootLayout, announcementsSwipeRefresh, announcementsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource's full name from getResourceName, for example ending in
    // id/announcements_toolbar when the toolbar lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
