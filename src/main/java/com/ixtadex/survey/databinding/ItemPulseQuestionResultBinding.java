/*
 * Binds one item_pulse_question_result row: a LinearLayout root holding a HorizontalBarGraph and a
 * question text. Inflating goes through bind, which looks up bar_graph and then question_text and
 * throws as soon as either is absent, so a returned binding always has both views.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.HorizontalBarGraph;
import com.ixtadex.survey.R;

public final class ItemPulseQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarGraph barGraph;

  @NonNull
  public final AppCompatTextView questionText;

  private ItemPulseQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarGraph barGraph, @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulseQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulseQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pulse_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulseQuestionResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bar_graph;
      // The generic lookup takes its type from this variable; a view with this id that is not a
      // HorizontalBarGraph throws ClassCastException here instead of taking the missing-view path.
      HorizontalBarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ItemPulseQuestionResultBinding((LinearLayout) rootView, barGraph, questionText);
    }
    // id still holds the lookup that failed, so if bar_graph is found and question_text is not,
    // the message names question_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
