/*
 * Holds the views of the item_high_fiver_detail layout: a ConstraintLayout root with three text
 * labels and a UserImageView. Callers inflate through inflate, which defers to bind, or call bind
 * on an existing root. bind takes the root as clickView without a lookup, then finds the group,
 * job and name labels and the profile image in that order. It throws a NullPointerException naming
 * the first missing ID. clickView and getRoot therefore return the same view.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemHighFiverDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind never searches the children for it.
   */
  @NonNull
  public final ConstraintLayout clickView;

  @NonNull
  public final AppCompatTextView groupLabel;

  @NonNull
  public final AppCompatTextView jobLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final UserImageView profileImage;

  private ItemHighFiverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickView, @NonNull AppCompatTextView groupLabel,
      @NonNull AppCompatTextView jobLabel, @NonNull AppCompatTextView nameLabel,
      @NonNull UserImageView profileImage) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.groupLabel = groupLabel;
    this.jobLabel = jobLabel;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighFiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighFiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; a null parent with
    // attachToParent true makes the addView below throw.
    View root = inflater.inflate(R.layout.item_high_fiver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighFiverDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // A missing child breaks out of this block to the throw; otherwise the block returns the
    // finished binding.
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout clickView = (ConstraintLayout) rootView;

      id = R.id.group_label;
      // findChildViewById searches below the root, not the root itself; a view with this ID but
      // another type fails the assignment with ClassCastException.
      AppCompatTextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.job_label;
      AppCompatTextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ItemHighFiverDetailBinding((ConstraintLayout) rootView, clickView, groupLabel,
          jobLabel, nameLabel, profileImage);
    }
    // Resolves the numeric ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
