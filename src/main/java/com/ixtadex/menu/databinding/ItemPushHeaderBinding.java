package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_push_header layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemPushHeaderBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  /**
   * The text view that displays the item header.
   */
  public final AppCompatTextView itemTextView;

  private ItemPushHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns an instance of ItemPushHeaderBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The created ItemPushHeaderBinding instance.
   */
  @NonNull
  public static ItemPushHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns an instance of ItemPushHeaderBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return The created ItemPushHeaderBinding instance.
   */
  @NonNull
  public static ItemPushHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the header root is returned. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_push_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Recognizes the bindings for the given root view.
   *
   * @param rootView The root view.
   * @return The created ItemPushHeaderBinding instance.
   */
  @NonNull
  public static ItemPushHeaderBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed, and the failure is thrown in place.
    // The message ends in id/itemTextView.
    int id = R.id.itemTextView;
    AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
    if (itemTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root of item_push_header is not a FrameLayout.
    return new ItemPushHeaderBinding((FrameLayout) rootView, itemTextView);
  }
}
