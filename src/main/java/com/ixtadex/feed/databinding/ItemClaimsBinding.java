/*
 * Holds typed references to the item_claims layout: a LinearLayout root, a claimsContainer
 * LinearLayout and a MaterialButton. Callers either inflate the layout, which then delegates to
 * bind, or bind a view that is already inflated. bind resolves both children by id before
 * constructing the object, so an instance never has a null field. A missing child makes bind throw
 * a NullPointerException naming that view's resource id.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.feed.R;

public final class ItemClaimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout claimsContainer;

  @NonNull
  public final MaterialButton viewButton;

  private ItemClaimsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout claimsContainer, @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.claimsContainer = claimsContainer;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done separately below. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.claimsContainer;
      LinearLayout claimsContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimsContainer == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new ItemClaimsBinding((LinearLayout) rootView, claimsContainer, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
