/*
 * Binds the user_profile_card layout, either through inflate or, as FragmentUserProfileBinding
 * does, by calling bind on an already inflated view. bind looks up eight children by id, two of
 * them Guideline helpers that only position other views, and builds the binding with the root cast
 * to ConstraintLayout. No instance exists unless every lookup succeeds, so each public field is
 * non-null in any binding returned.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.profile.R;

public final class UserProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound like any other child, so a card layout without them fails bind even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline imageEndGuide;

  @NonNull
  public final Guideline imageMiddleGuide;

  @NonNull
  public final LinearLayout profileCardContent;

  @NonNull
  public final AppCompatTextView profileGroupLabel;

  @NonNull
  public final UserImageView profileImageView;

  @NonNull
  public final AppCompatTextView profileNameLabel;

  @NonNull
  public final AppCompatTextView profileTitleLabel;

  @NonNull
  public final CardView userCard;

  private UserProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline imageEndGuide, @NonNull Guideline imageMiddleGuide,
      @NonNull LinearLayout profileCardContent, @NonNull AppCompatTextView profileGroupLabel,
      @NonNull UserImageView profileImageView, @NonNull AppCompatTextView profileNameLabel,
      @NonNull AppCompatTextView profileTitleLabel, @NonNull CardView userCard) {
    this.rootView = rootView;
    this.imageEndGuide = imageEndGuide;
    this.imageMiddleGuide = imageMiddleGuide;
    this.profileCardContent = profileCardContent;
    this.profileGroupLabel = profileGroupLabel;
    this.profileImageView = profileImageView;
    this.profileNameLabel = profileNameLabel;
    this.profileTitleLabel = profileTitleLabel;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card root itself, and the parent only supplies
    // layout params of its type.
    View root = inflater.inflate(R.layout.user_profile_card, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order and stop at the first miss, so if both profile_name_label and
    // user_card are missing, only profile_name_label is reported.
    missingId: {
      // Each lookup searches every descendant below the root but never the root itself, so a child
      // may sit at any depth in the card's hierarchy.
      id = R.id.image_end_guide;
      Guideline imageEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageEndGuide == null) {
        break missingId;
      }

      id = R.id.image_middle_guide;
      Guideline imageMiddleGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddleGuide == null) {
        break missingId;
      }

      id = R.id.profile_card_content;
      LinearLayout profileCardContent = ViewBindings.findChildViewById(rootView, id);
      if (profileCardContent == null) {
        break missingId;
      }

      id = R.id.profile_group_label;
      AppCompatTextView profileGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileGroupLabel == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      UserImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_name_label;
      AppCompatTextView profileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_title_label;
      AppCompatTextView profileTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLabel == null) {
        break missingId;
      }

      id = R.id.user_card;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new UserProfileCardBinding((ConstraintLayout) rootView, imageEndGuide,
          imageMiddleGuide, profileCardContent, profileGroupLabel, profileImageView, profileNameLabel,
          profileTitleLabel, userCard);
    }
    // The message carries the full resource name, such as com.ixtadex.profile:id/user_card, rather
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so a caller binding this card inside a
    // larger layout sees a NullPointerException whether the gap is in the card or in its own
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
