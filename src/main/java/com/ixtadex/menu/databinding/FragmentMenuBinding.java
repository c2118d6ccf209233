/*
 * Binds a layout with a LinearLayout root holding a FrameLayout, a title text, a LinearLayout
 * toolbar and a MenuRoleSwitch. bind looks up four children in a fixed order and throws a
 * NullPointerException naming the first absent id. menuRootLayout is not searched for but is the
 * root itself cast again, so it and getRoot() return the same view.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.MenuRoleSwitch;
import com.ixtadex.menu.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout menuContentContainer;

  /**
   * bind assigns the cast root here, so this is never a separate child view.
   */
  @NonNull
  public final LinearLayout menuRootLayout;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final LinearLayout menuToolbar;

  @NonNull
  public final MenuRoleSwitch roleSwitch;

  private FragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout menuContentContainer, @NonNull LinearLayout menuRootLayout,
      @NonNull AppCompatTextView menuTitle, @NonNull LinearLayout menuToolbar,
      @NonNull MenuRoleSwitch roleSwitch) {
    this.rootView = rootView;
    this.menuContentContainer = menuContentContainer;
    this.menuRootLayout = menuRootLayout;
    this.menuTitle = menuTitle;
    this.menuToolbar = menuToolbar;
    this.roleSwitch = roleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. attachToParent true with a null parent throws at the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in field order, and the first absent one ends the search with id left
      // pointing at it.
      id = R.id.menu_content_container;
      FrameLayout menuContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContentContainer == null) {
        break missingId;
      }

      // This cast sits after the first lookup. A root that is not a LinearLayout throws
      // ClassCastException only once menu_content_container was found, and before menu_title is
      // searched.
      LinearLayout menuRootLayout = (LinearLayout) rootView;

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menu_toolbar;
      LinearLayout menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = R.id.role_switch;
      // The view under role_switch must be a MenuRoleSwitch. A different type fails with
      // ClassCastException on assignment instead of producing the missing-id message.
      MenuRoleSwitch roleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (roleSwitch == null) {
        break missingId;
      }

      return new FragmentMenuBinding((LinearLayout) rootView, menuContentContainer, menuRootLayout,
          menuTitle, menuToolbar, roleSwitch);
    }
    // This is reached only by a break. If menu_toolbar is missing, menu_title has already passed,
    // role_switch is never tried, and the message ends with :id/menu_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
