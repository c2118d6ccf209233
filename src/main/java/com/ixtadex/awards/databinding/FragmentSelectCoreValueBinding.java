/*
 * Wraps the select-core-value layout, whose root is a NestedScrollView holding a question title
 * and a RadioPillGroup, and gives typed references to those views. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each required child and only then
 * calls the private constructor, so an instance never exists with a missing view.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.container.RadioPillGroup;

public final class FragmentSelectCoreValueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView questionTitle;

  @NonNull
  public final RadioPillGroup radioGroup;

  private FragmentSelectCoreValueBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView questionTitle, @NonNull RadioPillGroup radioGroup) {
    this.rootView = rootView;
    this.questionTitle = questionTitle;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against any container and nothing is attached.
   */
  @NonNull
  public static FragmentSelectCoreValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind receives the layout root
    // rather than the parent. The parent is still used to build layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_core_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCoreValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. question_title is checked before radio_group, so it is the one reported when both are
    // absent.
    missingId: {
      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioPillGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // NestedScrollView.
      return new FragmentSelectCoreValueBinding((NestedScrollView) rootView, questionTitle,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
