/*
 * Binds the base_bottom_sheet layout: a FrameLayout root holding a content LinearLayout, a
 * ViewStub, a placeholder view and a handle. inflate builds the tree and passes the root to bind.
 * bind looks up the four children in order and throws with the first missing one's resource name.
 * The ViewStub must still be in the tree when bind runs, because an inflated stub leaves its
 * parent and the lookup could then fail.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class BaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The stub as found at bind time. Once inflated, it is no longer in the view hierarchy, and a
   * ViewStub can be inflated only once.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final View fullScreenPlaceholderView;

  @NonNull
  public final View handle;

  private BaseBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ViewStub contentStub,
      @NonNull View fullScreenPlaceholderView, @NonNull View handle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStub = contentStub;
    this.fullScreenPlaceholderView = fullScreenPlaceholderView;
    this.handle = handle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params. Attaching is a separate addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Found while it is still a stub. If the stub had already been inflated, it would no longer
      // be in the tree and this lookup could end in the missing-view error.
      id = R.id.content_stub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.fullScreenPlaceholderView;
      View fullScreenPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlaceholderView == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A non-FrameLayout root with every child
      // present fails here with a ClassCastException instead.
      return new BaseBottomSheetBinding((FrameLayout) rootView, contentLayout, contentStub,
          fullScreenPlaceholderView, handle);
    }
    // id holds the id of whichever lookup returned null. getResourceName turns it into the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
