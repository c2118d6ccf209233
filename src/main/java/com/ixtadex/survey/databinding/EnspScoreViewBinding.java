/*
 * Holds the views of the ensp_score_view layout: a ConstraintLayout with an EnpsProgressBar, a
 * FrameLayout, a score label, a top notch view and three labels named negative, zero and positive.
 * Each inflate path ends in bind, which looks up all seven children in a fixed order and fails on
 * the first one that is absent. The binding keeps direct references, so callers reach the views
 * without repeated findViewById calls.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.EnpsProgressBar;
import com.ixtadex.survey.R;

public final class EnspScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnpsProgressBar enpsProgressBar;

  @NonNull
  public final FrameLayout enpsProgressBarFrame;

  @NonNull
  public final AppCompatTextView enpsScoreLabel;

  @NonNull
  public final AppCompatTextView negativeLabel;

  @NonNull
  public final AppCompatTextView positiveLabel;

  @NonNull
  public final View topBarNotch;

  @NonNull
  public final AppCompatTextView zeroLabel;

  private EnspScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnpsProgressBar enpsProgressBar, @NonNull FrameLayout enpsProgressBarFrame,
      @NonNull AppCompatTextView enpsScoreLabel, @NonNull AppCompatTextView negativeLabel,
      @NonNull AppCompatTextView positiveLabel, @NonNull View topBarNotch,
      @NonNull AppCompatTextView zeroLabel) {
    this.rootView = rootView;
    this.enpsProgressBar = enpsProgressBar;
    this.enpsProgressBarFrame = enpsProgressBarFrame;
    this.enpsScoreLabel = enpsScoreLabel;
    this.negativeLabel = negativeLabel;
    this.positiveLabel = positiveLabel;
    this.topBarNotch = topBarNotch;
    this.zeroLabel = zeroLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnspScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnspScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView only when asked, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.ensp_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnspScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // set to the missing view. The order here decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.enps_progress_bar;
      // findChildViewById returns null when no view has the id, and the declared type is assumed
      // without a check. A view of another class would therefore surface as ClassCastException
      // rather than as the missing-id error.
      EnpsProgressBar enpsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (enpsProgressBar == null) {
        break missingId;
      }

      id = R.id.enps_progress_bar_frame;
      FrameLayout enpsProgressBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (enpsProgressBarFrame == null) {
        break missingId;
      }

      id = R.id.enps_score_label;
      AppCompatTextView enpsScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (enpsScoreLabel == null) {
        break missingId;
      }

      id = R.id.negative_label;
      AppCompatTextView negativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (negativeLabel == null) {
        break missingId;
      }

      id = R.id.positive_label;
      AppCompatTextView positiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (positiveLabel == null) {
        break missingId;
      }

      id = R.id.top_bar_notch;
      View topBarNotch = ViewBindings.findChildViewById(rootView, id);
      if (topBarNotch == null) {
        break missingId;
      }

      id = R.id.zero_label;
      AppCompatTextView zeroLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeroLabel == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported even
      // when the root is not a ConstraintLayout.
      return new EnspScoreViewBinding((ConstraintLayout) rootView, enpsProgressBar,
          enpsProgressBarFrame, enpsScoreLabel, negativeLabel, positiveLabel, topBarNotch,
          zeroLabel);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
