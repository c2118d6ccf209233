/*
 * Holds typed references to the five child views of the gif_comment_box layout and to its
 * ConstraintLayout root, so callers read fields instead of looking views up again. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by ID and only then
 * calls the private constructor, so bind is the only way to get an instance. If the layout lacks
 * any of the five IDs, bind throws instead of returning a partly filled binding.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.recognition.R;

public final class GifCommentBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView giphyLogoImageView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView imageDescriptionTextView;

  private GifCommentBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull ImageView gifImageView,
      @NonNull ImageView giphyLogoImageView, @NonNull CardView imageContainer,
      @NonNull TextView imageDescriptionTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.gifImageView = gifImageView;
    this.giphyLogoImageView = giphyLogoImageView;
    this.imageContainer = imageContainer;
    this.imageDescriptionTextView = imageDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, which is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static GifCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifCommentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still lets it compute layout params, and attaching happens by
    // hand afterwards.
    View root = inflater.inflate(R.layout.gif_comment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifCommentBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path below it. Reaching the
    // return inside the block means all five views were found.
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.giphyLogoImageView;
      ImageView giphyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (giphyLogoImageView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageDescriptionTextView;
      TextView imageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GifCommentBoxBinding((ConstraintLayout) rootView, deleteImageView, gifImageView,
          giphyLogoImageView, imageContainer, imageDescriptionTextView);
    }
    // id still holds the ID of the lookup that failed. For example, if gifImageView is absent, the
    // break leaves id = R.id.gifImageView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
