/*
 * Binds the fragment_survey_respond layout: a ConstraintLayout containing a ViewPager, a
 * PageIndicator for page dots, a LoadingButton for the action and a BasicToolbar. Callers get the
 * binding from either inflate overload or from bind on an existing view. In every path, bind must
 * find all four views or it throws.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.survey.R;

public final class FragmentSurveyRespondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final PageIndicator pageDots;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSurveyRespondBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton actionButton, @NonNull PageIndicator pageDots,
      @NonNull BasicToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pageDots = pageDots;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent decides whether addView runs,
    // and with a null parent that call would throw.
    View root = inflater.inflate(R.layout.fragment_survey_respond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyRespondBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // below, with id naming the view that was not found.
    missingId: {
      id = R.id.action_button;
      LoadingButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.page_dots;
      PageIndicator pageDots = ViewBindings.findChildViewById(rootView, id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also the id bound in the results layout, so only the search under this
      // root decides which toolbar is bound.
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, made after all four children are
      // found.
      return new FragmentSurveyRespondBinding((ConstraintLayout) rootView, actionButton, pageDots,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
