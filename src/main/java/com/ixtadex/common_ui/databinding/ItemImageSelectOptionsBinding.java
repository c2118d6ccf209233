/*
 * Binds the item_image_select_options layout, which holds a camera and a gallery option, each a
 * FrameLayout button with an ImageView icon, under a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up the four children in a fixed order: camera button, camera icon,
 * gallery button, gallery icon. The first missing one ends the lookup with a NullPointerException
 * naming its ID. Only after all four are found is the root cast and the binding built.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemImageSelectOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout galleryButton;

  @NonNull
  public final ImageView galleryIcon;

  private ItemImageSelectOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraButton, @NonNull ImageView cameraIcon,
      @NonNull FrameLayout galleryButton, @NonNull ImageView galleryIcon) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cameraIcon = cameraIcon;
    this.galleryButton = galleryButton;
    this.galleryIcon = galleryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectOptionsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below; reaching the end of the block means every
    // child was found.
    missingId: {
      id = R.id.camera_button;
      // The generic lookup result is cast to the declared type on assignment, so a child with this
      // ID but another view type throws ClassCastException.
      FrameLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      FrameLayout galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemImageSelectOptionsBinding((ConstraintLayout) rootView, cameraButton, cameraIcon, galleryButton, galleryIcon);
    }
    // id still holds the ID of the failed lookup, for example gallery_button when only the camera
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
