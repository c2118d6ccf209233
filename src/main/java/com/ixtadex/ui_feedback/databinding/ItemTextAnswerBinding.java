/*
 * Binds the item_text_answer layout, whose root is a LinearLayout, to typed references for its
 * question title label and its text-response RecyclerView. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child by id and builds the binding only
 * when both are found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.ui_feedback.R;

public final class ItemTextAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionTitleLabel;

  @NonNull
  public final RecyclerView textResponseRecycler;

  private ItemTextAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionTitleLabel,
      @NonNull RecyclerView textResponseRecycler) {
    this.rootView = rootView;
    this.questionTitleLabel = questionTitleLabel;
    this.textResponseRecycler = textResponseRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, and
    // adding it afterwards keeps that root for bind; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names
      // question_title_label.
      id = R.id.question_title_label;
      AppCompatTextView questionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLabel == null) {
        break missingId;
      }

      id = R.id.text_response_recycler;
      RecyclerView textResponseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textResponseRecycler == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTextAnswerBinding((LinearLayout) rootView, questionTitleLabel,
          textResponseRecycler);
    }
    // id still holds the id of the lookup that failed, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
