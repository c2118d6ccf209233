/*
 * Wraps a card's two action buttons and two plain views, which are inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then runs bind on the
 * parent itself. As a result, getRoot returns the caller's container rather than a view created by
 * this layout.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class CardActionButtonsBinding implements ViewBinding {
  /**
   * This holds whatever view bind received; after inflate, that is the parent container. No cast
   * is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionsTopLine;

  @NonNull
  public final View buttonMiddleLine;

  @NonNull
  public final AppCompatButton leftActionButton;

  @NonNull
  public final AppCompatButton rightActionButton;

  private CardActionButtonsBinding(@NonNull View rootView, @NonNull View actionsTopLine,
      @NonNull View buttonMiddleLine, @NonNull AppCompatButton leftActionButton,
      @NonNull AppCompatButton rightActionButton) {
    this.rootView = rootView;
    this.actionsTopLine = actionsTopLine;
    this.buttonMiddleLine = buttonMiddleLine;
    this.leftActionButton = leftActionButton;
    this.rightActionButton = rightActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The views are placed into the parent and found through
   * it, and a null parent is rejected with NullPointerException before inflating.
   */
  @NonNull
  public static CardActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views land inside the
    // parent and bind can search it. Each call adds another copy of the views.
    inflater.inflate(R.layout.card_action_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static CardActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. A break therefore reports the first missing id in
    // this order: actions_top_line, button_middle_line, left_action_button, right_action_button.
    missingId: {
      id = R.id.actions_top_line;
      View actionsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (actionsTopLine == null) {
        break missingId;
      }

      id = R.id.button_middle_line;
      View buttonMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddleLine == null) {
        break missingId;
      }

      id = R.id.left_action_button;
      AppCompatButton leftActionButton = ViewBindings.findChildViewById(rootView, id);
      if (leftActionButton == null) {
        break missingId;
      }

      id = R.id.right_action_button;
      AppCompatButton rightActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rightActionButton == null) {
        break missingId;
      }

      return new CardActionButtonsBinding(rootView, actionsTopLine, buttonMiddleLine,
          leftActionButton, rightActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
