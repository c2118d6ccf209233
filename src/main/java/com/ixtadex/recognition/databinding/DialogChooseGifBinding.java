/*
 * Holds typed references to the views of the dialog_choose_gif layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up ten
 * children by ID in a fixed order, wraps the header child in its own nested binding, and only then
 * builds the object. If any lookup returns null, bind stops at that child and throws with the
 * missing ID's resource name, so it never returns a partly filled binding.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.databinding.ItemBottomSheetHeaderBinding;
import com.ixtadex.recognition.R;

public final class DialogChooseGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonImageView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final ImageView cornerImageView;

  @NonNull
  public final TextView cornerTextView;

  @NonNull
  public final ImageView endIconImageView;

  @NonNull
  public final View footerView;

  /**
   * This is not a view but the binding of the header child, so the header's own views are reached
   * through this object.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText queryEditText;

  @NonNull
  public final TextInputLayout queryInput;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: only bind calls it, after every lookup has found its view, so none of these fields is
   * ever null.
   */
  private DialogChooseGifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonImageView, @NonNull RecyclerView contentRecycler,
      @NonNull ImageView cornerImageView, @NonNull TextView cornerTextView,
      @NonNull ImageView endIconImageView, @NonNull View footerView,
      @NonNull ItemBottomSheetHeaderBinding headerLayout,
      @NonNull TextInputEditText queryEditText, @NonNull TextInputLayout queryInput,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonImageView = buttonImageView;
    this.contentRecycler = contentRecycler;
    this.cornerImageView = cornerImageView;
    this.cornerTextView = cornerTextView;
    this.endIconImageView = endIconImageView;
    this.footerView = footerView;
    this.headerLayout = headerLayout;
    this.queryEditText = queryEditText;
    this.queryInput = queryInput;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, yet parent still supplies layout params. The root is
    // added afterwards only when requested, so it is attached once. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGifBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID that was not found.
      // For example, a missing contentRecycler leaves id equal to R.id.contentRecycler.
      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.cornerImageView;
      ImageView cornerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageView == null) {
        break missingId;
      }

      id = R.id.cornerTextView;
      TextView cornerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cornerTextView == null) {
        break missingId;
      }

      id = R.id.endIconImageView;
      ImageView endIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found. An exception from
      // ItemBottomSheetHeaderBinding.bind propagates from here before the later lookups run.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.queryEditText;
      TextInputEditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.queryInput;
      TextInputLayout queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though all ten children were found.
      return new DialogChooseGifBinding((LinearLayout) rootView, buttonImageView, contentRecycler,
          cornerImageView, cornerTextView, endIconImageView, footerView, binding_headerLayout,
          queryEditText, queryInput, titleTextView);
    }
    // Reached only through a break. The numeric id becomes its full resource name, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
