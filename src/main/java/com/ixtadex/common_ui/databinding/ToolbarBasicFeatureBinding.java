/*
 * Binds a feature toolbar inflated into a caller's parent: a back button, a title, a viewer image
 * of type UserImageView and a ViewStub slot. inflate adds the children to the parent and binds the
 * parent, so getRoot is the parent. bind resolves the four ids in field order and throws on the
 * first one that is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ToolbarBasicFeatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub removes it from its parent, so
   * after that this field points at a detached stub, and calling bind again on the same parent
   * would fail on accessory_stub.
   */
  @NonNull
  public final ViewStub accessoryStub;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final UserImageView viewerImageView;

  private ToolbarBasicFeatureBinding(@NonNull View rootView, @NonNull ViewStub accessoryStub,
      @NonNull ImageView backButton, @NonNull AppCompatTextView toolbarTitle,
      @NonNull UserImageView viewerImageView) {
    this.rootView = rootView;
    this.accessoryStub = accessoryStub;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.viewerImageView = viewerImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasicFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_basic_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBasicFeatureBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accessory_stub;
      ViewStub accessoryStub = ViewBindings.findChildViewById(rootView, id);
      if (accessoryStub == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewer_image_view;
      // The generic lookup is cast to UserImageView on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      UserImageView viewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewerImageView == null) {
        break missingId;
      }

      return new ToolbarBasicFeatureBinding(rootView, accessoryStub, backButton, toolbarTitle,
          viewerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
