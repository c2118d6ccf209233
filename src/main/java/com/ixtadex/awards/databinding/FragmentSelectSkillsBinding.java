/*
 * Gives typed access to the skills-selection screen: a NestedScrollView root holding a question
 * title, a SkillsChipGroup, an input label, an underline and a separate click view. inflate
 * produces the root unattached, adds it to the parent only on request, and passes it to bind. bind
 * resolves all five children in order and only then calls the private constructor, so the fields
 * are fixed and non-null once a binding exists.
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
import com.ixtadex.common_ui.widgets.container.SkillsChipGroup;

public final class FragmentSelectSkillsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so bind accepts any view class with this id and callers get only the base
   * View API.
   */
  @NonNull
  public final View inputUnderline;

  @NonNull
  public final AppCompatTextView questionTitle;

  @NonNull
  public final SkillsChipGroup skillsChipGroup;

  /**
   * Also a plain View; bind only requires that a view with this id exists somewhere under the
   * root.
   */
  @NonNull
  public final View skillsClickView;

  @NonNull
  public final AppCompatTextView skillsInputLabel;

  private FragmentSelectSkillsBinding(@NonNull NestedScrollView rootView,
      @NonNull View inputUnderline, @NonNull AppCompatTextView questionTitle,
      @NonNull SkillsChipGroup skillsChipGroup, @NonNull View skillsClickView,
      @NonNull AppCompatTextView skillsInputLabel) {
    this.rootView = rootView;
    this.inputUnderline = inputUnderline;
    this.questionTitle = questionTitle;
    this.skillsChipGroup = skillsChipGroup;
    this.skillsClickView = skillsClickView;
    this.skillsInputLabel = skillsInputLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Any attachment is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSkillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run input_underline, question_title, skills_chip_group, skills_click_view,
    // skills_input_label, and the first null breaks out with id still set to that view's id.
    // findChildViewById is generic, so a view found with the right id but the wrong class fails
    // with ClassCastException at the assignment, not with the missing-view exception.
    missingId: {
      id = R.id.input_underline;
      View inputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (inputUnderline == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.skills_chip_group;
      SkillsChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      id = R.id.skills_click_view;
      View skillsClickView = ViewBindings.findChildViewById(rootView, id);
      if (skillsClickView == null) {
        break missingId;
      }

      id = R.id.skills_input_label;
      AppCompatTextView skillsInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillsInputLabel == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a NestedScrollView.
      return new FragmentSelectSkillsBinding((NestedScrollView) rootView, inputUnderline,
          questionTitle, skillsChipGroup, skillsClickView, skillsInputLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
