/*
 * Binds the fragment_number_entry layout, whose root must be a CoordinatorLayout, for a screen
 * that enters a point value on a number pad. bind looks up child views in a fixed order and exits
 * at the first missing ID with a NullPointerException naming it. The header view is not stored as
 * a plain view: bind wraps it in its own NumberPadHeaderBinding, so this binding holds a nested
 * binding alongside seven direct views. The inflate overloads create the layout, optionally add it
 * to a parent, then call bind.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.FeedHeaderView;
import com.ixtadex.common_ui.widgets.button.NumberPad;

public final class FragmentNumberEntryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View; the header's root view is reached through that
   * binding's getRoot(), not through this field.
   */
  @NonNull
  public final NumberPadHeaderBinding headerView;

  @NonNull
  public final AppCompatTextView numRecipientsLabel;

  @NonNull
  public final NumberPad numberPad;

  @NonNull
  public final AppCompatTextView pointValueLabel;

  @NonNull
  public final AppCompatTextView pointValueSubtitle;

  /**
   * The pointsBg field is typed as FeedHeaderView, so the view under points_bg in the layout must
   * be that class.
   */
  @NonNull
  public final FeedHeaderView pointsBg;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView totalPointsLabel;

  private FragmentNumberEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NumberPadHeaderBinding headerView, @NonNull AppCompatTextView numRecipientsLabel,
      @NonNull NumberPad numberPad, @NonNull AppCompatTextView pointValueLabel,
      @NonNull AppCompatTextView pointValueSubtitle, @NonNull FeedHeaderView pointsBg,
      @NonNull AppCompatTextView pointsLabel, @NonNull AppCompatTextView totalPointsLabel) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.numRecipientsLabel = numRecipientsLabel;
    this.numberPad = numberPad;
    this.pointValueLabel = pointValueLabel;
    this.pointValueSubtitle = pointValueSubtitle;
    this.pointsBg = pointsBg;
    this.pointsLabel = pointsLabel;
    this.totalPointsLabel = totalPointsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the CoordinatorLayout root is returned; it is added to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_number_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing ID for the message
    // built after it.
    missingId: {
      // The header is looked up as a plain View first, because only its presence is checked here
      // before it is handed to the nested binding.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven IDs are checked, so it is called even when
      // a later view turns out to be missing.
      NumberPadHeaderBinding headerViewBinding = NumberPadHeaderBinding.bind(headerView);

      id = R.id.num_recipients_label;
      AppCompatTextView numRecipientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (numRecipientsLabel == null) {
        break missingId;
      }

      id = R.id.number_pad;
      NumberPad numberPad = ViewBindings.findChildViewById(rootView, id);
      if (numberPad == null) {
        break missingId;
      }

      id = R.id.point_value_label;
      AppCompatTextView pointValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointValueLabel == null) {
        break missingId;
      }

      id = R.id.point_value_subtitle;
      AppCompatTextView pointValueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pointValueSubtitle == null) {
        break missingId;
      }

      id = R.id.points_bg;
      FeedHeaderView pointsBg = ViewBindings.findChildViewById(rootView, id);
      if (pointsBg == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.total_points_label;
      AppCompatTextView totalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLabel == null) {
        break missingId;
      }

      // Passes the nested header binding instead of the raw header view, so callers go through
      // headerView to reach the header's bound views.
      return new FragmentNumberEntryBinding((CoordinatorLayout) rootView, headerViewBinding,
          numRecipientsLabel, numberPad, pointValueLabel, pointValueSubtitle, pointsBg,
          pointsLabel, totalPointsLabel);
    }
    // getResourceName maps the numeric ID back to its resource name; if total_points_label is
    // absent, for example, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
