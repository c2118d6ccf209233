/*
 * Binds the fragment_profile_feed_filters layout: a ConstraintLayout root holding a done button, a
 * radio pill group and two text views. Either inflate overload creates the tree and passes it to
 * bind. bind finds the four children by id and returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.BrandedButton;
import com.ixtadex.common_ui.widgets.container.RadioPillGroup;
import com.ixtadex.profile.R;

public final class FragmentProfileFeedFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four public fields is final and was checked non-null by bind before construction.
   */
  @NonNull
  public final BrandedButton doneButton;

  @NonNull
  public final RadioPillGroup radioPillGroup;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentProfileFeedFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrandedButton doneButton, @NonNull RadioPillGroup radioPillGroup,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.radioPillGroup = radioPillGroup;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root for bind. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFeedFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries the failing id. For example, if only
    // title is missing, done_button, radio_pill_group and subtitle pass and the error names title.
    missingId: {
      id = R.id.done_button;
      BrandedButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.radio_pill_group;
      RadioPillGroup radioPillGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioPillGroup == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-ConstraintLayout root
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentProfileFeedFiltersBinding((ConstraintLayout) rootView, doneButton,
          radioPillGroup, subtitle, title);
    }
    // getResourceName gives the readable package:id/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
