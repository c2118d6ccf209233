/*
 * Wraps the giphy_view_holder layout, whose root is itself the ImageView, so gifImageView and
 * getRoot return the same object. inflate passes the new view to bind, which only null-checks and
 * casts it.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.recognition.R;

public final class GiphyViewHolderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView gifImageView;

  private GiphyViewHolderBinding(@NonNull ImageView rootView, @NonNull ImageView gifImageView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiphyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiphyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giphy_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiphyViewHolderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails early with a message
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the image. A root of another type fails here
    // with ClassCastException.
    ImageView gifImageView = (ImageView) rootView;

    return new GiphyViewHolderBinding((ImageView) rootView, gifImageView);
  }
}
