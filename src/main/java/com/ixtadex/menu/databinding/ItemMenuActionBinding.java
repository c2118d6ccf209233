package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_menu_action layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemMenuActionBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  /**
   * The UI element for the item switch.
   */
  public final SwitchCompat itemSwitch;

  @NonNull
  /**
   * The UI element for the item text view.
   */
  public final AppCompatTextView itemTextView;

  @NonNull
  /**
   * The UI element for the right arrow image view.
   */
  public final ImageView rightArrowImageView;

  private ItemMenuActionBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat itemSwitch,
      @NonNull AppCompatTextView itemTextView, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.itemTextView = itemTextView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and adds it to the parent view group.
   */
  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root is returned. The parent, when given, only
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_menu_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view and returns the binding.
   */
  @NonNull
  public static ItemMenuActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order switch, text, arrow. The first id not found decides the message,
      // which is "Missing required view with ID: " followed by the full resource name ending in
      // id/itemSwitch, id/itemTextView or id/rightArrowImageView.
      id = R.id.itemSwitch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_menu_action is not a FrameLayout.
      return new ItemMenuActionBinding((FrameLayout) rootView, itemSwitch, itemTextView,
          rightArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
