/*
 * Binds the fragment_profile_recognition layout into typed fields. Both inflate overloads end in
 * bind, which finds the three children by id, casts the root to ConstraintLayout and passes them
 * to the private constructor. Because the fields are final, a binding stays tied to the one view
 * tree it was built from.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.FilterButton;
import com.ixtadex.profile.R;

public final class FragmentProfileRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButton filterButton;

  @NonNull
  public final RecyclerView profileRecognitionRecycler;

  @NonNull
  public final AppCompatTextView profileRecognitionTitle;

  private FragmentProfileRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButton filterButton, @NonNull RecyclerView profileRecognitionRecycler,
      @NonNull AppCompatTextView profileRecognitionTitle) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.profileRecognitionRecycler = profileRecognitionRecycler;
    this.profileRecognitionTitle = profileRecognitionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type, and
    // attachToRoot is false so inflate returns the root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_recognition, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRecognitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so with the filter button present and
    // both later views absent, the message names profile_recognition_recycler only.
    missingId: {
      id = R.id.filter_button;
      FilterButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.profile_recognition_recycler;
      RecyclerView profileRecognitionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileRecognitionRecycler == null) {
        break missingId;
      }

      id = R.id.profile_recognition_title;
      AppCompatTextView profileRecognitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileRecognitionTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type fails here
      // with ClassCastException.
      return new FragmentProfileRecognitionBinding((ConstraintLayout) rootView, filterButton,
          profileRecognitionRecycler, profileRecognitionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
