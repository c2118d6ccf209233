/*
 * Binds the item_directory_user layout, whose root is a ConstraintLayout, holding typed references
 * to eight child views including a card, an image view, three text labels and two plain View
 * instances. The inflate overloads produce the root and defer to bind, which looks up each child
 * by id in alphabetical field order and throws on the first one absent, so a returned binding
 * never holds a null child.
 */
package com.ixtadex.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.SelectCircle;
import com.ixtadex.directory.R;

public final class ItemDirectoryUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup in bind accepts any view class carrying this id.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatTextView groupLabel;

  @NonNull
  public final AppCompatTextView jobLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final SelectCircle selectCircle;

  @NonNull
  public final View selectModeOverlay;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final AppCompatImageView userImageView;

  private ItemDirectoryUserBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull AppCompatTextView groupLabel, @NonNull AppCompatTextView jobLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull SelectCircle selectCircle,
      @NonNull View selectModeOverlay, @NonNull CardView userCard,
      @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.groupLabel = groupLabel;
    this.jobLabel = jobLabel;
    this.nameLabel = nameLabel;
    this.selectCircle = selectCircle;
    this.selectModeOverlay = selectModeOverlay;
    this.userCard = userCard;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_directory_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryUserBinding bind(@NonNull View rootView) {
    // Each step writes its id before searching, so leaving the block early keeps the failing id
    // available for the error message.
    int id;
    missingId: {
      id = R.id.click_view;
      // Untyped lookup, so any View subtype with click_view passes, unlike the typed lookups
      // below, whose assignment fails with ClassCastException if the found view has another type.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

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

      id = R.id.select_circle;
      SelectCircle selectCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.select_mode_overlay;
      View selectModeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectModeOverlay == null) {
        break missingId;
      }

      id = R.id.user_card;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout only here, so a root of
      // another type throws ClassCastException after all eight children were found.
      return new ItemDirectoryUserBinding((ConstraintLayout) rootView, clickView, groupLabel,
          jobLabel, nameLabel, selectCircle, selectModeOverlay, userCard, userImageView);
    }
    // Example: with user_card missing, six lookups have succeeded, id holds R.id.user_card, and
    // the thrown message ends with its resolved resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
