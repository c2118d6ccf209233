/*
 * Gives typed access to the title text and the results recycler of the multi-choice results
 * layout. inflate builds the tree from R.layout.survey_multi_choice_results and passes its root to
 * bind, and bind can also wrap a tree built elsewhere. bind returns a binding only when every
 * required child is found under the root and otherwise throws, so the final fields are never null.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class SurveyMultiChoiceResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView multiChoiceResultsRecycler;

  @NonNull
  public final AppCompatTextView questionTitle;

  private SurveyMultiChoiceResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView multiChoiceResultsRecycler, @NonNull AppCompatTextView questionTitle) {
    this.rootView = rootView;
    this.multiChoiceResultsRecycler = multiChoiceResultsRecycler;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyMultiChoiceResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMultiChoiceResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater resolve the root's layout attributes
    // against that parent, while bind still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.survey_multi_choice_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyMultiChoiceResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the first
    // missing child, which the throw below turns into a resource name.
    missingId: {
      id = R.id.multi_choice_results_recycler;
      RecyclerView multiChoiceResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceResultsRecycler == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new SurveyMultiChoiceResultsBinding((LinearLayout) rootView,
          multiChoiceResultsRecycler, questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
