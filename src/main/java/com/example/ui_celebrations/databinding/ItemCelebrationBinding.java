/*
 * Binds the views of one celebration list item to typed fields: three text labels, a floating
 * action button and a user image, all inside a ConstraintLayout root. inflate builds the item
 * tree, optionally attaches it, then calls bind. bind resolves every child by id and returns a
 * binding only when all five are present; otherwise it throws and names the first id missing. None
 * of the fields is the root itself, so getRoot is the only way to reach the ConstraintLayout.
 */
package com.example.ui_celebrations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ui_celebrations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemCelebrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView anniversaryLabel;

  @NonNull
  public final AppCompatTextView birthdayLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final FloatingActionButton sendRecButtonFab;

  @NonNull
  public final UserImageView userImageView;

  /**
   * The constructor is private, so instances come only from bind, which passes every view only
   * after a successful lookup.
   */
  private ItemCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView anniversaryLabel, @NonNull AppCompatTextView birthdayLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull FloatingActionButton sendRecButtonFab,
      @NonNull UserImageView userImageView) {
    this.rootView = rootView;
    this.anniversaryLabel = anniversaryLabel;
    this.birthdayLabel = birthdayLabel;
    this.nameLabel = nameLabel;
    this.sendRecButtonFab = sendRecButtonFab;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the item root's layout params. Attaching is done separately
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in field order: anniversary, birthday, name, button, image. id is updated
    // before each lookup so a break always carries the id that failed.
    missingId: {
      id = R.id.anniversary_label;
      AppCompatTextView anniversaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryLabel == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      AppCompatTextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.send_rec_button_fab;
      FloatingActionButton sendRecButtonFab = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFab == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, and does so only when every child
      // was found.
      return new ItemCelebrationBinding((ConstraintLayout) rootView, anniversaryLabel, birthdayLabel,
          nameLabel, sendRecButtonFab, userImageView);
    }
    // For example, if the first three labels exist but the button does not, id equals
    // R.id.send_rec_button_fab, and that resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
