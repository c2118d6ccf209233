/*
 * Binds the fragment_action_complete layout, whose root must be a ConstraintLayout, to six typed
 * fields. The inflate overloads build the layout, optionally add it to a parent, then call bind,
 * which looks up five child IDs in order and uses the root itself as the sixth. The first missing
 * ID ends in a NullPointerException naming it, so a binding is only returned when all five lookups
 * succeed.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentActionCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final CardView checkmark;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private FragmentActionCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull CardView checkmark,
      @NonNull ConstraintLayout containerLayout, @NonNull KonfettiView konfetti,
      @NonNull AppCompatTextView messageLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.checkmark = checkmark;
    this.containerLayout = containerLayout;
    this.konfetti = konfetti;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.fragment_action_complete, parent, false);
    // Adding by hand only when asked keeps the view detached for callers that attach it
    // themselves; a true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionCompleteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block, where id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.checkmark;
      CardView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // containerLayout is not looked up by ID: it is the root view cast to ConstraintLayout, so
      // it needs no null check and always refers to the same object as getRoot().
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.konfetti;
      KonfettiView konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; both casts succeed or fail
      // together.
      return new FragmentActionCompleteBinding((ConstraintLayout) rootView, checkImageView,
          checkmark, containerLayout, konfetti, messageLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
