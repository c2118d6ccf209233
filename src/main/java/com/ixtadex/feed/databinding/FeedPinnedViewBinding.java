/*
 * Wraps the feed_pinned_view layout, whose root is a ConstraintLayout, and exposes two
 * AppCompatTextView children as typed fields. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order before building the holder. The first lookup that fails stops the
 * walk and throws a NullPointerException that names that id. bind is the only way an instance is
 * created, so every field of a binding is set.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class FeedPinnedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pinnedDateTextView;

  @NonNull
  public final AppCompatTextView pinnedTextView;

  /**
   * Private, so only bind calls it, and each view it receives has already passed a null check.
   */
  private FeedPinnedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pinnedDateTextView, @NonNull AppCompatTextView pinnedTextView) {
    this.rootView = rootView;
    this.pinnedDateTextView = pinnedDateTextView;
    this.pinnedTextView = pinnedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPinnedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPinnedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately just below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.feed_pinned_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPinnedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The return at the end of this block is its only normal exit. Any break leaves id holding the
    // lookup that failed, and control then falls through to the throw.
    missingId: {
      id = R.id.pinned_date_text_view;
      AppCompatTextView pinnedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedDateTextView == null) {
        break missingId;
      }

      id = R.id.pinned_text_view;
      AppCompatTextView pinnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTextView == null) {
        break missingId;
      }

      return new FeedPinnedViewBinding((ConstraintLayout) rootView, pinnedDateTextView,
          pinnedTextView);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message shows a
    // readable entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
