/*
 * Binds the fragment_full_recipients layout, exposing a FrameLayout container and the included
 * toolbar as fields on a LinearLayout root. bind looks up the container first and then the
 * toolbar. It wraps the toolbar view in ToolbarRecognitionDetailBinding, and it either returns a
 * binding with both fields set or throws naming the first missing id.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class FragmentFullRecipientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recipientListContainer;

  /**
   * A nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarRecognitionDetailBinding toolbar;

  private FragmentFullRecipientsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recipientListContainer, @NonNull ToolbarRecognitionDetailBinding toolbar) {
    this.rootView = rootView;
    this.recipientListContainer = recipientListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent,
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_full_recipients, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullRecipientsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The container is looked up first, so if both views are absent the error names
      // recipient_list_container.
      id = R.id.recipient_list_container;
      FrameLayout recipientListContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientListContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarRecognitionDetailBinding bindingToolbar = ToolbarRecognitionDetailBinding.bind(toolbar);

      // Casts the root, so the layout's top element must be a LinearLayout or this throws a
      // ClassCastException.
      return new FragmentFullRecipientsBinding((LinearLayout) rootView, recipientListContainer,
          bindingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
