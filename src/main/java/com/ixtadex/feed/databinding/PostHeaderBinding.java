/*
 * Binds the views of the post_header layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. inflate adds the layout's views to that parent and
 * passes the parent to bind. bind looks up four child views by id and keeps them together with the
 * parent, so getRoot returns the parent.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

/**
 * A view binding class for the layout  {@code post_header}
 */
public final class PostHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionLabel;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final UserImageView postHeaderImageView;

  @NonNull
  public final AppCompatTextView timestampLabel;

  private PostHeaderBinding(@NonNull View rootView, @NonNull AppCompatTextView actionLabel,
      @NonNull AppCompatTextView nameLabel, @NonNull UserImageView postHeaderImageView,
      @NonNull AppCompatTextView timestampLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.nameLabel = nameLabel;
    this.postHeaderImageView = postHeaderImageView;
    this.timestampLabel = timestampLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though parent is marked non-null, so a Java caller passing null gets an
    // exception naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to it, which is
    // why bind is handed the parent and not the call's return value.
    inflater.inflate(R.layout.post_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PostHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found; a missing
    // name_label, for example, ends with id equal to R.id.name_label, and the message names that
    // resource.
    missingId: {
      id = R.id.action_label;
      AppCompatTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.post_header_image_view;
      UserImageView postHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderImageView == null) {
        break missingId;
      }

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      return new PostHeaderBinding(rootView, actionLabel, nameLabel, postHeaderImageView,
          timestampLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
