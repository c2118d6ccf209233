/*
 * Binds the fragment_incentive_detail layout to typed, final view references, so callers reach
 * each view through a field instead of repeated id lookups. Control runs from inflate to bind to
 * the private constructor: inflate builds the view tree, bind looks up every required child by id
 * and hands them to the constructor, and the finished object only returns its views. The included
 * claim box is bound through ItemAutomaticClaimBoxBinding, so that class checks the box's own
 * inner views. An instance exists only if every view was found and the root is a FrameLayout;
 * otherwise bind throws.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.bonus.R;
import com.ixtadex.common_ui.widgets.CustomBaselineTextView;
import com.ixtadex.common_ui.widgets.button.LoadingButton;

/**
 * Holds no state beyond the view references, and all of them are final, so one instance stays tied
 * to the one tree it was bound to.
 */
public final class FragmentIncentiveDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionButtonLayout;

  /**
   * A nested binding, not a view: its getRoot is the included layout's root, and its fields reach
   * the box's own image and text views.
   */
  @NonNull
  public final ItemAutomaticClaimBoxBinding automaticClaimBox;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final ConstraintLayout completionProofLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final MaterialButton expandTextButton;

  @NonNull
  public final TextView explicitMessageTextView;

  @NonNull
  public final TextInputLayout imageProofInput;

  @NonNull
  public final CustomBaselineTextView largeTitleTextView;

  @NonNull
  public final TextInputLayout linkInput;

  @NonNull
  public final CustomBaselineTextView pointsValueTextView;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final FrameLayout privacySwitchLayout;

  @NonNull
  public final AppCompatTextView privacyTagTextView;

  @NonNull
  public final AppCompatTextView proofExplainerTagTextView;

  @NonNull
  public final AppCompatTextView proofLabelTextView;

  @NonNull
  public final ImageView proofThumbnail;

  @NonNull
  public final CardView proofThumbnailCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView toolbarImage;

  /**
   * bind accepts any View under this id, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View toolbarImageGradient;

  /**
   * Private, so bind is the only way to build an instance; by the time it runs, bind has already
   * checked that every argument is non-null.
   */
  private FragmentIncentiveDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionButtonLayout, @NonNull ItemAutomaticClaimBoxBinding automaticClaimBox,
      @NonNull ImageView backButtonImageView, @NonNull TextInputLayout commentInput,
      @NonNull ConstraintLayout completionProofLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView descriptionTextView, @NonNull MaterialButton expandTextButton,
      @NonNull TextView explicitMessageTextView, @NonNull TextInputLayout imageProofInput,
      @NonNull CustomBaselineTextView largeTitleTextView, @NonNull TextInputLayout linkInput,
      @NonNull CustomBaselineTextView pointsValueTextView, @NonNull LoadingButton primaryButton,
      @NonNull SwitchCompat privacySwitch, @NonNull FrameLayout privacySwitchLayout,
      @NonNull AppCompatTextView privacyTagTextView,
      @NonNull AppCompatTextView proofExplainerTagTextView,
      @NonNull AppCompatTextView proofLabelTextView, @NonNull ImageView proofThumbnail,
      @NonNull CardView proofThumbnailCard, @NonNull NestedScrollView scrollView,
      @NonNull ImageView toolbarImage, @NonNull View toolbarImageGradient) {
    this.rootView = rootView;
    this.actionButtonLayout = actionButtonLayout;
    this.automaticClaimBox = automaticClaimBox;
    this.backButtonImageView = backButtonImageView;
    this.commentInput = commentInput;
    this.completionProofLayout = completionProofLayout;
    this.contentLayout = contentLayout;
    this.descriptionTextView = descriptionTextView;
    this.expandTextButton = expandTextButton;
    this.explicitMessageTextView = explicitMessageTextView;
    this.imageProofInput = imageProofInput;
    this.largeTitleTextView = largeTitleTextView;
    this.linkInput = linkInput;
    this.pointsValueTextView = pointsValueTextView;
    this.primaryButton = primaryButton;
    this.privacySwitch = privacySwitch;
    this.privacySwitchLayout = privacySwitchLayout;
    this.privacyTagTextView = privacyTagTextView;
    this.proofExplainerTagTextView = proofExplainerTagTextView;
    this.proofLabelTextView = proofLabelTextView;
    this.proofThumbnail = proofThumbnail;
    this.proofThumbnailCard = proofThumbnailCard;
    this.scrollView = scrollView;
    this.toolbarImage = toolbarImage;
    this.toolbarImageGradient = toolbarImageGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the object handed to bind, cast but not copied, and every field refers to a view
    // found beneath it.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still used to build
    // matching layout params for the root, but attaching is done by hand below. That way root
    // stays the inflated layout itself, rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_incentive_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so an absent child throws after the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Checks the views one at a time in a fixed order and stops at the first one not found. For
   * example, if both actionButtonLayout and scrollView are absent, only actionButtonLayout is
   * reported, because its check comes first.
   */
  @NonNull
  public static FragmentIncentiveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Every success path returns from inside this block. Falling out of it is only possible
    // through break, and then id holds the id that failed.
    missingId: {
      id = R.id.actionButtonLayout;
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View first, so this check only proves the include
      // exists; its contents are checked next.
      id = R.id.automaticClaimBox;
      View automaticClaimBox = ViewBindings.findChildViewById(rootView, id);
      if (automaticClaimBox == null) {
        break missingId;
      }
      // Delegates to the box's own bind. If the included layout lacks one of its inner ids, that
      // bind throws its own NullPointerException naming the inner id, before any later view here
      // is checked.
      ItemAutomaticClaimBoxBinding binding_automaticClaimBox = ItemAutomaticClaimBoxBinding.bind(automaticClaimBox);

      id = R.id.backButtonImageView;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.completionProofLayout;
      ConstraintLayout completionProofLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionProofLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expandTextButton;
      MaterialButton expandTextButton = ViewBindings.findChildViewById(rootView, id);
      if (expandTextButton == null) {
        break missingId;
      }

      id = R.id.explicitMessageTextView;
      TextView explicitMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (explicitMessageTextView == null) {
        break missingId;
      }

      id = R.id.imageProofInput;
      TextInputLayout imageProofInput = ViewBindings.findChildViewById(rootView, id);
      if (imageProofInput == null) {
        break missingId;
      }

      id = R.id.largeTitleTextView;
      CustomBaselineTextView largeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeTitleTextView == null) {
        break missingId;
      }

      id = R.id.linkInput;
      TextInputLayout linkInput = ViewBindings.findChildViewById(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.pointsValueTextView;
      CustomBaselineTextView pointsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsValueTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacySwitch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.privacySwitchLayout;
      FrameLayout privacySwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitchLayout == null) {
        break missingId;
      }

      id = R.id.privacyTagTextView;
      AppCompatTextView privacyTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTagTextView == null) {
        break missingId;
      }

      id = R.id.proofExplainerTagTextView;
      AppCompatTextView proofExplainerTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofExplainerTagTextView == null) {
        break missingId;
      }

      id = R.id.proofLabelTextView;
      AppCompatTextView proofLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofThumbnail;
      ImageView proofThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (proofThumbnail == null) {
        break missingId;
      }

      id = R.id.proofThumbnailCard;
      CardView proofThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (proofThumbnailCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbarImageGradient;
      View toolbarImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageGradient == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout fails
      // here with ClassCastException rather than the absent-view error.
      return new FragmentIncentiveDetailBinding((FrameLayout) rootView, actionButtonLayout,
          binding_automaticClaimBox, backButtonImageView, commentInput, completionProofLayout,
          contentLayout, descriptionTextView, expandTextButton, explicitMessageTextView,
          imageProofInput, largeTitleTextView, linkInput, pointsValueTextView, primaryButton,
          privacySwitch, privacySwitchLayout, privacyTagTextView, proofExplainerTagTextView,
          proofLabelTextView, proofThumbnail, proofThumbnailCard, scrollView, toolbarImage,
          toolbarImageGradient);
    }
    // Turns the failing integer id into its full resource name so the message is readable; if
    // commentInput is the absent view, the name has the form package:id/commentInput.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null contract of the fields: an absent view is reported
    // as the null that its field would otherwise have held.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
