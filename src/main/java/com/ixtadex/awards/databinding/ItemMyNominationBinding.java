/*
 * Binds a nomination list item whose root is a LinearLayout. It holds the nominee's image and
 * name, the nomination date, a you-nominated label, and three question/answer pairs for core
 * value, rationale and skills; the skills answer is a SkillsChipGroup. inflate inflates the layout
 * unattached, attaches it only on request, and calls bind. bind finds each of the ten children by
 * id and constructs the binding only when all are present, so the public fields are never null.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.common_ui.widgets.container.SkillsChipGroup;

public final class ItemMyNominationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section's question and answer are separate views, and both ids must exist under the root
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView coreValueAnswerLabel;

  @NonNull
  public final AppCompatTextView coreValueQuestionLabel;

  @NonNull
  public final AppCompatTextView nominationDateLabel;

  /**
   * If the view found with this id is not a UserImageView, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final UserImageView nomineeImageView;

  @NonNull
  public final AppCompatTextView nomineeNameLabel;

  @NonNull
  public final AppCompatTextView rationaleAnswerLabel;

  @NonNull
  public final AppCompatTextView rationaleQuestionLabel;

  @NonNull
  public final SkillsChipGroup skillChipGroup;

  @NonNull
  public final AppCompatTextView skillsQuestionLabel;

  @NonNull
  public final AppCompatTextView youNominatedLabel;

  private ItemMyNominationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coreValueAnswerLabel,
      @NonNull AppCompatTextView coreValueQuestionLabel,
      @NonNull AppCompatTextView nominationDateLabel, @NonNull UserImageView nomineeImageView,
      @NonNull AppCompatTextView nomineeNameLabel, @NonNull AppCompatTextView rationaleAnswerLabel,
      @NonNull AppCompatTextView rationaleQuestionLabel, @NonNull SkillsChipGroup skillChipGroup,
      @NonNull AppCompatTextView skillsQuestionLabel, @NonNull AppCompatTextView youNominatedLabel) {
    this.rootView = rootView;
    this.coreValueAnswerLabel = coreValueAnswerLabel;
    this.coreValueQuestionLabel = coreValueQuestionLabel;
    this.nominationDateLabel = nominationDateLabel;
    this.nomineeImageView = nomineeImageView;
    this.nomineeNameLabel = nomineeNameLabel;
    this.rationaleAnswerLabel = rationaleAnswerLabel;
    this.rationaleQuestionLabel = rationaleQuestionLabel;
    this.skillChipGroup = skillChipGroup;
    this.skillsQuestionLabel = skillsQuestionLabel;
    this.youNominatedLabel = youNominatedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNominationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the layout root the returned view. A true attachToParent requires a
    // non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNominationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order core_value_answer_label through you_nominated_label, and each
    // sets id first, so a break leaves id on the earliest missing view. Example: if
    // nominee_name_label, the fifth lookup, and skills_question_label are both missing, the
    // message names nominee_name_label and the five lookups after it never run.
    missingId: {
      id = R.id.core_value_answer_label;
      AppCompatTextView coreValueAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (coreValueAnswerLabel == null) {
        break missingId;
      }

      id = R.id.core_value_question_label;
      AppCompatTextView coreValueQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (coreValueQuestionLabel == null) {
        break missingId;
      }

      id = R.id.nomination_date_label;
      AppCompatTextView nominationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (nominationDateLabel == null) {
        break missingId;
      }

      id = R.id.nominee_image_view;
      UserImageView nomineeImageView = ViewBindings.findChildViewById(rootView, id);
      if (nomineeImageView == null) {
        break missingId;
      }

      id = R.id.nominee_name_label;
      AppCompatTextView nomineeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nomineeNameLabel == null) {
        break missingId;
      }

      id = R.id.rationale_answer_label;
      AppCompatTextView rationaleAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rationaleAnswerLabel == null) {
        break missingId;
      }

      id = R.id.rationale_question_label;
      AppCompatTextView rationaleQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (rationaleQuestionLabel == null) {
        break missingId;
      }

      id = R.id.skill_chip_group;
      SkillsChipGroup skillChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillChipGroup == null) {
        break missingId;
      }

      id = R.id.skills_question_label;
      AppCompatTextView skillsQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillsQuestionLabel == null) {
        break missingId;
      }

      id = R.id.you_nominated_label;
      AppCompatTextView youNominatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (youNominatedLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemMyNominationBinding((LinearLayout) rootView, coreValueAnswerLabel,
          coreValueQuestionLabel, nominationDateLabel, nomineeImageView, nomineeNameLabel,
          rationaleAnswerLabel, rationaleQuestionLabel, skillChipGroup, skillsQuestionLabel,
          youNominatedLabel);
    }
    // The missing view is reported by resource name, taken from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
