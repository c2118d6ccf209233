/*
 * Exposes the reward detail screen's views as typed, non-null fields. Either `inflate` creates the
 * tree from `R.layout.fragment_reward_detail` and calls `bind`, or a caller passes an existing
 * root straight to `bind`. `bind` looks up 26 views in a fixed order and wraps the tax-liability
 * include in its own binding before building the instance. The first view not found ends the
 * lookup and raises a NullPointerException carrying the resource name of its id.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.GoalEndDateView;
import com.ixtadex.common_ui.widgets.GoalProgressDetailView;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormAddressSelector;
import com.ixtadex.common_ui.widgets.form.FormPickList;
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.common_ui.widgets.pill.PointsChip;
import com.ixtadex.reward.R;

public final class FragmentRewardDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FormAddressSelector addressSelector;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView buybackPointsDescription;

  @NonNull
  public final PointsChip buybackPointsLabel;

  @NonNull
  public final AppCompatTextView collapsedTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FacePileWidget contributorsWidget;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView expandedTitle;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final FormTextInput poolingContributionInput;

  @NonNull
  public final GoalEndDateView poolingEndDateView;

  @NonNull
  public final GoalProgressDetailView poolingProgressView;

  @NonNull
  public final AppCompatCheckBox privateCheckbox;

  @NonNull
  public final AppCompatTextView privateEditText;

  @NonNull
  public final FrameLayout privateTil;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final LoadingButton redeemButton;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final ConstraintLayout rewardImageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, this holds a nested binding for the included tax-liability layout,
   * not a view. The views inside that include are reached through its own fields.
   */
  @NonNull
  public final TaxLiablityMessageBinding taxLiabilityView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userPointsLabel;

  @NonNull
  public final FormPickList variantPicker;

  /**
   * Private, so instances come only from `bind`, which calls it after every lookup has returned
   * non-null. It only stores references and performs no checks of its own.
   */
  private FragmentRewardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormAddressSelector addressSelector, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButton, @NonNull AppCompatTextView buybackPointsDescription,
      @NonNull PointsChip buybackPointsLabel, @NonNull AppCompatTextView collapsedTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FacePileWidget contributorsWidget, @NonNull AppCompatTextView descriptionLabel,
      @NonNull AppCompatTextView expandedTitle, @NonNull AppCompatTextView pointsLabel,
      @NonNull FormTextInput poolingContributionInput, @NonNull GoalEndDateView poolingEndDateView,
      @NonNull GoalProgressDetailView poolingProgressView,
      @NonNull AppCompatCheckBox privateCheckbox, @NonNull AppCompatTextView privateEditText,
      @NonNull FrameLayout privateTil, @NonNull MaterialButton readMoreButton,
      @NonNull LoadingButton redeemButton, @NonNull ImageView rewardImage,
      @NonNull ConstraintLayout rewardImageContainer, @NonNull NestedScrollView scrollView,
      @NonNull TaxLiablityMessageBinding taxLiabilityView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView userPointsLabel, @NonNull FormPickList variantPicker) {
    this.rootView = rootView;
    this.addressSelector = addressSelector;
    this.appBar = appBar;
    this.backButton = backButton;
    this.buybackPointsDescription = buybackPointsDescription;
    this.buybackPointsLabel = buybackPointsLabel;
    this.collapsedTitle = collapsedTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contributorsWidget = contributorsWidget;
    this.descriptionLabel = descriptionLabel;
    this.expandedTitle = expandedTitle;
    this.pointsLabel = pointsLabel;
    this.poolingContributionInput = poolingContributionInput;
    this.poolingEndDateView = poolingEndDateView;
    this.poolingProgressView = poolingProgressView;
    this.privateCheckbox = privateCheckbox;
    this.privateEditText = privateEditText;
    this.privateTil = privateTil;
    this.readMoreButton = readMoreButton;
    this.redeemButton = redeemButton;
    this.rewardImage = rewardImage;
    this.rewardImageContainer = rewardImageContainer;
    this.scrollView = scrollView;
    this.taxLiabilityView = taxLiabilityView;
    this.toolbar = toolbar;
    this.userPointsLabel = userPointsLabel;
    this.variantPicker = variantPicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so `inflate` returns the layout's own root; attaching to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so that
      // combination must not be passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed. The block
    // otherwise ends only by returning, so the lines after it run only on failure.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the
      // earliest. For example, with both `back_button` and `toolbar` missing, the break at
      // `back_button` fires first and `toolbar` is never searched.
      id = R.id.address_selector;
      // Each lookup takes its type from the variable it is assigned to. A view whose class does
      // not match fails at this assignment with ClassCastException instead of reaching the null
      // check.
      FormAddressSelector addressSelector = ViewBindings.findChildViewById(rootView, id);
      if (addressSelector == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buyback_points_description;
      AppCompatTextView buybackPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (buybackPointsDescription == null) {
        break missingId;
      }

      id = R.id.buyback_points_label;
      PointsChip buybackPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (buybackPointsLabel == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contributors_widget;
      FacePileWidget contributorsWidget = ViewBindings.findChildViewById(rootView, id);
      if (contributorsWidget == null) {
        break missingId;
      }

      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.expanded_title;
      AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      // The pooling views are required like every other field; a layout without them cannot be
      // bound by this class.
      id = R.id.pooling_contribution_input;
      FormTextInput poolingContributionInput = ViewBindings.findChildViewById(rootView, id);
      if (poolingContributionInput == null) {
        break missingId;
      }

      id = R.id.pooling_end_date_view;
      GoalEndDateView poolingEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (poolingEndDateView == null) {
        break missingId;
      }

      id = R.id.pooling_progress_view;
      GoalProgressDetailView poolingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (poolingProgressView == null) {
        break missingId;
      }

      // `private_checkbox`, `private_edit_text` and `private_til` are three separate ids. All
      // three must be present in the layout whatever their visibility, because `findViewById`
      // ignores visibility.
      id = R.id.private_checkbox;
      AppCompatCheckBox privateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privateCheckbox == null) {
        break missingId;
      }

      id = R.id.private_edit_text;
      AppCompatTextView privateEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateEditText == null) {
        break missingId;
      }

      id = R.id.private_til;
      FrameLayout privateTil = ViewBindings.findChildViewById(rootView, id);
      if (privateTil == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      MaterialButton readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      LoadingButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_image_container;
      ConstraintLayout rewardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because its own binding class resolves the views
      // inside it. This id is camelCase while the others are snake_case, and each must match R.id
      // exactly.
      id = R.id.taxLiabilityView;
      View taxLiabilityView = ViewBindings.findChildViewById(rootView, id);
      if (taxLiabilityView == null) {
        break missingId;
      }
      // Any exception thrown by the nested `bind` propagates from here, before `toolbar` and the
      // later views are looked up.
      TaxLiablityMessageBinding binding_taxLiabilityView = TaxLiablityMessageBinding.bind(taxLiabilityView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_points_label;
      AppCompatTextView userPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPointsLabel == null) {
        break missingId;
      }

      id = R.id.variant_picker;
      FormPickList variantPicker = ViewBindings.findChildViewById(rootView, id);
      if (variantPicker == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, so no argument is null. The root cast still
      // requires the layout's top element to be a CoordinatorLayout.
      return new FragmentRewardDetailBinding((CoordinatorLayout) rootView, addressSelector, appBar,
          backButton, buybackPointsDescription, buybackPointsLabel, collapsedTitle,
          collapsingToolbarLayout, contributorsWidget, descriptionLabel, expandedTitle,
          pointsLabel, poolingContributionInput, poolingEndDateView, poolingProgressView,
          privateCheckbox, privateEditText, privateTil, readMoreButton, redeemButton, rewardImage,
          rewardImageContainer, scrollView, binding_taxLiabilityView, toolbar, userPointsLabel,
          variantPicker);
    }
    // `getResourceName` turns the failing id into its package:type/entry form, so the message
    // shows the entry name, such as `app_bar`, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that wrap `bind` should expect this NullPointerException whenever the layout lacks
    // any one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
