/*
 * Binds the new-view-feedback fragment layout, a ConstraintLayout root with text views, a loading
 * container, a loading button, a scroll view, a toolbar and its container. It also has two
 * included sections that are wrapped by their own binding classes. bind looks up ten child ids in
 * order. For the two included sections, it hands the found view to the nested binding's bind and
 * keeps the resulting binding object. The first absent id aborts with a NullPointerException
 * carrying its resource name. Only when every step succeeds is the root cast and the binding
 * built.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.ui_feedback.R;

public final class FragmentNewViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final LoadingContainer loadingContainer;

  @NonNull
  public final LoadingButton primaryButton;

  /**
   * This holds a nested binding built from the view with id privacyView, not the view itself. Its
   * root and children are reached through that binding.
   */
  @NonNull
  public final PrivacyLabelBoxBinding privacyView;

  @NonNull
  public final RespondersCardBinding respondersContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentNewViewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull LoadingContainer loadingContainer,
      @NonNull LoadingButton primaryButton, @NonNull PrivacyLabelBoxBinding privacyView,
      @NonNull RespondersCardBinding respondersContainer, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleLabel, @NonNull AppCompatTextView titleTextView,
      @NonNull BasicToolbar toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.loadingContainer = loadingContainer;
    this.primaryButton = primaryButton;
    this.privacyView = privacyView;
    this.respondersContainer = respondersContainer;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the ConstraintLayout root is what gets bound. A true
    // attachToParent needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_new_view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewViewFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The variable id always holds the id of the current lookup. A break therefore reports exactly
    // the first child the layout lacks, and the later lookups are skipped.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LoadingContainer loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacyView;
      // This lookup is typed as a plain View because only its presence is checked here. The view's
      // contents are handled by the nested binding created on the next step.
      View privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. Any failure it raises therefore surfaces
      // before scrollView, titleLabel or the toolbar are checked.
      PrivacyLabelBoxBinding binding_privacyView = PrivacyLabelBoxBinding.bind(privacyView);

      id = R.id.respondersContainer;
      View respondersContainer = ViewBindings.findChildViewById(rootView, id);
      if (respondersContainer == null) {
        break missingId;
      }
      // This wraps the found respondersContainer view the same way as privacyView. The constructor
      // receives the nested binding, not the raw view.
      RespondersCardBinding binding_respondersContainer = RespondersCardBinding.bind(respondersContainer);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new FragmentNewViewFeedbackBinding((ConstraintLayout) rootView, descriptionTextView,
          loadingContainer, primaryButton, binding_privacyView, binding_respondersContainer,
          scrollView, titleLabel, titleTextView, toolbar, toolbarContainer);
    }
    // Example: if every view up to toolbar is found but toolbarContainer is not, id is
    // R.id.toolbarContainer here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
