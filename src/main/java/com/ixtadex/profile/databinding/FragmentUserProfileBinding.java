/*
 * Binds the fragment_user_profile layout under a LinearLayout root. bind resolves six typed
 * children by id, then hands the user_header view to UserProfileCardBinding.bind, so the header's
 * own children are checked by that class rather than here. An instance is built only when every
 * lookup, nested ones included, succeeds, and any gap ends in a NullPointerException naming the
 * first missing id.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.common_ui.widgets.toolbar.ToolbarWithTextButton;
import com.ixtadex.profile.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingContainer profileHeaderLoadingContainer;

  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final RecyclerView profileTabsRecycler;

  @NonNull
  public final FrameLayout tabPageContainer;

  @NonNull
  public final ToolbarWithTextButton toolbar;

  /**
   * This is the nested binding for the included card, so its labels and image are reached through
   * this field rather than as direct fields of this class.
   */
  @NonNull
  public final UserProfileCardBinding userHeader;

  private FragmentUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LoadingContainer profileHeaderLoadingContainer,
      @NonNull SwipeRefreshLayout profileSwipeRefresh, @NonNull RecyclerView profileTabsRecycler,
      @NonNull FrameLayout tabPageContainer, @NonNull ToolbarWithTextButton toolbar,
      @NonNull UserProfileCardBinding userHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.profileHeaderLoadingContainer = profileHeaderLoadingContainer;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.profileTabsRecycler = profileTabsRecycler;
    this.tabPageContainer = tabPageContainer;
    this.toolbar = toolbar;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the root itself, with layout
    // params of the parent's type, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks follow declaration order, so with app_bar present and the loading container absent,
    // id holds R.id.profile_header_loading_container when the break happens, and later views are
    // never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.profile_header_loading_container;
      LoadingContainer profileHeaderLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLoadingContainer == null) {
        break missingId;
      }

      id = R.id.profile_swipe_refresh;
      SwipeRefreshLayout profileSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (profileSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.profile_tabs_recycler;
      RecyclerView profileTabsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileTabsRecycler == null) {
        break missingId;
      }

      id = R.id.tab_page_container;
      FrameLayout tabPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabPageContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarWithTextButton toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_header;
      // The header is found as a plain View because its own binding class does the typed lookups
      // of the card's children.
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // This call can throw on its own, naming a view missing inside the card rather than one of
      // this layout's ids, and it runs before the root cast below.
      UserProfileCardBinding binding_userHeader = UserProfileCardBinding.bind(userHeader);

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after every child, the card's included, has been found.
      return new FragmentUserProfileBinding((LinearLayout) rootView, appBar,
          profileHeaderLoadingContainer, profileSwipeRefresh, profileTabsRecycler, tabPageContainer,
          toolbar, binding_userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
