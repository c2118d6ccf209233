/*
 * Binds a layout with a NestedScrollView root that holds two sections, each a header text over a
 * RecyclerView. It also holds three MenuLargeButton views, two plain Views and an included
 * sub-layout. bind finds the children in a fixed order and breaks out at the first absent one, so
 * the error names that id. It wraps the included view in its own ItemTokenAndPointsViewBinding.
 * The root appears twice, as getRoot() and as menuEmployeeScrollView.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.MenuLargeButton;
import com.ixtadex.menu.R;

public final class FragmentEmployeeMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView accountHeader;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final MenuLargeButton actionsButton;

  @NonNull
  public final MenuLargeButton announcementsButton;

  @NonNull
  public final AppCompatTextView featuresHeader;

  @NonNull
  public final RecyclerView featuresRecycler;

  /**
   * This and headerExtension are typed as plain View, so any view class under their ids satisfies
   * bind.
   */
  @NonNull
  public final View gapView;

  @NonNull
  public final View headerExtension;

  /**
   * This is not a child: bind fills it with the root cast to NestedScrollView, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView menuEmployeeScrollView;

  @NonNull
  public final MenuLargeButton notificationsButton;

  /**
   * This holds a nested binding rather than a view; it is built from the view found under
   * R.id.points_view.
   */
  @NonNull
  public final ItemTokenAndPointsViewBinding pointsView;

  private FragmentEmployeeMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView accountHeader, @NonNull RecyclerView accountRecycler,
      @NonNull MenuLargeButton actionsButton, @NonNull MenuLargeButton announcementsButton,
      @NonNull AppCompatTextView featuresHeader, @NonNull RecyclerView featuresRecycler,
      @NonNull View gapView, @NonNull View headerExtension,
      @NonNull NestedScrollView menuEmployeeScrollView,
      @NonNull MenuLargeButton notificationsButton,
      @NonNull ItemTokenAndPointsViewBinding pointsView) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountRecycler = accountRecycler;
    this.actionsButton = actionsButton;
    this.announcementsButton = announcementsButton;
    this.featuresHeader = featuresHeader;
    this.featuresRecycler = featuresRecycler;
    this.gapView = gapView;
    this.headerExtension = headerExtension;
    this.menuEmployeeScrollView = menuEmployeeScrollView;
    this.notificationsButton = notificationsButton;
    this.pointsView = pointsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only shapes the layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so the first absent one stops the search and later ones go
      // unchecked.
      id = R.id.account_header;
      AppCompatTextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.account_recycler;
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.actions_button;
      MenuLargeButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      id = R.id.announcements_button;
      MenuLargeButton announcementsButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementsButton == null) {
        break missingId;
      }

      id = R.id.features_header;
      AppCompatTextView featuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeader == null) {
        break missingId;
      }

      id = R.id.features_recycler;
      RecyclerView featuresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuresRecycler == null) {
        break missingId;
      }

      id = R.id.gapView;
      View gapView = ViewBindings.findChildViewById(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.header_extension;
      View headerExtension = ViewBindings.findChildViewById(rootView, id);
      if (headerExtension == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a NestedScrollView throws
      // ClassCastException here only after the first eight children were found, and
      // notifications_button and points_view are then never searched.
      NestedScrollView menuEmployeeScrollView = (NestedScrollView) rootView;

      id = R.id.notifications_button;
      MenuLargeButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.points_view;
      // Only the presence of the included layout's root is checked here; the next line binds what
      // is inside it.
      View pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }
      // This runs only after pointsView was found non-null. Any exception the nested bind throws
      // passes straight out rather than through the message below.
      ItemTokenAndPointsViewBinding binding_pointsView = ItemTokenAndPointsViewBinding.bind(pointsView);

      return new FragmentEmployeeMenuBinding((NestedScrollView) rootView, accountHeader,
          accountRecycler, actionsButton, announcementsButton, featuresHeader, featuresRecycler,
          gapView, headerExtension, menuEmployeeScrollView, notificationsButton,
          binding_pointsView);
    }
    // This is reached only by a break. If a layout lacks gapView, the search stops at that check:
    // the message names the gapView id, and header_extension and the later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
