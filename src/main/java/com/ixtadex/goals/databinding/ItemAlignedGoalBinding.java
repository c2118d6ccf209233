/*
 * Gives typed access to the item_aligned_goal layout, whose root is itself a GoalSummaryCard. bind
 * does no lookups: it casts the root once for each of its two uses, so goalSummaryCard and getRoot
 * return the same object.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalSummaryCard;

public final class ItemAlignedGoalBinding implements ViewBinding {
  @NonNull
  private final GoalSummaryCard rootView;

  @NonNull
  public final GoalSummaryCard goalSummaryCard;

  private ItemAlignedGoalBinding(@NonNull GoalSummaryCard rootView,
      @NonNull GoalSummaryCard goalSummaryCard) {
    this.rootView = rootView;
    this.goalSummaryCard = goalSummaryCard;
  }

  @Override
  @NonNull
  public GoalSummaryCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlignedGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlignedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aligned_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlignedGoalBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    GoalSummaryCard goalSummaryCard = (GoalSummaryCard) rootView;

    return new ItemAlignedGoalBinding((GoalSummaryCard) rootView, goalSummaryCard);
  }
}
