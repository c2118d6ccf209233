/*
 * Binds a layout with a NestedScrollView root holding three groups, each a header text, a
 * GridLayout and one or two MenuSmallButton views. inflate builds the tree, optionally attaches it
 * to a parent, and hands it to bind. bind looks up ten views in a fixed order and stops at the
 * first one that is absent. Only when all ten are found does it cast the root and store every view
 * in final fields, so a returned binding holds no null reference.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.MenuSmallButton;
import com.ixtadex.menu.R;

public final class FragmentAdminMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GridLayout bonusGrid;

  @NonNull
  public final AppCompatTextView bonusHeader;

  /**
   * This is set only from a lookup that bind has already checked for null, like every other public
   * field here.
   */
  @NonNull
  public final MenuSmallButton bonusNeedsApprovalButton;

  @NonNull
  public final GridLayout postsGrid;

  @NonNull
  public final AppCompatTextView postsHeader;

  @NonNull
  public final MenuSmallButton postsReportedButton;

  @NonNull
  public final GridLayout rewardsGrid;

  @NonNull
  public final AppCompatTextView rewardsHeader;

  @NonNull
  public final MenuSmallButton rewardsNeedApprovalButton;

  /**
   * This is the second of the two rewards buttons, and the last id bind searches for.
   */
  @NonNull
  public final MenuSmallButton rewardsNeedCompletionButton;

  private FragmentAdminMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull GridLayout bonusGrid, @NonNull AppCompatTextView bonusHeader,
      @NonNull MenuSmallButton bonusNeedsApprovalButton, @NonNull GridLayout postsGrid,
      @NonNull AppCompatTextView postsHeader, @NonNull MenuSmallButton postsReportedButton,
      @NonNull GridLayout rewardsGrid, @NonNull AppCompatTextView rewardsHeader,
      @NonNull MenuSmallButton rewardsNeedApprovalButton,
      @NonNull MenuSmallButton rewardsNeedCompletionButton) {
    this.rootView = rootView;
    this.bonusGrid = bonusGrid;
    this.bonusHeader = bonusHeader;
    this.bonusNeedsApprovalButton = bonusNeedsApprovalButton;
    this.postsGrid = postsGrid;
    this.postsHeader = postsHeader;
    this.postsReportedButton = postsReportedButton;
    this.rewardsGrid = rewardsGrid;
    this.rewardsHeader = rewardsHeader;
    this.rewardsNeedApprovalButton = rewardsNeedApprovalButton;
    this.rewardsNeedCompletionButton = rewardsNeedCompletionButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create layout params that suit it, while the view stays detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_admin_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Lookups follow the field order. If bonus_header is absent, id still equals R.id.bonus_header
    // at the break. posts_grid and every later id are then never searched, and only bonus_header
    // is reported even if others are missing too.
    missingId: {
      id = R.id.bonus_grid;
      // findChildViewById returns null when no view under rootView carries the id. A view of the
      // wrong type would instead fail with ClassCastException on assignment.
      GridLayout bonusGrid = ViewBindings.findChildViewById(rootView, id);
      if (bonusGrid == null) {
        break missingId;
      }

      id = R.id.bonus_header;
      AppCompatTextView bonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (bonusHeader == null) {
        break missingId;
      }

      id = R.id.bonus_needs_approval_button;
      MenuSmallButton bonusNeedsApprovalButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusNeedsApprovalButton == null) {
        break missingId;
      }

      id = R.id.posts_grid;
      GridLayout postsGrid = ViewBindings.findChildViewById(rootView, id);
      if (postsGrid == null) {
        break missingId;
      }

      id = R.id.posts_header;
      AppCompatTextView postsHeader = ViewBindings.findChildViewById(rootView, id);
      if (postsHeader == null) {
        break missingId;
      }

      id = R.id.posts_reported_button;
      MenuSmallButton postsReportedButton = ViewBindings.findChildViewById(rootView, id);
      if (postsReportedButton == null) {
        break missingId;
      }

      id = R.id.rewards_grid;
      GridLayout rewardsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGrid == null) {
        break missingId;
      }

      id = R.id.rewards_header;
      AppCompatTextView rewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_need_approval_button;
      MenuSmallButton rewardsNeedApprovalButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNeedApprovalButton == null) {
        break missingId;
      }

      id = R.id.rewards_need_completion_button;
      MenuSmallButton rewardsNeedCompletionButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNeedCompletionButton == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. So a missing child surfaces as the
      // NullPointerException below before a wrong root type could raise ClassCastException.
      return new FragmentAdminMenuBinding((NestedScrollView) rootView, bonusGrid, bonusHeader,
          bonusNeedsApprovalButton, postsGrid, postsHeader, postsReportedButton, rewardsGrid,
          rewardsHeader, rewardsNeedApprovalButton, rewardsNeedCompletionButton);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form, so
    // a missing posts_header yields a message ending in :id/posts_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
