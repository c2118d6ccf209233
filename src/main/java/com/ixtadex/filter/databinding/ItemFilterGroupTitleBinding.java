/*
 * Wraps a layout whose entire tree is one AppCompatTextView. The root view also serves as the
 * groupLabel field, so bind does no child lookup and cannot fail on a missing id.
 */
package com.ixtadex.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.filter.R;

public final class ItemFilterGroupTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView groupLabel;

  private ItemFilterGroupTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView groupLabel) {
    this.rootView = rootView;
    this.groupLabel = groupLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupTitleBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup follows. A null root would otherwise pass
    // through the casts below, which accept null, and produce an object holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // groupLabel and the root are the same object. A root of any other view class throws
    // ClassCastException here.
    AppCompatTextView groupLabel = (AppCompatTextView) rootView;

    return new ItemFilterGroupTitleBinding((AppCompatTextView) rootView, groupLabel);
  }
}
