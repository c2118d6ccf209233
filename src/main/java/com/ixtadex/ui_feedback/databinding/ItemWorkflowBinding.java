/*
 * Binds the item_workflow layout, rooted at a CardView, to typed references for a click view,
 * description text, trailing image, icon and title. Both inflate overloads produce the root view
 * and pass it to bind. bind finds the five children by id in a fixed order and fails on the first
 * one that is absent. The binding holds no other state, and callers read its public final fields
 * after bind returns.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.ui_feedback.R;

public final class ItemWorkflowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so a view of any View subclass with the click_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ImageView endCarrot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemWorkflowBinding(@NonNull CardView rootView, @NonNull View clickView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ImageView endCarrot,
      @NonNull ImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.descriptionTextView = descriptionTextView;
    this.endCarrot = endCarrot;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item's own root; the optional add below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkflowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run as click_view, descriptionTextView, end_carrot, icon, title; when several are
      // missing, only the earliest is reported.
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.end_carrot;
      ImageView endCarrot = ViewBindings.findChildViewById(rootView, id);
      if (endCarrot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView.
      return new ItemWorkflowBinding((CardView) rootView, clickView, descriptionTextView, endCarrot,
          icon, title);
    }
    // Turns the numeric id left by the failed step into its resource name; for example, a missing
    // icon gives a message naming the icon id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
