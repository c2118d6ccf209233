/*
 * Wraps the nominee_summary layout, whose root is a CardView, in an object holding typed
 * references to five child views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and throws NullPointerException naming the
 * first ID it cannot find, so a returned binding never has a null field.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.StackedUsersWidget;

public final class NomineeSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final StackedUsersWidget facepile;

  @NonNull
  public final AppCompatTextView nomineeNamesLabel;

  @NonNull
  public final ConstraintLayout nomineeSummaryClickView;

  @NonNull
  public final AppCompatTextView youNominatedLabel;

  private NomineeSummaryBinding(@NonNull CardView rootView, @NonNull ImageView expandArrow,
      @NonNull StackedUsersWidget facepile, @NonNull AppCompatTextView nomineeNamesLabel,
      @NonNull ConstraintLayout nomineeSummaryClickView,
      @NonNull AppCompatTextView youNominatedLabel) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.facepile = facepile;
    this.nomineeNamesLabel = nomineeNamesLabel;
    this.nomineeSummaryClickView = nomineeSummaryClickView;
    this.youNominatedLabel = youNominatedLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NomineeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomineeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than parent, while
    // parent still supplies layout parameters. Attaching is done by hand below, so bind always
    // receives the CardView.
    View root = inflater.inflate(R.layout.nominee_summary, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomineeSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup that succeeds falls through to the next, and the first null breaks out with id
    // still holding that view's ID. For example, if facepile is absent, expandArrow is found, id
    // equals R.id.facepile at the break, and the last three lookups are never made.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.facepile;
      StackedUsersWidget facepile = ViewBindings.findChildViewById(rootView, id);
      if (facepile == null) {
        break missingId;
      }

      id = R.id.nominee_names_label;
      AppCompatTextView nomineeNamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (nomineeNamesLabel == null) {
        break missingId;
      }

      id = R.id.nominee_summary_click_view;
      ConstraintLayout nomineeSummaryClickView = ViewBindings.findChildViewById(rootView, id);
      if (nomineeSummaryClickView == null) {
        break missingId;
      }

      id = R.id.you_nominated_label;
      AppCompatTextView youNominatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (youNominatedLabel == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView, so any other root type throws
      // ClassCastException here even when all five children exist.
      return new NomineeSummaryBinding((CardView) rootView, expandArrow, facepile,
          nomineeNamesLabel, nomineeSummaryClickView, youNominatedLabel);
    }
    // Turns the numeric ID into its full resource name for the message. This call throws its own
    // exception if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
