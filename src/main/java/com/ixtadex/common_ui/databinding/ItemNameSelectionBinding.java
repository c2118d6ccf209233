/*
 * Binds the item_name_selection row: a ConstraintLayout root with three text labels, a
 * UserImageView and a divider view. inflate creates the row without attaching it, optionally adds
 * it to the given parent, and passes it to bind. bind resolves the five children in a fixed order
 * and fails on the first one missing. The resulting fields are final and annotated non-null, so a
 * successfully built binding always has all five views.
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

public final class ItemNameSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView groupLabel;

  @NonNull
  public final AppCompatTextView jobLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final UserImageView profileImage;

  @NonNull
  public final View topDivider;

  private ItemNameSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView groupLabel, @NonNull AppCompatTextView jobLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull UserImageView profileImage,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.groupLabel = groupLabel;
    this.jobLabel = jobLabel;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_selection, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order group_label, job_label, name_label, profile_image, topDivider.
    // If job_label and topDivider are both missing, only job_label is reported, because the break
    // happens before topDivider is ever looked up.
    missingId: {
      id = R.id.group_label;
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
      // findChildViewById is generic, so the result is cast to UserImageView on assignment; a view
      // with this id but of another class throws ClassCastException instead of reaching the break.
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others, and the lookup returns null unless the
      // layout uses exactly this spelling.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all children were found.
      return new ItemNameSelectionBinding((ConstraintLayout) rootView, groupLabel, jobLabel,
          nameLabel, profileImage, topDivider);
    }
    // Reached only through a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
