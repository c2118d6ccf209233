/*
 * Wraps the measurable result row layout, whose root is a LinearLayout, and exposes six children:
 * action text, close icon, completion status text, description text, progress bar and title.
 * Callers get an instance through inflate or by passing an already inflated root to bind. bind
 * resolves the children in the alphabetical order of their field names and fails on the first
 * absent one with a NullPointerException that carries the resource name.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class ItemMeasurableResultBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final AppCompatTextView completeStatusTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemMeasurableResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull ImageView closeIconImageView,
      @NonNull AppCompatTextView completeStatusTextView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeIconImageView = closeIconImageView;
    this.completeStatusTextView = completeStatusTextView;
    this.descriptionTextView = descriptionTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurableResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row unattached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurableResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the parent's layout params apply while
    // the addView call below decides whether to attach.
    View root = inflater.inflate(R.layout.item_measurable_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurableResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup skips construction and leaves id at the failed lookup. For instance,
    // if the first three lookups succeed and the fourth does not, id is R.id.descriptionTextView,
    // and the code after the block reports that name.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.closeIconImageView;
      ImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = R.id.completeStatusTextView;
      AppCompatTextView completeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeStatusTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is checked at runtime and throws ClassCastException if bind is given
      // a root of another type.
      return new ItemMeasurableResultBinding((LinearLayout) rootView, actionTextView,
          closeIconImageView, completeStatusTextView, descriptionTextView, progressBar, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
