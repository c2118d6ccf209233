/*
 * Binds the fragment_recipient_list layout, whose FrameLayout root has one required RecyclerView
 * child. Because there is only one lookup, bind checks it directly without a labeled block and
 * either returns the binding or throws naming recipient_recycler.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class FragmentRecipientListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recipientRecycler;

  private FragmentRecipientListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recipientRecycler) {
    this.rootView = rootView;
    this.recipientRecycler = recipientRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching, so bind always gets the
    // layout's own root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientListBinding bind(@NonNull View rootView) {
    // The only lookup, so a failure here always reports recipient_recycler.
    int id = R.id.recipient_recycler;
    RecyclerView recipientRecycler = ViewBindings.findChildViewById(rootView, id);
    if (recipientRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a FrameLayout; any other class throws a
    // ClassCastException here, after the RecyclerView was found.
    return new FragmentRecipientListBinding((FrameLayout) rootView, recipientRecycler);
  }
}
