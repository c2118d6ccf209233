/*
 * Binds the award list item, a ConstraintLayout with title, description, date-range and status
 * labels, a nominate button, and an included nominee summary section. inflate inflates the layout
 * without attaching it, adds the root to the parent only when asked, and passes it to bind. bind
 * resolves the children in order. For the included section it hands the found view to
 * NomineeSummaryBinding.bind, so the item exposes a nested binding rather than the raw view.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.awards.R;

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateRangeLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final MaterialButton nominateButton;

  /**
   * Nested binding for the nominee_summary view; its own child views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final NomineeSummaryBinding nomineeSummary;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateRangeLabel, @NonNull AppCompatTextView descriptionLabel,
      @NonNull MaterialButton nominateButton, @NonNull NomineeSummaryBinding nomineeSummary,
      @NonNull AppCompatTextView statusLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.dateRangeLabel = dateRangeLabel;
    this.descriptionLabel = descriptionLabel;
    this.nominateButton = nominateButton;
    this.nomineeSummary = nomineeSummary;
    this.statusLabel = statusLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by addView solely when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go date_range_label, description_label, nominate_button, nominee_summary,
    // status_label, title_label. The first null leaves id on that view and skips the rest.
    missingId: {
      id = R.id.date_range_label;
      AppCompatTextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.nominate_button;
      MaterialButton nominateButton = ViewBindings.findChildViewById(rootView, id);
      if (nominateButton == null) {
        break missingId;
      }

      id = R.id.nominee_summary;
      // Found as a plain View because only its id is needed here; its contents are resolved by
      // NomineeSummaryBinding.bind on the next step.
      View nomineeSummary = ViewBindings.findChildViewById(rootView, id);
      if (nomineeSummary == null) {
        break missingId;
      }
      // The nested bind runs before status_label and title_label are checked, so any exception it
      // raises surfaces ahead of a missing-view error for those two.
      NomineeSummaryBinding binding_nomineeSummary = NomineeSummaryBinding.bind(nomineeSummary);

      id = R.id.status_label;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAwardBinding((ConstraintLayout) rootView, dateRangeLabel, descriptionLabel,
          nominateButton, binding_nomineeSummary, statusLabel, titleLabel);
    }
    // The resource name identifies which required view was absent, based on the id left by the
    // last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
