/*
 * Finds the ten named child views of the form_input_wellness layout and keeps them as final
 * fields, so callers reach them without searching the view tree again. inflate puts the layout's
 * views directly into the parent and then binds against that parent, so the parent itself becomes
 * the root. bind looks up each ID in a fixed order and stops at the first one it cannot find. A
 * missing view ends in a NullPointerException that names the resource, so a binding object only
 * exists when every view was found.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.form.FormFloatingLabel;

/**
 * Holds no state beyond the references captured in bind; the fields are final and set once in the
 * private constructor.
 */
public final class FormInputWellnessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView connectHealthAppButton;

  @NonNull
  public final FrameLayout connectHealthLayout;

  @NonNull
  public final AppCompatTextView dataAttributionLabel;

  @NonNull
  public final AppCompatTextView errorHelperLabel;

  @NonNull
  public final ImageView healthAppIcon;

  @NonNull
  public final FormFloatingLabel inputHint;

  @NonNull
  public final AppCompatTextView inputText;

  @NonNull
  public final View manualEntryClickView;

  @NonNull
  public final View underline;

  @NonNull
  public final Barrier underlineTopBarrier;

  private FormInputWellnessBinding(@NonNull View rootView,
      @NonNull AppCompatTextView connectHealthAppButton, @NonNull FrameLayout connectHealthLayout,
      @NonNull AppCompatTextView dataAttributionLabel, @NonNull AppCompatTextView errorHelperLabel,
      @NonNull ImageView healthAppIcon, @NonNull FormFloatingLabel inputHint,
      @NonNull AppCompatTextView inputText, @NonNull View manualEntryClickView,
      @NonNull View underline, @NonNull Barrier underlineTopBarrier) {
    this.rootView = rootView;
    this.connectHealthAppButton = connectHealthAppButton;
    this.connectHealthLayout = connectHealthLayout;
    this.dataAttributionLabel = dataAttributionLabel;
    this.errorHelperLabel = errorHelperLabel;
    this.healthAppIcon = healthAppIcon;
    this.inputHint = inputHint;
    this.inputText = inputText;
    this.manualEntryClickView = manualEntryClickView;
    this.underline = underline;
    this.underlineTopBarrier = underlineTopBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, this takes no attach flag: the inflated views always
   * become children of parent, and the returned binding's root is parent itself.
   */
  @NonNull
  public static FormInputWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here by hand; without
    // a parent the inflater would not attach anything and bind would have nowhere to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given root when it is non-null, so after this call
    // the layout's views sit directly under parent.
    inflater.inflate(R.layout.form_input_wellness, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputWellnessBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so the code after the labelled block can name it; if
    // connect_health_layout is absent, for example, id still equals R.id.connect_health_layout
    // when the break fires, and the message names that view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below; only a run that finds all ten views reaches the return.
    missingId: {
      id = R.id.connect_health_app_button;
      AppCompatTextView connectHealthAppButton = ViewBindings.findChildViewById(rootView, id);
      if (connectHealthAppButton == null) {
        break missingId;
      }

      id = R.id.connect_health_layout;
      FrameLayout connectHealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectHealthLayout == null) {
        break missingId;
      }

      id = R.id.data_attribution_label;
      AppCompatTextView dataAttributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataAttributionLabel == null) {
        break missingId;
      }

      id = R.id.error_helper_label;
      AppCompatTextView errorHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorHelperLabel == null) {
        break missingId;
      }

      id = R.id.health_app_icon;
      ImageView healthAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthAppIcon == null) {
        break missingId;
      }

      id = R.id.input_hint;
      FormFloatingLabel inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.input_text;
      AppCompatTextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.manual_entry_click_view;
      View manualEntryClickView = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryClickView == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.underline_top_barrier;
      Barrier underlineTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (underlineTopBarrier == null) {
        break missingId;
      }

      return new FormInputWellnessBinding(rootView, connectHealthAppButton, connectHealthLayout,
          dataAttributionLabel, errorHelperLabel, healthAppIcon, inputHint, inputText,
          manualEntryClickView, underline, underlineTopBarrier);
    }
    // getResourceName turns the numeric ID back into its full resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
