/*
 * Gives typed access to the views of the feed_item_rollup_view_all_card layout, whose root is a
 * LinearLayout holding a card, an image, a PostHeaderView and a view-all text view. inflate builds
 * the layout and hands its root to bind, and bind can also be called on an existing tree. bind
 * looks up each required child in order and throws a NullPointerException naming the first absent
 * id, so a returned binding never holds a null view.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.PostHeaderView;
import com.ixtadex.feed.R;

public final class FeedItemRollupViewAllCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final PostHeaderView postHeaderView;

  /**
   * The root itself, filled from a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rewardItemRoot;

  @NonNull
  public final AppCompatTextView viewAllButton;

  private FeedItemRollupViewAllCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView itemImage, @NonNull PostHeaderView postHeaderView,
      @NonNull LinearLayout rewardItemRoot, @NonNull AppCompatTextView viewAllButton) {
    this.rootView = rootView;
    this.card = card;
    this.itemImage = itemImage;
    this.postHeaderView = postHeaderView;
    this.rewardItemRoot = rewardItemRoot;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemRollupViewAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemRollupViewAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned unattached. The parent, if any, only
    // provides layout params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item_rollup_view_all_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemRollupViewAllCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Checks run in order and stop at the first missing view, leaving its id for the message. If
    // card is absent, item_image and the others are never searched for.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.post_header_view;
      PostHeaderView postHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderView == null) {
        break missingId;
      }

      // The root is outside findChildViewById's search, which covers only its children, so it is
      // cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rewardItemRoot = (LinearLayout) rootView;

      id = R.id.view_all_button;
      AppCompatTextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      return new FeedItemRollupViewAllCardBinding((LinearLayout) rootView, card, itemImage,
          postHeaderView, rewardItemRoot, viewAllButton);
    }
    // getResourceName gives the package:type/entry name, so a missing view_all_button yields a
    // message ending in id/view_all_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
