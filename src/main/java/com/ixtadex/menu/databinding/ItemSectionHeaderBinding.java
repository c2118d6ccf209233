package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_section_header layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemSectionHeaderBinding implements ViewBinding {
  /**
   * The layout root is itself the title label, so no child lookup is done.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemSectionHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of ItemSectionHeaderBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of ItemSectionHeaderBinding.
   */
  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of ItemSectionHeaderBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return The new instance of ItemSectionHeaderBinding.
   */
  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the text view itself is returned. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to an instance of ItemSectionHeaderBinding.
   *
   * @param rootView The root view of the layout.
   * @return The new instance of ItemSectionHeaderBinding.
   */
  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleLabel and rootView refer to the same object. The cast throws ClassCastException if the
    // root is not an AppCompatTextView.
    AppCompatTextView titleLabel = (AppCompatTextView) rootView;

    return new ItemSectionHeaderBinding((AppCompatTextView) rootView, titleLabel);
  }
}
