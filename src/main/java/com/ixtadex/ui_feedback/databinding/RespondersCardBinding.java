/*
 * Binds the responders_card layout, rooted at a CardView, to typed references for its title text,
 * a container layout and a responders layout. The inflate overloads produce the root and pass it
 * to bind. bind looks up three children by id and uses the root itself as respondersContainer. If
 * any lookup fails it throws a NullPointerException carrying the missing id's resource name.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.ui_feedback.R;

public final class RespondersCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cardTitleTextView;

  @NonNull
  public final LinearLayout container;

  /**
   * Always the same object as the root returned by getRoot, since bind passes rootView for both.
   */
  @NonNull
  public final CardView respondersContainer;

  @NonNull
  public final LinearLayout respondersLayout;

  private RespondersCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cardTitleTextView, @NonNull LinearLayout container,
      @NonNull CardView respondersContainer, @NonNull LinearLayout respondersLayout) {
    this.rootView = rootView;
    this.cardTitleTextView = cardTitleTextView;
    this.container = container;
    this.respondersContainer = respondersContainer;
    this.respondersLayout = respondersLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RespondersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RespondersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.responders_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RespondersCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardTitleTextView;
      AppCompatTextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This field needs no lookup and no change to id because the root card is reused, so a
      // failure after this point reports respondersLayout, never respondersContainer.
      CardView respondersContainer = (CardView) rootView;

      id = R.id.respondersLayout;
      LinearLayout respondersLayout = ViewBindings.findChildViewById(rootView, id);
      if (respondersLayout == null) {
        break missingId;
      }

      // The cast expects the root of the layout to be a CardView.
      return new RespondersCardBinding((CardView) rootView, cardTitleTextView, container,
          respondersContainer, respondersLayout);
    }
    // id holds whichever of the three lookups failed first; for example, it is cardTitleTextView
    // when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
