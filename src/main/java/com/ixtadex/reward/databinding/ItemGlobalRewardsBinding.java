/*
 * Gives typed access to the three text views of the item_global_rewards layout, whose root is a
 * CardView. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * subtitle, title and view-all text views in that order and throws on the first one absent.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.reward.R;

public final class ItemGlobalRewardsBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout, so getRoot returns that type, and bind casts
   * to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView viewAllTextView;

  private ItemGlobalRewardsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView viewAllTextView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in declaration order, so if both title_textView and viewAllTextView are
    // missing, only title_textView is reported.
    missingId: {
      id = R.id.subtitle_textView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      AppCompatTextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a CardView, even
      // when all three children were found.
      return new ItemGlobalRewardsBinding((CardView) rootView, subtitleTextView, titleTextView,
          viewAllTextView);
    }
    // The failing id is resolved to its resource name and wrapped in a NullPointerException, which
    // is how a layout lacking a required view surfaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
