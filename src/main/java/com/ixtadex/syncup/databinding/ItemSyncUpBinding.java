/*
 * Binds the item_sync_up layout, a CardView root holding a Chip, a FacePileWidget, a UserImageView
 * and three AppCompatTextView labels. inflate creates the hierarchy and passes its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind resolves the six
 * children one at a time. It either returns a binding with all of them set or throws naming the
 * first ID it could not find.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.syncup.R;

public final class ItemSyncUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip actionButton;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final FacePileWidget facePile;

  @NonNull
  public final UserImageView requesterImage;

  @NonNull
  public final AppCompatTextView requesterNameLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemSyncUpBinding(@NonNull CardView rootView, @NonNull Chip actionButton,
      @NonNull AppCompatTextView dateLabel, @NonNull FacePileWidget facePile,
      @NonNull UserImageView requesterImage, @NonNull AppCompatTextView requesterNameLabel,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dateLabel = dateLabel;
    this.facePile = facePile;
    this.requesterImage = requesterImage;
    this.requesterNameLabel = requesterNameLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout parameters. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sync_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncUpBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // Worked case: suppose action_button, date_label and face_pile resolve but requester_image
      // does not. Then id equals R.id.requester_image when the break runs, and
      // requester_name_label and title_label are never looked up.
      id = R.id.action_button;
      Chip actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.face_pile;
      FacePileWidget facePile = ViewBindings.findChildViewById(rootView, id);
      if (facePile == null) {
        break missingId;
      }

      id = R.id.requester_image;
      UserImageView requesterImage = ViewBindings.findChildViewById(rootView, id);
      if (requesterImage == null) {
        break missingId;
      }

      id = R.id.requester_name_label;
      AppCompatTextView requesterNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requesterNameLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the cast requires the root to be a CardView,
      // matching the type getRoot returns.
      return new ItemSyncUpBinding((CardView) rootView, actionButton, dateLabel, facePile,
          requesterImage, requesterNameLabel, titleLabel);
    }
    // getResourceName maps the ID to its package:type/entry form, and throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
