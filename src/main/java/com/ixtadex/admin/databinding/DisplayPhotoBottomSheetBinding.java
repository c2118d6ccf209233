/*
 * Gives typed access to the eight child views of the display_photo_bottom_sheet layout: seven text
 * views and one image view. Both inflate overloads inflate the layout unattached and hand its root
 * to bind. bind finds each child by id and returns an instance only when all eight exist, with the
 * root cast to LinearLayout. Fields are final and fixed by the private constructor, so a binding
 * never changes which views it points to.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.admin.R;

public final class DisplayPhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView imageLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView proofTextView;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TextView urlProofTextView;

  @NonNull
  public final AppCompatTextView wrlProofLabel;

  private DisplayPhotoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView imageLabel, @NonNull ImageView imageView,
      @NonNull TextView proofTextView, @NonNull AppCompatTextView subtitleLabel,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull TextView urlProofTextView, @NonNull AppCompatTextView wrlProofLabel) {
    this.rootView = rootView;
    this.imageLabel = imageLabel;
    this.imageView = imageView;
    this.proofTextView = proofTextView;
    this.subtitleLabel = subtitleLabel;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
    this.urlProofTextView = urlProofTextView;
    this.wrlProofLabel = wrlProofLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.display_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayPhotoBottomSheetBinding bind(@NonNull View rootView) {
    // Shared with the throw below: each step stores its id before looking it up, so the value left
    // after a break is that of the missing view.
    int id;
    // Children are checked in field order, imageLabel first and wrlProofLabel last; if
    // proofTextView and textLabel were both absent, the break at proofTextView decides the
    // message.
    missingId: {
      id = R.id.imageLabel;
      AppCompatTextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.proofTextView;
      TextView proofTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofTextView == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.urlProofTextView;
      TextView urlProofTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlProofTextView == null) {
        break missingId;
      }

      id = R.id.wrlProofLabel;
      AppCompatTextView wrlProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (wrlProofLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DisplayPhotoBottomSheetBinding((LinearLayout) rootView, imageLabel, imageView,
          proofTextView, subtitleLabel, textLabel, titleLabel, urlProofTextView, wrlProofLabel);
    }
    // getResourceName turns the stored id into a full resource name, so the message identifies
    // which view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
