/*
 * Wraps the fragment_response_details layout: it inflates the layout, finds thirteen required
 * child views by id, and exposes them as final fields beside a ConstraintLayout root. Both inflate
 * overloads lead into bind. bind checks each id in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. A caller
 * therefore gets a fully populated binding or an exception, never a partly filled object. Every
 * field is assigned once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.container.LoadingContainer;
import com.ixtadex.common_ui.widgets.toolbar.ToolbarWithActionText;
import com.ixtadex.ui_feedback.R;

public final class FragmentResponseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated view to
   * ConstraintLayout, so the layout's top-level element must have that type or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainer loadingContainer;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final AppCompatTextView questionCounter;

  @NonNull
  public final AppCompatTextView questionTextView;

  @NonNull
  public final RecyclerView responsesRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ToolbarWithActionText toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView typeTextView;

  @NonNull
  public final FrameLayout userImageContainer;

  @NonNull
  public final UserImageView userImageView;

  @NonNull
  public final AppCompatTextView userNameLabel;

  /**
   * Called only from bind, after every lookup has returned a non-null view, which is what lets the
   * NonNull annotations on the fields hold.
   */
  private FragmentResponseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainer loadingContainer, @NonNull LoadingButton primaryButton,
      @NonNull AppCompatTextView questionCounter, @NonNull AppCompatTextView questionTextView,
      @NonNull RecyclerView responsesRecycler, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleTextView, @NonNull ToolbarWithActionText toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull AppCompatTextView typeTextView,
      @NonNull FrameLayout userImageContainer, @NonNull UserImageView userImageView,
      @NonNull AppCompatTextView userNameLabel) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.primaryButton = primaryButton;
    this.questionCounter = questionCounter;
    this.questionTextView = questionTextView;
    this.responsesRecycler = responsesRecycler;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.typeTextView = typeTextView;
    this.userImageContainer = userImageContainer;
    this.userImageView = userImageView;
    this.userNameLabel = userNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because no parent is given, the inflated root
   * receives no layout params from one.
   */
  @NonNull
  public static FragmentResponseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind always receives that root. parent is used only to build layout params; the
    // view is added by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_response_details, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as one handed to a fragment. Each id
   * is searched for among rootView's descendants.
   */
  @NonNull
  public static FragmentResponseDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so when a lookup breaks out, id still names the missing view.
    // For example, if loadingContainer is found but primaryButton is absent, the exception reports
    // primaryButton's resource name.
    missingId: {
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

      id = R.id.questionCounter;
      AppCompatTextView questionCounter = ViewBindings.findChildViewById(rootView, id);
      if (questionCounter == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.responsesRecycler;
      RecyclerView responsesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (responsesRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarWithActionText toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.userImageContainer;
      FrameLayout userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.userImageView;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      AppCompatTextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no null ever reaches the constructor.
      return new FragmentResponseDetailsBinding((ConstraintLayout) rootView, loadingContainer,
          primaryButton, questionCounter, questionTextView, responsesRecycler, scrollView,
          titleTextView, toolbar, toolbarContainer, typeTextView, userImageContainer,
          userImageView, userNameLabel);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, not as a null
    // field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
