/*
 * Binds the dialog_skills_select layout, which has a NestedScrollView root, to typed fields for a
 * text input with its label, an options area, a chip, a title and toolbar views. Inflation always
 * goes through bind. bind looks up nine children by ID one after another and throws on the first
 * missing one, giving its resource name. scrollViewContainer is not looked up; it is the root
 * itself, so it and getRoot return the same view.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.recognition.R;

public final class DialogSkillsSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout customInput;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputLabelTextView;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final FlexboxLayout optionsLayout;

  /**
   * Typed as a Chip, not a Button. The view under this ID must be a Chip, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Chip primaryButton;

  /**
   * Same instance as the root; it is taken by cast in bind, not found by ID.
   */
  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final View toolbarDividerView;

  /**
   * Private: only bind builds instances, after all nine lookups have succeeded, so every field is
   * non-null.
   */
  private DialogSkillsSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout customInput, @NonNull TextInputEditText inputEditText,
      @NonNull TextView inputLabelTextView, @NonNull ImageView navigationImageView,
      @NonNull FlexboxLayout optionsLayout, @NonNull Chip primaryButton,
      @NonNull NestedScrollView scrollViewContainer, @NonNull AppCompatTextView titleTextView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull View toolbarDividerView) {
    this.rootView = rootView;
    this.customInput = customInput;
    this.inputEditText = inputEditText;
    this.inputLabelTextView = inputLabelTextView;
    this.navigationImageView = navigationImageView;
    this.optionsLayout = optionsLayout;
    this.primaryButton = primaryButton;
    this.scrollViewContainer = scrollViewContainer;
    this.titleTextView = titleTextView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDividerView = toolbarDividerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent afterwards only if attachToParent
    // is true. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_skills_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillsSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the child that is absent. For
      // example, a missing optionsLayout leaves id equal to R.id.optionsLayout.
      id = R.id.customInput;
      TextInputLayout customInput = ViewBindings.findChildViewById(rootView, id);
      if (customInput == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLabelTextView;
      TextView inputLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelTextView == null) {
        break missingId;
      }

      id = R.id.navigationImageView;
      ImageView navigationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      FlexboxLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The generic lookup result is checked against Chip on assignment, so a view of another type
      // under this ID throws ClassCastException, not the missing-view error.
      Chip primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id keeps R.id.primaryButton and this step cannot
      // break out. A root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView scrollViewContainer = (NestedScrollView) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDividerView;
      View toolbarDividerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views. The root is cast again for rootView,
      // giving the same reference as scrollViewContainer.
      return new DialogSkillsSelectBinding((NestedScrollView) rootView, customInput, inputEditText,
          inputLabelTextView, navigationImageView, optionsLayout, primaryButton, scrollViewContainer,
          titleTextView, toolbarContainer, toolbarDividerView);
    }
    // Only a break reaches this. getResourceName turns the id of the failed lookup into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
