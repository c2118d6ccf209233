/*
 * Gives typed access to the views of the widget_binary_switch layout: two mirrored sides, each
 * with a background, a button, an icon and a label, plus a center guideline and a container.
 * inflate adds the layout's views straight into a caller-supplied parent and then hands that
 * parent to bind, so the parent becomes the binding's root. bind looks up all ten child views by
 * id in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first id that was absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * Instances come only from bind, which constructs one only after every lookup succeeds, so each
 * public field refers to a real view for the whole life of the binding.
 */
public final class WidgetBinarySwitchBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final View leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final View rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView rightLabel;

  private WidgetBinarySwitchBinding(@NonNull View rootView, @NonNull Guideline centerGuide,
      @NonNull ConstraintLayout container, @NonNull View leftBackground, @NonNull View leftButton,
      @NonNull ImageView leftIcon, @NonNull AppCompatTextView leftLabel,
      @NonNull View rightBackground, @NonNull View rightButton, @NonNull ImageView rightIcon,
      @NonNull AppCompatTextView rightLabel) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.container = container;
    this.leftBackground = leftBackground;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightBackground = rightBackground;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent, so parent must
   * hold every id that bind needs afterwards; calling this again on the same parent adds a second
   * set of views.
   */
  @NonNull
  public static WidgetBinarySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so a null parent is rejected
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_binary_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBinarySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, leaving id set to
    // that view's id for the error below. Only that first missing id is reported, even if later
    // ones are absent too.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_background;
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.left_button;
      View leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_label;
      AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.right_background;
      View rightBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.right_button;
      View rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_label;
      AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      return new WidgetBinarySwitchBinding(rootView, centerGuide, container, leftBackground,
          leftButton, leftIcon, leftLabel, rightBackground, rightButton, rightIcon, rightLabel);
    }
    // Example: if left_icon is absent, the four lookups before it succeed and id still holds
    // R.id.left_icon. getResourceName then turns it into a full name of the form
    // package:id/left_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
