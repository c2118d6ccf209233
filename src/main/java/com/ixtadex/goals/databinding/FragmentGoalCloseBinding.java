/*
 * Binds the fragment_goal_close layout: a KeyboardAvoidingLayout root and eight children. These
 * are a cancel text view, a loading close button, a toolbar with its holder frame and title, a
 * comment input, a scroll view and a single-select recycler. Inflating builds the tree and passes
 * it to bind, and bind can also take a tree from elsewhere. bind looks each child up by id and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixtadex.common_ui.widgets.form.FormTextInput;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;

public final class FragmentGoalCloseBinding implements ViewBinding {
  @NonNull
  private final KeyboardAvoidingLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final LoadingButton closeButton;

  @NonNull
  public final BasicToolbar closeGoalToolbar;

  @NonNull
  public final FormTextInput commentTextInput;

  /**
   * Found through R.id.scrollView, whereas the measurable-result dialog uses R.id.scroll_view for
   * its field of the same name; the field name alone doesn't show which id a layout uses.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView singleSelectRecycler;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Private, so only bind creates instances, always with all eight views present.
   */
  private FragmentGoalCloseBinding(@NonNull KeyboardAvoidingLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull LoadingButton closeButton,
      @NonNull BasicToolbar closeGoalToolbar, @NonNull FormTextInput commentTextInput,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView singleSelectRecycler,
      @NonNull FrameLayout toolbarContainer, @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.closeGoalToolbar = closeGoalToolbar;
    this.commentTextInput = commentTextInput;
    this.scrollView = scrollView;
    this.singleSelectRecycler = singleSelectRecycler;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Gives back the root cast in bind, typed as KeyboardAvoidingLayout.
   */
  @Override
  @NonNull
  public KeyboardAvoidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container for the root's layout
    // params; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root and not the parent; bind needs that
    // root to find the children.
    View root = inflater.inflate(R.layout.fragment_goal_close, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching callers must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from cancelButton to toolbarTitleTextView and stop at the first absent view. For
    // example, if commentTextInput and toolbarContainer are both missing, the message names
    // commentTextInput.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      LoadingButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeGoalToolbar;
      BasicToolbar closeGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeGoalToolbar == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      FormTextInput commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.singleSelectRecycler;
      RecyclerView singleSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // All eight views were found by this point. The cast requires the root itself to be a
      // KeyboardAvoidingLayout, otherwise ClassCastException is thrown.
      return new FragmentGoalCloseBinding((KeyboardAvoidingLayout) rootView, cancelButton,
          closeButton, closeGoalToolbar, commentTextInput, scrollView, singleSelectRecycler,
          toolbarContainer, toolbarTitleTextView);
    }
    // Converts the id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, so every field of a returned
    // binding can be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
