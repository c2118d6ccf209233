/*
 * Holds typed references to the views of the fragment_bonus_detail layout, whose root is a
 * CoordinatorLayout, so calling code can reach each widget through a field instead of repeated id
 * lookups. Both inflate overloads create the view tree and pass its root to bind. bind finds
 * thirty named descendants in a fixed order and builds the object only when every one of them
 * exists. The constructor is private, so instances come only from bind, and every public field is
 * set and non-null once an object exists. A missing view ends bind with a NullPointerException
 * that names the first id not found.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.bonus.R;
import com.ixtadex.common_ui.widgets.CustomBaselineTextView;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.form.FormWellnessInput;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class; the fields are final, so the references never change after bind.
 */
public final class FragmentBonusDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; it is private and reached only through
   * getRoot, which narrows the interface's View return type to this class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomBaselineTextView bbPointsLabel;

  @NonNull
  public final NestedScrollView bbScrollview;

  @NonNull
  public final TextInputEditText captionEditText;

  @NonNull
  public final TextInputLayout captionTil;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final TextInputEditText dateCompletedEditText;

  @NonNull
  public final TextInputLayout dateCompletedTil;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final LoadingButton earnButton;

  @NonNull
  public final AppCompatCheckBox privateCheckbox;

  @NonNull
  public final AppCompatTextView privateEditText;

  @NonNull
  public final FrameLayout privateTil;

  /**
   * Declared as a plain View, as is toolbarImageGradient, so only View members are available here
   * without a cast, and bind accepts a view of any class under this id.
   */
  @NonNull
  public final View proofClickView;

  @NonNull
  public final ImageView proofDropdownArrow;

  @NonNull
  public final TextInputEditText proofEditText;

  @NonNull
  public final ConstraintLayout proofRootLayout;

  @NonNull
  public final ImageView proofThumbnail;

  @NonNull
  public final CardView proofThumbnailCard;

  @NonNull
  public final TextInputLayout proofTil;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final TextView redeemedTextView;

  @NonNull
  public final AppCompatTextView restrictedPrivacyIndicator;

  @NonNull
  public final LinearLayout restrictedPrivacyLayout;

  /**
   * Despite its name this is not the binding root: bind finds it by id beneath the
   * CoordinatorLayout root, just like every other field.
   */
  @NonNull
  public final MotionLayout rootMotionLayout;

  @NonNull
  public final AppCompatTextView stepCount;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final View toolbarImageGradient;

  @NonNull
  public final CustomBaselineTextView toolbarTitleLarge;

  @NonNull
  public final FormWellnessInput wellnessInput;

  /**
   * Private, so bind is the only path that creates an instance; it stores each reference without
   * checks because bind has already rejected null for every one.
   */
  private FragmentBonusDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull CustomBaselineTextView bbPointsLabel,
      @NonNull NestedScrollView bbScrollview, @NonNull TextInputEditText captionEditText,
      @NonNull TextInputLayout captionTil, @NonNull AppCompatTextView cardTitle,
      @NonNull TextInputEditText dateCompletedEditText, @NonNull TextInputLayout dateCompletedTil,
      @NonNull AppCompatTextView descriptionText, @NonNull LoadingButton earnButton,
      @NonNull AppCompatCheckBox privateCheckbox, @NonNull AppCompatTextView privateEditText,
      @NonNull FrameLayout privateTil, @NonNull View proofClickView,
      @NonNull ImageView proofDropdownArrow, @NonNull TextInputEditText proofEditText,
      @NonNull ConstraintLayout proofRootLayout, @NonNull ImageView proofThumbnail,
      @NonNull CardView proofThumbnailCard, @NonNull TextInputLayout proofTil,
      @NonNull MaterialButton readMoreButton, @NonNull TextView redeemedTextView,
      @NonNull AppCompatTextView restrictedPrivacyIndicator,
      @NonNull LinearLayout restrictedPrivacyLayout, @NonNull MotionLayout rootMotionLayout,
      @NonNull AppCompatTextView stepCount, @NonNull ImageView toolbarImage,
      @NonNull View toolbarImageGradient, @NonNull CustomBaselineTextView toolbarTitleLarge,
      @NonNull FormWellnessInput wellnessInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bbPointsLabel = bbPointsLabel;
    this.bbScrollview = bbScrollview;
    this.captionEditText = captionEditText;
    this.captionTil = captionTil;
    this.cardTitle = cardTitle;
    this.dateCompletedEditText = dateCompletedEditText;
    this.dateCompletedTil = dateCompletedTil;
    this.descriptionText = descriptionText;
    this.earnButton = earnButton;
    this.privateCheckbox = privateCheckbox;
    this.privateEditText = privateEditText;
    this.privateTil = privateTil;
    this.proofClickView = proofClickView;
    this.proofDropdownArrow = proofDropdownArrow;
    this.proofEditText = proofEditText;
    this.proofRootLayout = proofRootLayout;
    this.proofThumbnail = proofThumbnail;
    this.proofThumbnailCard = proofThumbnailCard;
    this.proofTil = proofTil;
    this.readMoreButton = readMoreButton;
    this.redeemedTextView = redeemedTextView;
    this.restrictedPrivacyIndicator = restrictedPrivacyIndicator;
    this.restrictedPrivacyLayout = restrictedPrivacyLayout;
    this.rootMotionLayout = rootMotionLayout;
    this.stepCount = stepCount;
    this.toolbarImage = toolbarImage;
    this.toolbarImageGradient = toolbarImageGradient;
    this.toolbarTitleLarge = toolbarTitleLarge;
    this.wellnessInput = wellnessInput;
  }

  /**
   * Returns the view that was given to bind, so after either inflate overload it is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * and nothing is attached; the caller adds getRoot() to a container if needed.
   */
  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the layout root; with attach true, inflate would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    // With attachToParent true the caller must supply a parent, because a null parent throws
    // NullPointerException at addView; bind still runs on the layout root, not on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. A root that is not a CoordinatorLayout
   * passes the lookups and then fails with ClassCastException at the final cast, so a missing view
   * is reported before a wrong root type.
   */
  @NonNull
  public static FragmentBonusDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in this fixed order and id is overwritten before each one, so when several views
    // are missing only the earliest is reported: with both back_button and earn_button absent, id
    // still holds back_button when the block exits.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable's type on assignment, so a view under this id that has another class fails with
      // ClassCastException rather than giving null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bb_points_label;
      CustomBaselineTextView bbPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bbPointsLabel == null) {
        break missingId;
      }

      id = R.id.bb_scrollview;
      NestedScrollView bbScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bbScrollview == null) {
        break missingId;
      }

      id = R.id.caption_edit_text;
      TextInputEditText captionEditText = ViewBindings.findChildViewById(rootView, id);
      if (captionEditText == null) {
        break missingId;
      }

      id = R.id.caption_til;
      TextInputLayout captionTil = ViewBindings.findChildViewById(rootView, id);
      if (captionTil == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.date_completed_edit_text;
      TextInputEditText dateCompletedEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateCompletedEditText == null) {
        break missingId;
      }

      id = R.id.date_completed_til;
      TextInputLayout dateCompletedTil = ViewBindings.findChildViewById(rootView, id);
      if (dateCompletedTil == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.earn_button;
      LoadingButton earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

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

      id = R.id.proof_click_view;
      View proofClickView = ViewBindings.findChildViewById(rootView, id);
      if (proofClickView == null) {
        break missingId;
      }

      id = R.id.proof_dropdown_arrow;
      ImageView proofDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (proofDropdownArrow == null) {
        break missingId;
      }

      id = R.id.proof_edit_text;
      TextInputEditText proofEditText = ViewBindings.findChildViewById(rootView, id);
      if (proofEditText == null) {
        break missingId;
      }

      id = R.id.proof_root_layout;
      ConstraintLayout proofRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofRootLayout == null) {
        break missingId;
      }

      id = R.id.proof_thumbnail;
      ImageView proofThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (proofThumbnail == null) {
        break missingId;
      }

      id = R.id.proof_thumbnail_card;
      CardView proofThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (proofThumbnailCard == null) {
        break missingId;
      }

      id = R.id.proof_til;
      TextInputLayout proofTil = ViewBindings.findChildViewById(rootView, id);
      if (proofTil == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      MaterialButton readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.redeemedTextView;
      TextView redeemedTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedTextView == null) {
        break missingId;
      }

      id = R.id.restricted_privacy_indicator;
      AppCompatTextView restrictedPrivacyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (restrictedPrivacyIndicator == null) {
        break missingId;
      }

      id = R.id.restricted_privacy_layout;
      LinearLayout restrictedPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictedPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.root_motion_layout;
      MotionLayout rootMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootMotionLayout == null) {
        break missingId;
      }

      id = R.id.step_count;
      AppCompatTextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_image_gradient;
      View toolbarImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageGradient == null) {
        break missingId;
      }

      id = R.id.toolbar_title_large;
      CustomBaselineTextView toolbarTitleLarge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLarge == null) {
        break missingId;
      }

      // This is the last check. Adding a view means adding a field, a constructor parameter, a
      // lookup here and an argument below, and its place in this sequence decides whether it is
      // the one named in the error message.
      id = R.id.wellness_input;
      FormWellnessInput wellnessInput = ViewBindings.findChildViewById(rootView, id);
      if (wellnessInput == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded, and the cast to CoordinatorLayout happens
      // last. The arguments must follow the constructor's parameter order. Many neighbours share a
      // type, such as the three TextInputEditText fields, so a swap would still compile.
      return new FragmentBonusDetailBinding((CoordinatorLayout) rootView, backButton,
          bbPointsLabel, bbScrollview, captionEditText, captionTil, cardTitle, dateCompletedEditText,
          dateCompletedTil, descriptionText, earnButton, privateCheckbox, privateEditText, privateTil,
          proofClickView, proofDropdownArrow, proofEditText, proofRootLayout, proofThumbnail,
          proofThumbnailCard, proofTil, readMoreButton, redeemedTextView, restrictedPrivacyIndicator,
          restrictedPrivacyLayout, rootMotionLayout, stepCount, toolbarImage, toolbarImageGradient,
          toolbarTitleLarge, wellnessInput);
    }
    // Reached only through break, so id holds the first missing id; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull return of bind and of both
    // inflate overloads, since they pass the exception on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
