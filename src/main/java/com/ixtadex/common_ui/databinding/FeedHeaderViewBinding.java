/*
 * Binds the two image views of the feed_header_view layout, named for a dark and a light shape, to
 * typed fields. inflate adds the layout into the caller's parent and binds the parent, so the
 * binding's root is that parent. bind looks up both images by id and throws naming the first one
 * that is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class FeedHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerDarkShape;

  @NonNull
  public final ImageView headerLightShape;

  private FeedHeaderViewBinding(@NonNull View rootView, @NonNull ImageView headerDarkShape,
      @NonNull ImageView headerLightShape) {
    this.rootView = rootView;
    this.headerDarkShape = headerDarkShape;
    this.headerLightShape = headerLightShape;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it; because bind then receives parent,
    // getRoot later returns the caller's container, not the inflated view.
    inflater.inflate(R.layout.feed_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // header_dark_shape is checked first, so if both images are missing, the message names that
    // id.
    missingId: {
      id = R.id.header_dark_shape;
      ImageView headerDarkShape = ViewBindings.findChildViewById(rootView, id);
      if (headerDarkShape == null) {
        break missingId;
      }

      id = R.id.header_light_shape;
      ImageView headerLightShape = ViewBindings.findChildViewById(rootView, id);
      if (headerLightShape == null) {
        break missingId;
      }

      return new FeedHeaderViewBinding(rootView, headerDarkShape, headerLightShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
