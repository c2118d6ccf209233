/*
 * Wraps the two recyclers of the pulse results layout, one for the bar graph and one for its
 * legend. inflate creates the tree from R.layout.survey_pulse_results, adds it to parent only when
 * attachToParent is true, and hands the new root to bind, which checks each child in turn.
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

public final class SurveyPulseResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView barGraphRecycler;

  @NonNull
  public final RecyclerView legendRecycler;

  private SurveyPulseResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barGraphRecycler, @NonNull RecyclerView legendRecycler) {
    this.rootView = rootView;
    this.barGraphRecycler = barGraphRecycler;
    this.legendRecycler = legendRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyPulseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and its own layout attributes have no container to
    // apply to, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyPulseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_pulse_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyPulseResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, bar graph then legend; if both are absent the exception names
    // the bar graph id, because the first break skips the rest.
    missingId: {
      id = R.id.bar_graph_recycler;
      RecyclerView barGraphRecycler = ViewBindings.findChildViewById(rootView, id);
      if (barGraphRecycler == null) {
        break missingId;
      }

      id = R.id.legend_recycler;
      RecyclerView legendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (legendRecycler == null) {
        break missingId;
      }

      // The cast requires the argument to bind to be a LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new SurveyPulseResultsBinding((LinearLayout) rootView, barGraphRecycler,
          legendRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
