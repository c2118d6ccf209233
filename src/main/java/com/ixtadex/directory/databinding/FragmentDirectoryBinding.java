/*
 * Binds the fragment_directory layout, whose root is a CoordinatorLayout, and exposes typed
 * references to seven looked-up children plus the root itself. Both inflate overloads create the
 * root view and hand it to bind, which resolves each child by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding keeps pointing at the view tree it was bound to.
 */
package com.ixtadex.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.directory.R;

public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout directoryAppBar;

  @NonNull
  public final RecyclerView directoryRecycler;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout directoryRootLayout;

  @NonNull
  public final SwipeRefreshLayout directorySwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar directoryToolbar;

  @NonNull
  public final AppCompatTextView multiSelectButton;

  @NonNull
  public final MaterialButton sendRecognitionButton;

  @NonNull
  public final AppCompatTextView userCountLabel;

  private FragmentDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout directoryAppBar, @NonNull RecyclerView directoryRecycler,
      @NonNull CoordinatorLayout directoryRootLayout,
      @NonNull SwipeRefreshLayout directorySwipeRefresh,
      @NonNull BasicFeatureToolbar directoryToolbar, @NonNull AppCompatTextView multiSelectButton,
      @NonNull MaterialButton sendRecognitionButton, @NonNull AppCompatTextView userCountLabel) {
    this.rootView = rootView;
    this.directoryAppBar = directoryAppBar;
    this.directoryRecycler = directoryRecycler;
    this.directoryRootLayout = directoryRootLayout;
    this.directorySwipeRefresh = directorySwipeRefresh;
    this.directoryToolbar = directoryToolbar;
    this.multiSelectButton = multiSelectButton;
    this.sendRecognitionButton = sendRecognitionButton;
    this.userCountLabel = userCountLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params because attachToRoot is false; attaching happens just
    // below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, when the labeled block is left early, it still
    // holds the id that failed.
    int id;
    missingId: {
      id = R.id.directory_app_bar;
      // ViewBindings.findChildViewById returns null rather than throwing when no matching view
      // exists, which is what drives each break.
      AppBarLayout directoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (directoryAppBar == null) {
        break missingId;
      }

      id = R.id.directory_recycler;
      RecyclerView directoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (directoryRecycler == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so id is not changed here; a root that is not
      // a CoordinatorLayout fails this cast with ClassCastException before the remaining lookups
      // run.
      CoordinatorLayout directoryRootLayout = (CoordinatorLayout) rootView;

      id = R.id.directory_swipe_refresh;
      SwipeRefreshLayout directorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (directorySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.directory_toolbar;
      BasicFeatureToolbar directoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (directoryToolbar == null) {
        break missingId;
      }

      id = R.id.multi_select_button;
      AppCompatTextView multiSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectButton == null) {
        break missingId;
      }

      id = R.id.send_recognition_button;
      MaterialButton sendRecognitionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRecognitionButton == null) {
        break missingId;
      }

      id = R.id.user_count_label;
      AppCompatTextView userCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (userCountLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is cast again for the rootView
      // field.
      return new FragmentDirectoryBinding((CoordinatorLayout) rootView, directoryAppBar,
          directoryRecycler, directoryRootLayout, directorySwipeRefresh, directoryToolbar,
          multiSelectButton, sendRecognitionButton, userCountLabel);
    }
    // Example: if directory_toolbar is missing, the three earlier lookups succeed, id equals
    // R.id.directory_toolbar, and the message ends with that id's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
