package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.menu.R;

/**
 * A view binding class for the item_push_action layout file.
 */
@SuppressWarnings("checkstyle:all")
public final class ItemPushActionBinding implements ViewBinding {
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

  private ItemPushActionBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat itemSwitch,
      @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of ItemPushActionBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The new instance of ItemPushActionBinding.
   */
  @NonNull
  public static ItemPushActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of ItemPushActionBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return The new instance of ItemPushActionBinding.
   */
  @NonNull
  public static ItemPushActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root is returned. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_push_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to an instance of ItemPushActionBinding.
   *
   * @param rootView The root view to bind.
   * @return The new instance of ItemPushActionBinding.
   */
  @NonNull
  public static ItemPushActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // These are the same R.id fields that ItemMenuActionBinding looks up. This layout requires
      // no right arrow view, only the switch and the text.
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

      // Throws ClassCastException if the root of item_push_action is not a FrameLayout.
      return new ItemPushActionBinding((FrameLayout) rootView, itemSwitch, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
