/*
 * Holds direct references to the fourteen child views of the dialog_measurable_result layout plus
 * its KeyboardAvoidingLayout root, so callers reach them as fields instead of repeating id
 * lookups. Either inflate overload builds the view tree and passes it to bind, which finds every
 * required view by id and only then calls the private constructor. bind can also be called on its
 * own, for a tree inflated elsewhere. All fields are final and set once, so a binding stays tied
 * to the single tree it was made from.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.util.KeyboardAvoidingLayout;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.TextInputWidget;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing
 * which layout this is.
 */
public final class DialogMeasurableResultBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns the concrete
   * KeyboardAvoidingLayout type rather than a plain View.
   */
  @NonNull
  private final KeyboardAvoidingLayout rootView;

  @NonNull
  public final AppCompatTextView addActionTextView;

  @NonNull
  public final Button addExtraResultButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextInputWidget descriptionFormInput;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final BasicToolbar measurableResultsToolbar;

  @NonNull
  public final TextInputWidget nameFormInput;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * Found through R.id.scroll_view rather than a camel-case id, so the field name and the layout
   * id differ; renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView singleSelectRecycler;

  @NonNull
  public final TextInputWidget targetFormInput;

  @NonNull
  public final AppCompatTextView titleLabelTextView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView typeTextView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private DialogMeasurableResultBinding(@NonNull KeyboardAvoidingLayout rootView,
      @NonNull AppCompatTextView addActionTextView, @NonNull Button addExtraResultButton,
      @NonNull Button closeButton, @NonNull TextInputWidget descriptionFormInput,
      @NonNull AppCompatTextView dialogTitleTextView,
      @NonNull BasicToolbar measurableResultsToolbar, @NonNull TextInputWidget nameFormInput,
      @NonNull LoadingButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView singleSelectRecycler, @NonNull TextInputWidget targetFormInput,
      @NonNull AppCompatTextView titleLabelTextView, @NonNull FrameLayout toolbarContainer,
      @NonNull AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.addActionTextView = addActionTextView;
    this.addExtraResultButton = addExtraResultButton;
    this.closeButton = closeButton;
    this.descriptionFormInput = descriptionFormInput;
    this.dialogTitleTextView = dialogTitleTextView;
    this.measurableResultsToolbar = measurableResultsToolbar;
    this.nameFormInput = nameFormInput;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.singleSelectRecycler = singleSelectRecycler;
    this.targetFormInput = targetFormInput;
    this.titleLabelTextView = titleLabelTextView;
    this.toolbarContainer = toolbarContainer;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the same root object that bind cast once, so repeated calls give identical results.
   */
  @Override
  @NonNull
  public KeyboardAvoidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasurableResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container to build the
    // root's layout params from; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasurableResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, with attach
    // false. Attaching is done by hand below, because inflating with attach true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_measurable_result, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasurableResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed.
    // Checks run top to bottom and stop at the first absence: if both closeButton and typeTextView
    // were missing, only closeButton would be named.
    missingId: {
      id = R.id.addActionTextView;
      AppCompatTextView addActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addActionTextView == null) {
        break missingId;
      }

      id = R.id.addExtraResultButton;
      Button addExtraResultButton = ViewBindings.findChildViewById(rootView, id);
      if (addExtraResultButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionFormInput;
      TextInputWidget descriptionFormInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFormInput == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.measurableResultsToolbar;
      BasicToolbar measurableResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (measurableResultsToolbar == null) {
        break missingId;
      }

      id = R.id.nameFormInput;
      TextInputWidget nameFormInput = ViewBindings.findChildViewById(rootView, id);
      if (nameFormInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.singleSelectRecycler;
      RecyclerView singleSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectRecycler == null) {
        break missingId;
      }

      id = R.id.targetFormInput;
      TextInputWidget targetFormInput = ViewBindings.findChildViewById(rootView, id);
      if (targetFormInput == null) {
        break missingId;
      }

      id = R.id.titleLabelTextView;
      AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast requires the root itself to
      // be a KeyboardAvoidingLayout; any other root type throws ClassCastException here, even
      // though every child was found.
      return new DialogMeasurableResultBinding((KeyboardAvoidingLayout) rootView, addActionTextView,
          addExtraResultButton, closeButton, descriptionFormInput, dialogTitleTextView,
          measurableResultsToolbar, nameFormInput, saveButton, scrollView, singleSelectRecycler,
          targetFormInput, titleLabelTextView, toolbarContainer, typeTextView);
    }
    // Turns the numeric id into its resource name, in package:id/name form, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends with an exception instead of a null field, so no binding ever exists
    // with a field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
