/*
 * Binds the post_fives_and_comments layout, a FrameLayout root holding a comments count label and
 * a HighFivesWidget. inflate creates the tree and hands it to bind, which requires both ids and
 * throws naming the first one missing.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.HighFivesWidget;
import com.ixtadex.feed.R;

public final class PostFivesAndCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView commentsCountLabel;

  @NonNull
  public final HighFivesWidget highFivesWidget;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private PostFivesAndCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView commentsCountLabel, @NonNull HighFivesWidget highFivesWidget) {
    this.rootView = rootView;
    this.commentsCountLabel = commentsCountLabel;
    this.highFivesWidget = highFivesWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFivesAndCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFivesAndCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_fives_and_comments, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFivesAndCommentsBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups in order, a message naming high_fives_widget means
    // comments_count_label was found and only the widget is absent.
    missingId: {
      id = R.id.comments_count_label;
      AppCompatTextView commentsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountLabel == null) {
        break missingId;
      }

      id = R.id.high_fives_widget;
      HighFivesWidget highFivesWidget = ViewBindings.findChildViewById(rootView, id);
      if (highFivesWidget == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after both lookups succeed; any other root type fails here
      // with a ClassCastException.
      return new PostFivesAndCommentsBinding((FrameLayout) rootView, commentsCountLabel,
          highFivesWidget);
    }
    // Turns the failed numeric id into its full resource name so the NullPointerException
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
