/*
 * Binds the fragment_high_fives_bottom_sheet layout, whose root view must be a RecyclerView. The
 * root is the only view in the binding, so bind does not look up any IDs. It checks for null and
 * casts, and both getRoot() and highFiversRecycler return that one RecyclerView.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class FragmentHighFivesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView highFiversRecycler;

  private FragmentHighFivesBottomSheetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView highFiversRecycler) {
    this.rootView = rootView;
    this.highFiversRecycler = highFiversRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighFivesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighFivesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the RecyclerView root is returned; it is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_high_fives_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighFivesBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler field is the root itself rather than a child found by ID, so the two fields
    // always point to the same object and there is no lookup that could fail.
    RecyclerView highFiversRecycler = (RecyclerView) rootView;

    return new FragmentHighFivesBottomSheetBinding((RecyclerView) rootView,
        highFiversRecycler);
  }
}
