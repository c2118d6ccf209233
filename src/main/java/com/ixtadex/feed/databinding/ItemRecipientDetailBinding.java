/*
 * Binds the item_recipient_detail layout, rooted in a ConstraintLayout, to three AppCompatTextView
 * labels and a UserImageView. Both inflate paths finish in bind, which resolves group_label,
 * job_label, name_label and profile_image in that order and stops at the first absent one. The
 * private constructor only stores what bind found, so each public field is non-null in any
 * instance.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class ItemRecipientDetailBinding implements ViewBinding {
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

  /**
   * Private, and reached only from bind after all four lookups have succeeded.
   */
  private ItemRecipientDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView groupLabel, @NonNull AppCompatTextView jobLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull UserImageView profileImage) {
    this.rootView = rootView;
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
  public static ItemRecipientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, parent must also be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_recipient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Ids use snake_case while fields use camelCase. If name_label is missing, for example, the
      // first two lookups pass, id becomes R.id.name_label, and the exception names it.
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
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type getRoot declares.
      return new ItemRecipientDetailBinding((ConstraintLayout) rootView, groupLabel, jobLabel,
          nameLabel, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
