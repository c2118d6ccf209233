/*
 * Exposes the RecyclerView of the layout_survey_custom_multiquestion_results layout, whose root is
 * a LinearLayout. Inflating goes through bind, which finds the recycler once by id, so callers
 * reach it through a field without searching the tree themselves.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class LayoutSurveyCustomMultiquestionResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customMultiChoiceQuestionsRecycler;

  /**
   * Private; bind is the only creator and passes a recycler it has already found.
   */
  private LayoutSurveyCustomMultiquestionResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customMultiChoiceQuestionsRecycler) {
    this.rootView = rootView;
    this.customMultiChoiceQuestionsRecycler = customMultiChoiceQuestionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyCustomMultiquestionResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyCustomMultiquestionResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below does the attaching, so the
    // same root can also be returned unattached.
    View root = inflater.inflate(R.layout.layout_survey_custom_multiquestion_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyCustomMultiquestionResultsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.custom_multi_choice_questions_recycler;
      // findChildViewById searches the root's descendants, not the root itself, so the recycler
      // must sit inside the LinearLayout rather than be the root.
      RecyclerView customMultiChoiceQuestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customMultiChoiceQuestionsRecycler == null) {
        break missingId;
      }

      return new LayoutSurveyCustomMultiquestionResultsBinding((LinearLayout) rootView,
          customMultiChoiceQuestionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
