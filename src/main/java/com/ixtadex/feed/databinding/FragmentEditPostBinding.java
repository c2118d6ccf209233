/*
 * Wraps the fragment_edit_post layout: a LinearLayout root holding a FrameLayout app bar, an
 * ImageView close control, a MentionsEditText and a BrandedButton. The inflate overloads build the
 * view tree and pass it to bind. bind finds the four children in a fixed order, stops at the first
 * absent one and throws a NullPointerException carrying its resource name. A returned binding
 * therefore has every field set.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.BrandedButton;
import com.ixtadex.common_ui.widgets.form.MentionsEditText;
import com.ixtadex.feed.R;

public final class FragmentEditPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final ImageView closeButton;

  /**
   * The field has the custom MentionsEditText type, so a plain EditText under this id fails the
   * cast in bind.
   */
  @NonNull
  public final MentionsEditText messageEditText;

  @NonNull
  public final BrandedButton saveButton;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentEditPostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appBar,
      @NonNull ImageView closeButton, @NonNull MentionsEditText messageEditText,
      @NonNull BrandedButton saveButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.messageEditText = messageEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params. A true
    // attachToParent paired with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The return at the end of the block is the only success path. If both close_button and
    // save_button are absent, close_button is the one reported.
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      MentionsEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      // BrandedButton is a custom class, and the lookup result is cast on assignment. A view of
      // another class under save_button throws ClassCastException here.
      BrandedButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException at this
      // point.
      return new FragmentEditPostBinding((LinearLayout) rootView, appBar, closeButton,
          messageEditText, saveButton);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
