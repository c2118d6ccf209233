/*
 * Wraps the fragment_details layout, a LinearLayout root with a toolbar area, back and option
 * controls, a RecyclerView, a ProgressBar and a divider. Callers get a binding from either inflate
 * overload, which inflates then calls bind, or from bind directly on an existing view. bind
 * resolves seven children in declaration order and reuses the root as mainContainer. It either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, although optionButton below is an ImageButton. Each field only accepts the class
   * it is declared with.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final View headerDividerView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * The root view itself, not a child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  /**
   * The single constructor is private, so bind's null checks cover every binding that is ever
   * created.
   */
  private FragmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView detailsRecyclerView, @NonNull View headerDividerView,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout mainContainer,
      @NonNull ImageButton optionButton, @NonNull FrameLayout toolbarContainer,
      @NonNull AppCompatTextView toolbarTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailsRecyclerView = detailsRecyclerView;
    this.headerDividerView = headerDividerView;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.optionButton = optionButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from. The root's layout_
   * attributes take effect only once a caller adds the view to a parent.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is decided by attachToParent just
    // below, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in field order. For example, a layout lacking optionButton but having every view
    // before it fails with the optionButton name, whatever follows.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detailsRecyclerView;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root's entry is taken by casting.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.optionButton;
      // The generic lookup result is cast on assignment. A view with this id that is not an
      // ImageButton throws ClassCastException instead of the missing-view error.
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      AppCompatTextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      return new FragmentDetailsBinding((LinearLayout) rootView, backButton, detailsRecyclerView,
          headerDividerView, loadingView, mainContainer, optionButton, toolbarContainer,
          toolbarTextView);
    }
    // Only a break reaches this point, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
