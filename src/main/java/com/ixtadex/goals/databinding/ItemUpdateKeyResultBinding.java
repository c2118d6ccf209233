/*
 * Binds the key result update layout directly into a container the caller supplies, rather than
 * creating a standalone root. inflate adds the layout's views under parent and then binds parent
 * itself, so getRoot returns that container. The fields cover a description, a title, a divider,
 * an update progress label and a ViewStub that stands in for a view inflated later.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class ItemUpdateKeyResultBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container was given to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  /**
   * A ViewStub removes itself from the hierarchy once it is inflated, so this field keeps pointing
   * at the detached stub rather than at the inflated view.
   */
  @NonNull
  public final ViewStub inputStub;

  @NonNull
  public final View progressDivider;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView updateProgressLabel;

  private ItemUpdateKeyResultBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descriptionLabel, @NonNull ViewStub inputStub,
      @NonNull View progressDivider, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView updateProgressLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.inputStub = inputStub;
    this.progressDivider = progressDivider;
    this.titleLabel = titleLabel;
    this.updateProgressLabel = updateProgressLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateKeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this guard makes a null parent fail
    // here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it, so no
    // separate addView is needed.
    inflater.inflate(R.layout.item_update_key_result, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUpdateKeyResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.input_stub;
      ViewStub inputStub = ViewBindings.findChildViewById(rootView, id);
      if (inputStub == null) {
        break missingId;
      }

      id = R.id.progress_divider;
      View progressDivider = ViewBindings.findChildViewById(rootView, id);
      if (progressDivider == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.update_progress_label;
      AppCompatTextView updateProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressLabel == null) {
        break missingId;
      }

      return new ItemUpdateKeyResultBinding(rootView, descriptionLabel, inputStub, progressDivider,
          titleLabel, updateProgressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
