/*
 * Binds the survey_enps_results layout, a LinearLayout root holding a RecyclerView and a question
 * title text. bind is reached from both inflate methods or called on an existing view. It fetches
 * the recycler first and the title second and throws on the first one it cannot find, so a
 * returned binding always carries both.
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

public final class SurveyEnpsResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView enpsResultsRecycler;

  @NonNull
  public final AppCompatTextView questionTitle;

  /**
   * Private; only bind calls it, with views it has already checked.
   */
  private SurveyEnpsResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView enpsResultsRecycler, @NonNull AppCompatTextView questionTitle) {
    this.rootView = rootView;
    this.enpsResultsRecycler = enpsResultsRecycler;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyEnpsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyEnpsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_enps_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyEnpsResultsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.enps_results_recycler;
      RecyclerView enpsResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (enpsResultsRecycler == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both children
      // were found.
      return new SurveyEnpsResultsBinding((LinearLayout) rootView, enpsResultsRecycler,
          questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
