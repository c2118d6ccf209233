/*
 * Holds typed references to the four child views of the item_health_invitation_card layout, so
 * callers do not look them up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind searches for each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding exists only when all four children were present.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.bonus.R;

public final class ItemHealthInvitationCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardClickView;

  @NonNull
  public final ImageView neverShowAgainButton;

  @NonNull
  public final AppCompatTextView syncInstructionsLabel;

  @NonNull
  public final ImageView wellnessImage;

  private ItemHealthInvitationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardClickView, @NonNull ImageView neverShowAgainButton,
      @NonNull AppCompatTextView syncInstructionsLabel, @NonNull ImageView wellnessImage) {
    this.rootView = rootView;
    this.cardClickView = cardClickView;
    this.neverShowAgainButton = neverShowAgainButton;
    this.syncInstructionsLabel = syncInstructionsLabel;
    this.wellnessImage = wellnessImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the inflater can build layout params for the root that suit
    // that parent. Attaching happens in the next step, so attachToParent set to true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_health_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthInvitationCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If several children are missing, the message names
      // card_click_view before never_show_again_button, and so on down the list.
      id = R.id.card_click_view;
      View cardClickView = ViewBindings.findChildViewById(rootView, id);
      if (cardClickView == null) {
        break missingId;
      }

      id = R.id.never_show_again_button;
      ImageView neverShowAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (neverShowAgainButton == null) {
        break missingId;
      }

      id = R.id.sync_instructions_label;
      AppCompatTextView syncInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.wellness_image;
      ImageView wellnessImage = ViewBindings.findChildViewById(rootView, id);
      if (wellnessImage == null) {
        break missingId;
      }

      return new ItemHealthInvitationCardBinding((ConstraintLayout) rootView, cardClickView,
          neverShowAgainButton, syncInstructionsLabel, wellnessImage);
    }
    // Reached only through a break, so id still holds the id of the child that was not found.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
