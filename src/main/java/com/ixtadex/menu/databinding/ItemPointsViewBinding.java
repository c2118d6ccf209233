package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_points_view layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemPointsViewBinding implements ViewBinding {
  /**
   * The root view of the item_points_view layout file.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class carrying the middle_bar id satisfies bind.
   */
  @NonNull
  /**
   * The view for the middle bar.
   */
  public final View middleBar;

  @NonNull
  /**
   * The view for the points earned amount label.
   */
  public final AppCompatTextView pointsEarnedAmountLabel;

  @NonNull
  /**
   * The view for the points earned label.
   */
  public final AppCompatTextView pointsEarnedLabel;

  @NonNull
  /**
   * The view for the points to send amount label.
   */
  public final AppCompatTextView pointsToSendAmountLabel;

  @NonNull
  /**
   * The view for the points to send label.
   */
  public final AppCompatTextView pointsToSendLabel;

  private ItemPointsViewBinding(@NonNull CardView rootView, @NonNull View middleBar,
      @NonNull AppCompatTextView pointsEarnedAmountLabel,
      @NonNull AppCompatTextView pointsEarnedLabel,
      @NonNull AppCompatTextView pointsToSendAmountLabel,
      @NonNull AppCompatTextView pointsToSendLabel) {
    this.rootView = rootView;
    this.middleBar = middleBar;
    this.pointsEarnedAmountLabel = pointsEarnedAmountLabel;
    this.pointsEarnedLabel = pointsEarnedLabel;
    this.pointsToSendAmountLabel = pointsToSendAmountLabel;
    this.pointsToSendLabel = pointsToSendLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns an instance of ItemPointsViewBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The created ItemPointsViewBinding instance.
   */
  @NonNull
  public static ItemPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches it to the parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return The created ItemPointsViewBinding instance.
   */
  @NonNull
  public static ItemPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card, not the parent, is returned. attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Recognizes the bindings for the given view.
   *
   * @param rootView The root view of the layout.
   * @return The created ItemPointsViewBinding instance.
   */
  @NonNull
  public static ItemPointsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // All five lookups must succeed before a binding is built. A caller never receives an
      // instance with some fields unset; it gets either a full binding or an exception.
      id = R.id.middle_bar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.points_earned_amount_label;
      AppCompatTextView pointsEarnedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedAmountLabel == null) {
        break missingId;
      }

      id = R.id.points_earned_label;
      AppCompatTextView pointsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.points_to_send_amount_label;
      AppCompatTextView pointsToSendAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSendAmountLabel == null) {
        break missingId;
      }

      id = R.id.points_to_send_label;
      AppCompatTextView pointsToSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsToSendLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_points_view is not a CardView.
      return new ItemPointsViewBinding((CardView) rootView, middleBar, pointsEarnedAmountLabel,
          pointsEarnedLabel, pointsToSendAmountLabel, pointsToSendLabel);
    }
    // Turns the numeric id into the package:type/entry form. For example, a missing label gives a
    // name ending in id/points_earned_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
