/*
 * Gives typed access to the eleven child views of the item_points_and_token_view layout, whose
 * root is a CardView. The views are labels with amounts, dividers, a spacer and a RecyclerView.
 * The inflate overloads inflate the layout and call bind. bind resolves the children one by one in
 * a fixed order and builds the holder only when all are present; otherwise it throws with the
 * first missing id.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.reward.R;

public final class ItemPointsAndTokenViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted. The same holds for middleBar
   * and tokenListHorizontalDivider.
   */
  @NonNull
  public final View firstHorizontalDivider;

  @NonNull
  public final AppCompatTextView globalRewardTextView;

  @NonNull
  public final View middleBar;

  @NonNull
  public final AppCompatTextView pointsEarnedAmountLabel;

  @NonNull
  public final AppCompatTextView pointsEarnedLabel;

  @NonNull
  public final AppCompatTextView pointsToSendAmountLabel;

  @NonNull
  public final AppCompatTextView pointsToSendLabel;

  @NonNull
  public final AppCompatTextView sendBeforeTextView;

  @NonNull
  public final View tokenListHorizontalDivider;

  /**
   * bind casts the found view to Space, so the layout must use that class under tokenListSpace.
   */
  @NonNull
  public final Space tokenListSpace;

  /**
   * Only the reference is held here. Setting an adapter or layout manager on it is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView tokenRecycler;

  private ItemPointsAndTokenViewBinding(@NonNull CardView rootView,
      @NonNull View firstHorizontalDivider, @NonNull AppCompatTextView globalRewardTextView,
      @NonNull View middleBar, @NonNull AppCompatTextView pointsEarnedAmountLabel,
      @NonNull AppCompatTextView pointsEarnedLabel, @NonNull AppCompatTextView pointsToSendAmountLabel,
      @NonNull AppCompatTextView pointsToSendLabel, @NonNull AppCompatTextView sendBeforeTextView,
      @NonNull View tokenListHorizontalDivider, @NonNull Space tokenListSpace,
      @NonNull RecyclerView tokenRecycler) {
    this.rootView = rootView;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.globalRewardTextView = globalRewardTextView;
    this.middleBar = middleBar;
    this.pointsEarnedAmountLabel = pointsEarnedAmountLabel;
    this.pointsEarnedLabel = pointsEarnedLabel;
    this.pointsToSendAmountLabel = pointsToSendAmountLabel;
    this.pointsToSendLabel = pointsToSendLabel;
    this.sendBeforeTextView = sendBeforeTextView;
    this.tokenListHorizontalDivider = tokenListHorizontalDivider;
    this.tokenListSpace = tokenListSpace;
    this.tokenRecycler = tokenRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsAndTokenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsAndTokenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachToParent is true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_points_and_token_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsAndTokenViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eleven lookups run in the order of the constructor's parameters. A missing view ends the
    // block at once, so later ids are never searched and only the first absent one is reported.
    missingId: {
      id = R.id.firstHorizontalDivider;
      View firstHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.globalRewardTextView;
      AppCompatTextView globalRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalRewardTextView == null) {
        break missingId;
      }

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

      id = R.id.sendBeforeTextView;
      AppCompatTextView sendBeforeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendBeforeTextView == null) {
        break missingId;
      }

      id = R.id.tokenListHorizontalDivider;
      View tokenListHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (tokenListHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.tokenListSpace;
      // findChildViewById's result is cast to Space on assignment. A view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      Space tokenListSpace = ViewBindings.findChildViewById(rootView, id);
      if (tokenListSpace == null) {
        break missingId;
      }

      id = R.id.tokenRecycler;
      // As with Space, a non-RecyclerView under tokenRecycler fails at this assignment with
      // ClassCastException.
      RecyclerView tokenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast to CardView, so binding a view of another
      // class throws even after every child was found.
      return new ItemPointsAndTokenViewBinding((CardView) rootView, firstHorizontalDivider,
          globalRewardTextView, middleBar, pointsEarnedAmountLabel, pointsEarnedLabel,
          pointsToSendAmountLabel, pointsToSendLabel, sendBeforeTextView,
          tokenListHorizontalDivider, tokenListSpace, tokenRecycler);
    }
    // id still holds the value set by the lookup that broke out, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
