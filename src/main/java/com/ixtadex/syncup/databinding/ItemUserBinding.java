/*
 * Binds the item_user layout, a LinearLayout root with a UserImageView and an AppCompatTextView
 * for the user's name. Both inflate overloads funnel into bind, which fetches the two children by
 * ID and throws on the first one missing, so a returned binding never holds a null view.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.syncup.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserImageView userImageView;

  @NonNull
  public final AppCompatTextView userNameLabel;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull UserImageView userImageView,
      @NonNull AppCompatTextView userNameLabel) {
    this.rootView = rootView;
    this.userImageView = userImageView;
    this.userNameLabel = userNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens solely
    // through the addView branch.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // The image view is looked up before the name label, so if both are absent the message names
      // user_image_view.
      id = R.id.user_image_view;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_name_label;
      AppCompatTextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ItemUserBinding((LinearLayout) rootView, userImageView, userNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
