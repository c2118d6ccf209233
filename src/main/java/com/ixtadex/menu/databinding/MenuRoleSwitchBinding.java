package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.container.BadgeFrameLayout;
import com.ixtadex.menu.R;

/**
 * A view binding class for the menu role switch layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class MenuRoleSwitchBinding implements ViewBinding {
  /**
   * The root view of the menu role switch layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  /**
   * The badge layout for the admin role.
   */
  public final BadgeFrameLayout adminBadgeLayout;

  @NonNull
  /**
   * The button for switching to the admin role.
   */
  public final View adminButton;

  @NonNull
  /**
   * The label for the admin role.
   */
  public final AppCompatTextView adminLabel;

  @NonNull
  /**
   * The guideline for the center of the layout.
   */
  public final Guideline centerGuide;

  @NonNull
  /**
   * The button for switching to the employee role.
   */
  public final View employeeButton;

  @NonNull
  /**
   * The label for the employee role.
   */
  public final AppCompatTextView employeeLabel;

  @NonNull
  /**
   * The pill indicating the currently selected role.
   */
  public final View selectedPill;

  @NonNull
  /**
   * The motion layout for switching between roles.
   */
  public final MotionLayout switchMotionLayout;

  private MenuRoleSwitchBinding(@NonNull View rootView,
      @NonNull BadgeFrameLayout adminBadgeLayout, @NonNull View adminButton,
      @NonNull AppCompatTextView adminLabel, @NonNull Guideline centerGuide,
      @NonNull View employeeButton, @NonNull AppCompatTextView employeeLabel,
      @NonNull View selectedPill, @NonNull MotionLayout switchMotionLayout) {
    this.rootView = rootView;
    this.adminBadgeLayout = adminBadgeLayout;
    this.adminButton = adminButton;
    this.adminLabel = adminLabel;
    this.centerGuide = centerGuide;
    this.employeeButton = employeeButton;
    this.employeeLabel = employeeLabel;
    this.selectedPill = selectedPill;
    this.switchMotionLayout = switchMotionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, not a view created from menu_role_switch.
    return rootView;
  }

  /**
   * Inflate the layout for the menu role switch.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @return A new instance of MenuRoleSwitchBinding.
   */
  @NonNull
  public static MenuRoleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-less inflate; the content must go into an existing ViewGroup. A null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Each
    // call adds another copy.
    inflater.inflate(R.layout.menu_role_switch, parent);
    // Lookups then search everything under parent, including views it held before. If an id
    // repeats, the first match in traversal order is bound.
    return bind(parent);
  }

  /**
   * Bind the view to an instance of MenuRoleSwitchBinding.
   *
   * @param rootView The root view of the menu role switch layout.
   * @return A new instance of MenuRoleSwitchBinding.
   */
  @NonNull
  public static MenuRoleSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Eight views are required in field order, including the Guideline center_guide. The first
      // missing one decides the message.
      id = R.id.admin_badge_layout;
      BadgeFrameLayout adminBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminBadgeLayout == null) {
        break missingId;
      }

      id = R.id.admin_button;
      View adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      id = R.id.admin_label;
      AppCompatTextView adminLabel = ViewBindings.findChildViewById(rootView, id);
      if (adminLabel == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.employee_button;
      View employeeButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeButton == null) {
        break missingId;
      }

      id = R.id.employee_label;
      AppCompatTextView employeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (employeeLabel == null) {
        break missingId;
      }

      id = R.id.selected_pill;
      View selectedPill = ViewBindings.findChildViewById(rootView, id);
      if (selectedPill == null) {
        break missingId;
      }

      id = R.id.switch_motion_layout;
      MotionLayout switchMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchMotionLayout == null) {
        break missingId;
      }

      // No cast is done, so the root may be any View type, matching the View-typed field.
      return new MenuRoleSwitchBinding(rootView, adminBadgeLayout, adminButton, adminLabel,
          centerGuide, employeeButton, employeeLabel, selectedPill, switchMotionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
