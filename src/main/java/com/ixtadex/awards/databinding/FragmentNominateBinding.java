/*
 * Binds the nominate screen layout, rooted at a LinearLayout, to typed fields for its continue
 * button, toolbar, step counter and step pager. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up the four children in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it returns a holder whose fields are
 * final.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.StepCounterWidget;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;

public final class FragmentNominateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final BasicToolbar nominateToolbar;

  @NonNull
  public final StepCounterWidget stepCounter;

  @NonNull
  public final ViewPager2 stepPager;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private FragmentNominateBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton continueButton, @NonNull BasicToolbar nominateToolbar,
      @NonNull StepCounterWidget stepCounter, @NonNull ViewPager2 stepPager) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.nominateToolbar = nominateToolbar;
    this.stepCounter = stepCounter;
    this.stepPager = stepPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNominateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With no parent, the root gets no container layout params; with a parent and attachToParent
   * true, the root is added to that parent before binding.
   */
  @NonNull
  public static FragmentNominateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root; attachment is
    // handled just below.
    View root = inflater.inflate(R.layout.fragment_nominate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNominateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup is the only route to the exception, and
    // id then names that view.
    missingId: {
      id = R.id.continue_button;
      LoadingButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.nominate_toolbar;
      BasicToolbar nominateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nominateToolbar == null) {
        break missingId;
      }

      id = R.id.step_counter;
      StepCounterWidget stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.step_pager;
      // findChildViewById returns null when no descendant has this id, which triggers the break
      // below.
      ViewPager2 stepPager = ViewBindings.findChildViewById(rootView, id);
      if (stepPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentNominateBinding((LinearLayout) rootView, continueButton, nominateToolbar,
          stepCounter, stepPager);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
