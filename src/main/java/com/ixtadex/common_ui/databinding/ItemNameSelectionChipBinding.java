/*
 * Binds item_name_selection_chip, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate requires that parent, adds the layout's content
 * to it, and then binds against the parent. As a result, getRoot returns the parent and the four
 * child fields are looked up beneath it. There is no overload without a parent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemNameSelectionChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout chipContent;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final UserImageView profileImage;

  @NonNull
  public final ImageView removeButton;

  private ItemNameSelectionChipBinding(@NonNull View rootView, @NonNull LinearLayout chipContent,
      @NonNull AppCompatTextView nameTextView, @NonNull UserImageView profileImage,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.chipContent = chipContent;
    this.nameTextView = nameTextView;
    this.profileImage = profileImage;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSelectionChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is mandatory because the content is attached to it and then bound through
    // it; the check fails early with a named exception rather than later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to that root.
    inflater.inflate(R.layout.item_name_selection_chip, parent);
    // bind receives the parent, not the inflated view, so the parent's other children are searched
    // as well. If the parent already holds views with these ids, the lookups can return those
    // instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static ItemNameSelectionChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order chip_content, name_text_view, profile_image, remove_button; the
    // first null stops the block with id naming that view.
    missingId: {
      id = R.id.chip_content;
      LinearLayout chipContent = ViewBindings.findChildViewById(rootView, id);
      if (chipContent == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted here.
      return new ItemNameSelectionChipBinding(rootView, chipContent, nameTextView, profileImage,
          removeButton);
    }
    // Reached only through a break, so id always names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
