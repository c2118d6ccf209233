/*
 * Binds item_selection_pill, whose content is inflated straight into a caller's parent and bound
 * against that parent, so getRoot returns the parent view. bind finds a CardView, an ImageView, a
 * text label and a LinearLayout in that order and throws on the first id it cannot find. Apart
 * from bind, the two-argument inflate is the only factory.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

/**
 * A pill with a label.
 */
public final class ItemSelectionPillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView clickView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final LinearLayout textContainer;

  private ItemSelectionPillBinding(@NonNull View rootView, @NonNull CardView clickView,
      @NonNull ImageView deleteIcon, @NonNull AppCompatTextView label,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.deleteIcon = deleteIcon;
    this.label = label;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionPillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content attaches to it and is bound through it; the check
    // gives a named exception rather than a failure in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the content to parent and returns parent.
    inflater.inflate(R.layout.item_selection_pill, parent);
    // The lookups search all of the parent's children, so a parent already holding a pill can
    // yield views from that earlier pill when ids repeat.
    return bind(parent);
  }

  @NonNull
  public static ItemSelectionPillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is click_view, delete_icon, label, text_container; for example, a missing label leaves
    // id at R.id.label and text_container is not checked.
    missingId: {
      id = R.id.click_view;
      CardView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root is stored uncast, so any parent type is accepted.
      return new ItemSelectionPillBinding(rootView, clickView, deleteIcon, label, textContainer);
    }
    // id is always the first missing view, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
