/*
 * Wraps the item_my_redemptions_card layout: a LinearLayout root holding a top line view, a
 * RecyclerView, a title text view and a button, each exposed as a final field. Both inflate
 * overloads end in bind, which looks up every child by id. It either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static factories, and every field is set once and never changes.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemMyRedemptionsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonTopLine;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatButton viewAllButton;

  private ItemMyRedemptionsCardBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonTopLine, @NonNull RecyclerView cardRecycler,
      @NonNull AppCompatTextView cardTitle, @NonNull AppCompatButton viewAllButton) {
    this.rootView = rootView;
    this.buttonTopLine = buttonTopLine;
    this.cardRecycler = cardRecycler;
    this.cardTitle = cardTitle;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRedemptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent-supplied layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRedemptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is wanted, so the parent only supplies
    // layout params; inflate then returns the item root itself rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_my_redemptions_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRedemptionsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break the id holds the first missing
    // view and later lookups are skipped. For example, if card_title is absent, id ends as
    // R.id.card_title and the message names that resource even if view_all_button is also missing.
    missingId: {
      id = R.id.button_top_line;
      View buttonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopLine == null) {
        break missingId;
      }

      id = R.id.card_recycler;
      RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      AppCompatButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemMyRedemptionsCardBinding((LinearLayout) rootView, buttonTopLine, cardRecycler,
          cardTitle, viewAllButton);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
