/*
 * Gives typed access to the label and vertical bar of the tax_liablity_message layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind resolves the
 * two children and exposes the root a second time as taxLiabilityLayout. Any missing child makes
 * it throw with that child's resource name.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.reward.R;

public final class TaxLiablityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView taxLiabilityLabel;

  /**
   * The same object as rootView. bind passes the root for both, so no child lookup exists for this
   * field.
   */
  @NonNull
  public final ConstraintLayout taxLiabilityLayout;

  @NonNull
  public final View taxLiabilityVerticalBar;

  private TaxLiablityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView taxLiabilityLabel,
      @NonNull ConstraintLayout taxLiabilityLayout, @NonNull View taxLiabilityVerticalBar) {
    this.rootView = rootView;
    this.taxLiabilityLabel = taxLiabilityLabel;
    this.taxLiabilityLayout = taxLiabilityLayout;
    this.taxLiabilityVerticalBar = taxLiabilityVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxLiablityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxLiablityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tax_liablity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxLiablityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the label and the bar are searched, in that order. A missing label ends the block
    // before the bar is looked up.
    missingId: {
      id = R.id.tax_liability_label;
      AppCompatTextView taxLiabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLiabilityLabel == null) {
        break missingId;
      }

      id = R.id.tax_liability_vertical_bar;
      View taxLiabilityVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (taxLiabilityVerticalBar == null) {
        break missingId;
      }

      // The root appears twice in this call, cast to ConstraintLayout each time. A root of another
      // class throws ClassCastException.
      return new TaxLiablityMessageBinding((ConstraintLayout) rootView, taxLiabilityLabel,
          (ConstraintLayout) rootView, taxLiabilityVerticalBar);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
